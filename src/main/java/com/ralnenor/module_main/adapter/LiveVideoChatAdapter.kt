/*
 * Chat list for a live video where only the first row can be a notice and every other row renders
 * as a comment.
 */
package com.ralnenor.module_main.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ralnenor.lib_base.ext.tryGet
import com.ralnenor.module_main.adapter.newsprovider.LiveChatCommentProvider
import com.ralnenor.module_main.adapter.newsprovider.LiveChatNoticeProvider
import com.ralnenor.module_main.model.AtCommentModel

class LiveVideoChatAdapter : BaseProviderMultiAdapter<AtCommentModel>() {
    init {
        addItemProvider(LiveChatNoticeProvider())
        addItemProvider(LiveChatCommentProvider())
    }

    override fun getItemType(data: List<AtCommentModel>, position: Int): Int {
        //针对第一条为系统公告
        if (position == 0) {
            // Position 0 is a notice only when its model exists and has type 1. For example, a
            // list [type 1, type 1] gives Notice then Comment, while [type 0, type 1] gives two
            // comments.
            val model = data.tryGet(0) as AtCommentModel?
            if (model != null&&model.type==1) {
                return LiveChatType.Notice.type
            }
        }
        return LiveChatType.Comment.type
    }
}
