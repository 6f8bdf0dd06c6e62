/*
 * Likes or unlikes a comment from the message list and reports the outcome through a three-value
 * callback.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.request.RequestAction
import kotlinx.coroutines.launch

/**
 * 消息里的评论：点赞 / 取消点赞一条评论，callback(是否成功, isLike, 错误信息)
 */
class MessageCommentViewModel(application: Application) : BaseViewModel(application) {

    fun postLike(
        commentType: String, nId: String, nType: Int, nTitle: String, nCoverUrl: List<String>?, isLike: Boolean,
        toUId: String, commentId: String, content: String, callback: (Boolean, Boolean, String?) -> Unit
    ) {
        // The request is only wrapped here; postLikeRequest runs it and reports the outcome, given
        // isLike to pass back.
        val action = RequestAction<Any>().apply {
            api { likeCommentRequest(commentType, nId, nType, nTitle, nCoverUrl, isLike, toUId, commentId, content) }
        }
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch { postLikeRequest(action, this@MessageCommentViewModel, callback, isLike) }
    }
}
