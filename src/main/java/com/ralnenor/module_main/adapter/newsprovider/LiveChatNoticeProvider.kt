/*
 * Renders a notice row in the live-chat list under the Notice view type. It shows the item's
 * content, or a fixed Chinese announcement when the content is absent.
 */
package com.ralnenor.module_main.adapter.newsprovider

import android.text.TextUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.LiveChatType
import com.ralnenor.module_main.model.AtCommentModel

class LiveChatNoticeProvider : BaseItemProvider<AtCommentModel>() {
    override val itemViewType: Int
        get() = LiveChatType.Notice.type
    override val layoutId: Int
        get() = R.layout.item_live_chat_notice

    override fun convert(helper: BaseViewHolder, item: AtCommentModel) {
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the
        // built-in announcement.
        val text = if (TextUtils.isEmpty(item.content)) {
            "【官方公告】欢迎来到直播间！直播间秉着和谐友爱的精神，请勿发表不当言论，严禁涉政、涉恐、涉黄、暴力、谩骂、违法乱纪行为等内容"
        } else {
            item.content
        }
        helper.setText(R.id.tvChatNotice, text)
    }
}
