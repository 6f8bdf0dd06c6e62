/*
 * Runs one comment-list request for an @-mention view and reports each stage to view.loadData,
 * passing the same isReply, c_id, isFirst and commentRootId every time. A non-null cache result
 * ends the call early. Otherwise the order is: start, network call, optional cache save, a result
 * chosen by code, then complete. Each stage calls loadData only when its ResultData has non-null
 * data, and passes that stage's requestStatus and error message.
 */
package com.ralnenor.module_main.view.comment

import androidx.lifecycle.MutableLiveData

import com.ralnenor.lib_network.request.ApiEmptyResponse
import com.ralnenor.lib_network.request.ApiErrorResponse
import com.ralnenor.lib_network.request.ApiResponse
import com.ralnenor.lib_network.request.ApiSuccessResponse
import com.ralnenor.lib_network.request.AppException
import com.ralnenor.lib_network.request.ExceptionHandle
import com.ralnenor.lib_network.request.RequestAction
import com.ralnenor.lib_network.request.ResultData
import com.ralnenor.module_main.model.AtCommentModel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import me.shouheng.utils.stability.L

/**
 * @Description:    @提到数据请求
 */
suspend fun requestCommentListData(action: RequestAction<ArrayList<AtCommentModel>>, view: AtCommentListView, isReply: Boolean, c_id: String?, isFirst: Boolean, commentRootId: String?) {
    //缓存数据
    action.mLoadCache?.invoke()?.apply {
        // The cached resultData goes through CommentResultMapper, so it is reported as a success
        // with the flag true; value must be non-null here.
        val data = MutableLiveData(CommentResultMapper.apply(value!!.resultData))
        if (data.value != null) {
            val cache = data.value!!
            cache.data?.let { view.loadData(it as ArrayList<AtCommentModel>, cache.requestStatus, isReply, c_id, isFirst, commentRootId, cache.error?.errorMsg) }
            return@requestCommentListData
        }
    }

    val start = ResultData.start<ArrayList<AtCommentModel>>()
    start.data?.let { view.loadData(it, start.requestStatus, isReply, c_id, isFirst, commentRootId, start.error?.errorMsg) }
    // Cancellation is rethrown so the coroutine stops. Any other throwable is turned into a
    // response by ExceptionHandle, so the when below handles it as a response rather than an
    // exception.
    val responseDto = try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }
    val appResult = when (responseDto) {
        is ApiSuccessResponse -> {
            //请求成功,将数据转为内部实体
            val appResponse = action.transformer?.invoke(responseDto.body)
            //请求成功，缓存数据到本地
            appResponse?.apply {
                // Saving runs on the IO dispatcher and finishes before the view hears the result;
                // it is skipped when the transformer returns null.
                action.mSaveCache?.let { invoke ->
                    withContext(Dispatchers.IO) {
                        invoke(appResponse)
                    }
                }
            }

            when (appResponse?.code) {
                //请求成功
                0 -> {
                    val success = ResultData.success(appResponse!!.resultData, false)
                    success.data?.let { view.loadData(it, success.requestStatus, isReply, c_id, isFirst, commentRootId, success.error?.errorMsg) }
                }
                -1, 488888888 -> {
                    // Both codes are reported with code -1 and the server's resultMessage.
                    val error = ResultData.error<ArrayList<AtCommentModel>>(AppException(-1, appResponse?.resultMessage))
                    error.data?.let { view.loadData(it, error.requestStatus, isReply, c_id, isFirst, commentRootId, error.error?.errorMsg) }
                }
                //其它请求错误
                else -> {
                    // A null transformer result also ends up here: its code is null, so the error
                    // carries -100 and a null message.
                    val error = ResultData.error<ArrayList<AtCommentModel>>(AppException(appResponse?.resultCode ?: -100, appResponse?.resultMessage))
                    error.data?.let { view.loadData(it, error.requestStatus, isReply, c_id, isFirst, commentRootId, error.error?.errorMsg) }
                }
            }
            appResponse
        }
        is ApiEmptyResponse -> null
        is ApiErrorResponse -> {
            L.e("出错数据", responseDto.toString())
            val error = ResultData.error<ArrayList<AtCommentModel>>(responseDto.exception)
            error.data?.let { view.loadData(it, error.requestStatus, isReply, c_id, isFirst, commentRootId, error.error?.errorMsg) }
            null
        }
    }
    val complete = ResultData.complete(data = appResult?.resultData)
    complete.data?.let { view.loadData(it, complete.requestStatus, isReply, c_id, isFirst, commentRootId, complete.error?.errorMsg) }
}
