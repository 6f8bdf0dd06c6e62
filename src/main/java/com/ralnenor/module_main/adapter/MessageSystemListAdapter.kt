/*
 * Binds system notifications to rows whose name label is the adapter's type string, not a value
 * from the item. The title, cover image and detail link are each hidden when their source field is
 * empty. Every bind sets each optional view to shown or hidden, so recycled rows reset correctly.
 */
package com.ralnenor.module_main.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.load
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.MessageItemModel

class MessageSystemListAdapter(var type: String) :
    BaseQuickAdapter<MessageItemModel, BaseViewHolder>(R.layout.item_message_system_list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MessageItemModel) {
        // type is a var, so a new value only appears on rows bound after the change. Rows already
        // on screen keep the old text until they are rebound.
        holder.setText(R.id.tv_name, type)
        val messageContent = item.messageContent
        if (TextUtils.isEmpty(messageContent?.title)) {
            holder.setGone(R.id.tv_title, true)
        } else {
            holder.setGone(R.id.tv_title, false)
            holder.setText(R.id.tv_title, messageContent?.title)
        }
        holder.setText(R.id.tv_time, item.createTime)
        holder.setText(R.id.tv_content, messageContent?.content ?: "")

        if (messageContent?.image.isNullOrEmpty()) {
            holder.setGone(R.id.ivCover, true)
        } else {
            holder.setGone(R.id.ivCover, false)
            // The same drawable is passed for both placeholder arguments.
            holder.getView<ImageView>(R.id.ivCover).load(messageContent?.image, R.drawable.ic_loading_21_9, R.drawable.ic_loading_21_9)
        }

        //如果有跳转值就显示查看详情
        holder.setGone(R.id.llDetail, messageContent?.jumpValue.isNullOrEmpty())

    }
}
