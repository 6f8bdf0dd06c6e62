/*
 * Runs one comment-list request for AtCommentListView and turns its stages into loadData calls.
 * invoke tries the action's cache loader first. It then emits start, calls action.api, maps the
 * body through action.transformer, saves the mapped result, checks its code and emits complete.
 * Every event goes through dispatch, which passes only list payloads to the view, along with the
 * isReply, cId, isFirst and commentRootId given at construction. A successful call therefore
 * reaches the view twice, as success and then as complete, with the same list.
 */
package com.ralnenor.module_main.view.comment

import androidx.lifecycle.MutableLiveData
import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.base.AppResult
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

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
internal class AtCommentListRequest(
    private val action: RequestAction<Any>,
    private val view: AtCommentListView,
    private val isReply: Boolean,
    private val cId: String?,
    private val isFirst: Boolean,
    private val commentRootId: String?,

) {
    /**
     * Must run in a coroutine. Only the save step switches to Dispatchers.IO, so dispatch and
     * view.loadData run on the caller's dispatcher.
     */
    suspend operator fun invoke() {
        // Serve cached data first when a cache loader is present
        val cacheData = action.mLoadCache?.invoke()
        // A non-null cache entry whose mapped value is non-null is dispatched alone and ends the
        // call, so no start event and no network request follow.
        cacheData?.let { data ->
            val result = data.value!!
            // The cached resultData is mapped by CommentResultMapper. A null mapping falls through
            // to the network path.
            val loadData = MutableLiveData(CommentResultMapper.apply(result.resultData))

            if (loadData.value != null) {
                dispatch(loadData.value as ResultData<*>)
                return
            }
        }

        // Notify that loading has started
        dispatch(ResultData.start<Any?>())


        val response: ApiResponse<Any?> = try {
            ApiResponse.create(action.api?.invoke())
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so a cancelled scope ends the call without an error or
            // complete event.
            throw e
        } catch (throwable: Throwable) {
            // Thrown exceptions are turned into an error response instead of propagating, so
            // complete is still dispatched.
            ApiResponse.create(ExceptionHandle.handleException(throwable))
        }

        // Success and error branches dispatch their own events before the final complete event, so
        // the view can receive two events for one request.
        val loadData: AppResult<*>? = when (response) {
            is ApiEmptyResponse -> {
                // An empty response leaves loadData null, so only a complete event with null data
                // follows, and dispatch drops it.
                null
            }
            is ApiSuccessResponse -> {
                // A null transformer gives null here, which skips the save and sends
                // handleResultCode to its -100 branch.
                val loadData = action.transformer?.invoke(response.body as AppResult<Any>?)
                loadData?.let {
                    // The cache is written on the IO dispatcher only when the transformer returns
                    // a non-null result, whatever its code.
                    action.mSaveCache?.let { saveCache ->
                        withContext(Dispatchers.IO) {
                            saveCache(loadData)
                        }
                    }
                }
                handleResultCode(loadData)
                loadData
            }
            is ApiErrorResponse -> {
                // The whole error response is logged before its exception is dispatched.
                L.e("\u51fa\u9519\u6570\u636e", "${response}")
                dispatch(
                    ResultData.error<Any?>(
                        response.exception
                    )
                )
                null
            }
        }
        // Notify that the request has completed
        dispatch(ResultData.complete<Any?>(loadData?.resultData))
    }
    private fun handleResultCode(loadData: AppResult<*>?) {
        when(loadData?.code){
            // Code 0 is the only success path; -1 and 488888888 are both reported as error code
            // -1, and any other code keeps resultCode, or -100 when the result is null.
            0->{
                // The assertion cannot fail, because a null loadData has a null code and never
                // matches 0.
                dispatch(ResultData.success(loadData!!.resultData, false))
            }
            -1->{
                dispatch(ResultData.error<Any?>(AppException(-1,loadData?.resultMessage)))
            }
            488888888->{
                dispatch(ResultData.error<Any?>(AppException(-1,loadData?.resultMessage)))
            }
            else->{
                // This branch uses resultCode rather than code, so the error code can differ from
                // the one that selected the branch.
                dispatch(
                    ResultData.error<Any?>(
                        AppException(loadData?.resultCode ?: -100, loadData?.resultMessage)
                    )
                )
            }
        }

    }
    /**
     * Every event is dropped unless its data is an AppListResult with non-null returnData, so
     * start, error and empty complete events never reach the view.
     */
    private fun dispatch(resultData:ResultData<*>) {
        // Payloads must be an AppListResult of AtCommentModel or null, because any other class
        // fails this cast.
        val datValue = resultData.data as AppListResult<AtCommentModel>?
        val datValueList = datValue?.returnData ?: return
        // requestStatus is what lets the view tell the success call apart from the complete call
        // for the same list.
        view.loadData(
            datValueList,
            resultData.requestStatus,
            isReply = isReply,
            c_id = cId,
            isFirst = isFirst,
            commentRootId = commentRootId,
            errorMsg =   resultData.error?.errorMsg
        )

    }
}
