/*
 * Builds a NewsLikeModel from the arguments and sends it through the comment api's likeComment,
 * returning its AppResult. commentType must be numeric text, since toInt throws otherwise; isLike
 * becomes 1 or 0, and the cover list becomes a JSON string or null.
 */
package com.ralnenor.module_main.vm

import com.ralnenor.lib_base.ext.toJsonStr
import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.module_main.body.NewsLikeModel
import com.ralnenor.module_main.net.commentApiService

internal suspend fun likeCommentRequest(
    commentType: String,
    nId: String,
    nType: Int,
    nTitle: String,
    nCoverUrl: List<String>?,
    isLike: Boolean,
    toUId: String,
    commentId: String,
    commentContent: String
): AppResult<Any> {
    return commentApiService().likeComment(
        NewsLikeModel(
            commentType.toInt(),
            nId,
            nType,
            nTitle,
            nCoverUrl?.toJsonStr(),
            if (isLike) 1 else 0,
            toUId,
            commentId,
            commentContent
        )
    )
}
