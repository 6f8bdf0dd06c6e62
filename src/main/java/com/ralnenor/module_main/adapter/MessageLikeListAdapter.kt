/*
 * Binds each like or comment notification to a row with the sender's avatar, name, subtitle, time
 * and business title, plus an optional cover image and an optional highlighted comment line. The
 * list calls convert for each row as it appears, and LoadMoreModule adds paging support. Taps on
 * the avatar and on the content background reach the owner as child clicks.
 */
package com.ralnenor.module_main.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.colorSpan
import com.ralnenor.lib_base.ext.load
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.MessageItemModel

class MessageLikeListAdapter :
    BaseQuickAdapter<MessageItemModel, BaseViewHolder>(R.layout.item_message_like_list),
    LoadMoreModule {

     init {
         // Registers the avatar and content background so that taps on them reach the adapter's
         // child-click listener.
         addChildClickViewIds(R.id.img_header,R.id.ll_content_bg)
     }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MessageItemModel) {
        holder.getView<ImageView>(R.id.img_header)
            .load(
                item.senderAvatar,
                errorPlaceHolder = R.drawable.default_avatar,
                loadPlaceHolder = R.drawable.default_avatar
            )
        holder.setText(R.id.tv_name, item.senderNickName)
        val messageContent = item.messageContent
        holder.setText(R.id.tv_sub, messageContent?.title ?: "")
        holder.setText(R.id.tv_time, item.createTime)
        holder.setText(R.id.tv_content, messageContent?.bizTitle)
        // bizCoverImage holds a comma-separated list and only the first entry is shown, e.g.
        // "a.jpg,b.jpg" loads a.jpg.
        val split = messageContent?.bizCoverImage?.split(",")
        if (split != null && split.isNotEmpty()) {
            holder.getView<ImageView>(R.id.img_content)
                .load(split[0])
        }
        // The cover is hidden when bizCoverImage is null or empty, so a recycled row does not show
        // another item's image.
        holder.setGone(R.id.img_content, (split?.isEmpty() ?: false) || messageContent?.bizCoverImage.isNullOrEmpty())
        holder.setGone(R.id.tv_comment, TextUtils.isEmpty(messageContent?.commentContent))
        // The comment line is built as a fixed prefix plus the comment, and colorSpan gets the
        // range 0..5 so that the prefix is tinted in a fixed colour.
        if (!TextUtils.isEmpty(messageContent?.commentContent)) {
            holder.getView<TextView>(R.id.tv_comment).colorSpan(
                "我的评论:${messageContent?.commentContent}",
                0..5,
                Color.parseColor("#5371F3")
            )
        }
    }
}
