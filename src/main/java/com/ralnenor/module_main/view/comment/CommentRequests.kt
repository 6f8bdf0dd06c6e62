/*
 * Runs the comment actions (like, pin, report and delete) through one private helper that hands
 * back a response only when its code is 0. In every other case the helper shows a toast and
 * returns null. Each action awaits the helper first and stops on null, so the list held by
 * AtCommentListView changes only after the server accepts the action. Report and delete show the
 * view's loading indicator around the call and hide it whether the call succeeded or failed.
 */
package com.ralnenor.module_main.view.comment

import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.lib_network.request.ExceptionHandle
import com.ralnenor.lib_network.request.RequestAction
import com.ralnenor.module_main.model.AtCommentModel
import com.ralnenor.module_main.model.DeleteCommentModel
import kotlinx.coroutines.CancellationException

/** 执行请求：code 为 0 时返回结果，否则提示错误并返回 null */
private suspend fun <T> RequestAction<T>.request(): AppResult<T>? {
    val result = try {
        api?.invoke()
    } catch (e: Throwable) {
        // Cancellation is rethrown so a cancelled coroutine stops quietly. Every other throwable
        // becomes a toast and a null result.
        if (e is CancellationException) throw e
        toastShort(ExceptionHandle.handleException(e).errorMsg)
        return null
    }
    // A null api or a null response has a null code, so it fails this test and falls through to
    // the generic message.
    if (result?.code == 0) return result
    toastShort(result?.resultMessage ?: "请求失败")
    return null
}

/** 点赞成功后切换 position 处评论（id 为 commentId）的点赞状态和数量 */
internal suspend fun simpleRequestDataLike(action: RequestAction<Any>, view: AtCommentListView, position: Int, isLike: Boolean, commentId: String) {
    action.request() ?: return
    // The comment is updated only if that position still holds the same id, so a list that changed
    // during the request is left alone.
    val model = view.mShowList.getOrNull(position)?.takeIf { it.id == commentId } ?: return
    model.like = !isLike
    // For example, if isLike is true and likeNum is 5, the comment ends up not liked with likeNum
    // 4.
    model.likeNum += if (isLike) -1 else 1
    view.mAdapter.notifyItemChanged(position)
}

/** 置顶 / 取消置顶成功后：置顶的评论移到最前，其余取消置顶 */
internal suspend fun simpleRequestDataOperateTop(action: RequestAction<Any>, view: AtCommentListView, id: String, model: AtCommentModel) {
    action.request() ?: return
    val top = !model.top
    // At most one comment stays pinned: every comment is unpinned before the target takes its new
    // state.
    view.mList.forEach { it.top = false }
    model.top = top
    // Unpinning leaves the comment in place. Pinning moves it to index 0 only if remove found it
    // in mList.
    if (top && view.mList.remove(model)) view.mList.add(0, model)
    view.handleData(view.mList)
    toastShort(if (top) "置顶成功" else "已取消置顶")
}

internal suspend fun simpleRequestDataReport(action: RequestAction<Any>, view: AtCommentListView) {
    view.mInterface?.showCommentLoading()
    val result = action.request()
    view.mInterface?.hiddenCommentLoading()
    if (result != null) toastShort("举报成功")
}

/** 删除成功后从列表移除，评论数以接口返回的为准 */
internal suspend fun simpleRequestDataDelete(action: RequestAction<DeleteCommentModel>, view: AtCommentListView, cId: String) {
    view.mInterface?.showCommentLoading()
    val result = action.request()
    view.mInterface?.hiddenCommentLoading()
    result ?: return
    // The response body is passed as totalNum.
    view.handleDelete(cId, totalNum = result.resultData)
    toastShort("删除成功")
}
