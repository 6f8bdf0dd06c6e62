/*
 * Binds comment-notification rows: the sender's avatar, name and time, the like state, the
 * commented item's title and first cover image, and optional lines for the replied-to comment and
 * the incoming comment text. Taps on like, reply, avatar and the content background go to the
 * child-click listener.
 */
package com.ralnenor.module_main.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.view.MyCheckBox
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.MessageItemModel

class MessageCommentListAdapter :
    BaseQuickAdapter<MessageItemModel, BaseViewHolder>(R.layout.item_message_comment_list),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.cb_like, R.id.tv_reply, R.id.img_header, R.id.ll_content_bg)
    }

    override fun convert(holder: BaseViewHolder, item: MessageItemModel) {


        val content = holder.getView<ImageView>(R.id.img_header)
        content.load(item.senderAvatar, R.drawable.default_avatar, R.drawable.default_avatar)

        val cb_like = holder.getView<MyCheckBox>(R.id.cb_like)
        // A missing messageContent or isLike counts as not liked, which gives an unchecked box
        // labelled 赞.
        cb_like.isChecked = item.messageContent?.isLike ?: false
        cb_like.text = if (item.messageContent?.isLike == true) "已赞" else "赞"

        holder.setText(R.id.tv_name, item.senderNickName)

        holder.setText(R.id.tv_sub, item.messageContent?.title ?: "")

        holder.setText(R.id.tv_time, item.createTimeStr)

        holder.setText(R.id.tv_content, item.messageContent?.bizTitle ?: "")

        // bizCoverImage is a comma-separated list and only its first entry is loaded, so
        // "a.jpg,b.jpg" shows a.jpg.
        val bizCoverImageList = item.messageContent?.bizCoverImage?.split(",")

        bizCoverImageList?.let {
            if (it.isNotEmpty())
                holder.getView<ImageView>(R.id.img_content).load(it[0])
        }

        // The cover image view is hidden when the cover string is null or empty.
        holder.setGone(
            R.id.img_content,
            bizCoverImageList?.size == 0 || item.messageContent?.bizCoverImage.isNullOrEmpty()
        )

        // Each comment line is hidden when its id is null, blank or the literal "0". Any other id
        // shows it.
        holder.setGone(
            R.id.tv_comment_sub,
            item.messageContent?.replyCommentId.isNullOrBlank() || item.messageContent?.replyCommentId == "0"
        )

        holder.setGone(
            R.id.tv_comment,
            item.messageContent?.commentOrReplyId.isNullOrBlank() || item.messageContent?.commentOrReplyId == "0"
        )

        // The 我的评论 text is set only when replyCommentContent has text.
        if (!TextUtils.isEmpty(item.messageContent?.replyCommentContent)) {
            holder.setText(R.id.tv_comment_sub, "我的评论:${item.messageContent?.replyCommentContent}")
        }

        // When commentOrReplyId is neither blank nor "0", tv_comment shows commentContent followed
        // by 「图片」 if an attached image URL exists. For example, "nice" with an image becomes
        // "nice「图片」".
        item.messageContent?.commentOrReplyId.isNullOrBlank()?.apply {
            if (!this && item.messageContent?.commentOrReplyId != "0") {
                holder.setText(
                    R.id.tv_comment,
                    "${item.messageContent?.commentContent}${item.messageContent?.contentAnnex?.contentImgUrl.let {
                        if (it.isNullOrEmpty()) ""
                        else "「图片」"
                    }}"
                )
            }
        }
    }

}
