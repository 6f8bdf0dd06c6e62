/*
 * Renders one live-chat comment row as "nickname:content", tinting the nickname and the colon,
 * then picks the row background by line count. It is registered under the Comment type of
 * LiveChatType.
 */
package com.ralnenor.module_main.adapter.newsprovider

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.LiveChatType
import com.ralnenor.module_main.model.AtCommentModel

class LiveChatCommentProvider : BaseItemProvider<AtCommentModel>() {
    override val itemViewType: Int
        get() = LiveChatType.Comment.type
    override val layoutId: Int
        get() = R.layout.item_live_chat_comment

    override fun convert(helper: BaseViewHolder, item: AtCommentModel) {
        // For example, nickname "Ann" with content "hi" gives "Ann:hi".
        val text = "${item.nickname}:${item.content}"
        val textView = helper.getView<TextView>(R.id.tvChatComment)
        val rlComment = helper.getView<RelativeLayout>(R.id.rlComment)
        val stringBuilder = SpannableString(text)
        // The span runs from 0 to nickname length plus 1, so "Ann:hi" tints indices 0 to 3, which
        // is "Ann:". SPAN_INCLUSIVE_EXCLUSIVE fixes how the span's edges behave if text is
        // inserted there.
        stringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#7ACAFF")),
            0,
            (item.nickname?.length ?: 0) + 1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        helper.setText(R.id.tvChatComment, stringBuilder)
        // lineCount is read once the text view has laid out the new text, so it reflects the
        // current content rather than a previous layout.
        textView.post {
            val lineCount = textView.lineCount
            // A single line of text gets one background and wrapped text gets another, so the
            // background follows the text's height.
            if (lineCount == 1) {
                rlComment.setBackgroundResource(R.drawable.bg_33000000_r_16)
            } else {
                rlComment.setBackgroundResource(R.drawable.bg_40000000_r4)
            }
        }
    }
}
