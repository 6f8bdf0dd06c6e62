/*
 * Binds message replies into rows showing the avatar, name, time, content and the parent message's
 * title.
 */
package com.ralnenor.module_main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.load
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.AtMessageReplyModel

/** 留言回复列表：回复人、时间、内容和所属留言的标题 */
class AtMessageReplyAdapter(data: MutableList<AtMessageReplyModel>) :
    BaseQuickAdapter<AtMessageReplyModel, BaseViewHolder>(R.layout.item_list_at_message_reply, data) {

    override fun convert(holder: BaseViewHolder, item: AtMessageReplyModel) {
        holder.getView<ImageView>(R.id.ivAvatar).load(item.avatar, R.drawable.default_avatar, isCircle = true)
        holder.setText(R.id.tvName, item.nickname)
        holder.setText(R.id.tvTime, item.createdTime)
        holder.setText(R.id.tvContent, item.content)
        holder.setText(R.id.tvTitle, item.title)
        // The title row is hidden when the reply has no title.
        holder.setGone(R.id.tvTitle, item.title.isNullOrEmpty())
    }

    /**
     * Wraps the library's item click so callers get only the tapped position, for example 0 for
     * the first row.
     */
    fun setOnItemClick(block: (Int) -> Unit) = setOnItemClickListener { _, _, position -> block(position) }
}
