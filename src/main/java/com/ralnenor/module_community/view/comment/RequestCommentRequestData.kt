/*
 * Sends a comment request and reflects each stage of it on a CommunityInputDialog. A cached
 * result, when the action provides one, is handled at once and ends the call. Otherwise the api
 * call's outcome moves through ApiResponse, an optional transformer into an AppResult, and an
 * optional cache save, and is then mapped to a ResultData by result code. Each ResultData built
 * along the way goes through the same status switch, which drives the dialog's loading indicator,
 * toasts, success callback and dismissal.
 */
package com.ralnenor.module_community.view.comment

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.lib_network.request.ApiEmptyResponse
import com.ralnenor.lib_network.request.ApiErrorResponse
import com.ralnenor.lib_network.request.ApiResponse
import com.ralnenor.lib_network.request.ApiSuccessResponse
import com.ralnenor.lib_network.request.AppException
import com.ralnenor.lib_network.request.ExceptionHandle
import com.ralnenor.lib_network.request.RequestAction
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.lib_network.request.ResultData
import com.ralnenor.module_main.model.CommentModel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import me.shouheng.utils.stability.L

/**
 * The action supplies the optional steps mLoadCache, api, transformer and mSaveCache. The dialog
 * is the only UI target, reached through mInterface, editText and dismiss.
 */
class RequestCommentRequestData(
    val action:RequestAction<CommentModel>,
    val dialog: CommunityInputDialog
) {

    /**
     * Must run inside a coroutine. The dialog calls run in the caller's context, and only the
     * cache save switches to Dispatchers.IO.
     */
    suspend fun invokeSuspend() {
        //优先走缓存逻辑
        action.mLoadCache?.invoke()?.run {
            // The non-null assertion on the next line means a cached LiveData whose value is null
            // throws instead of falling through to the network.
            val resultData = this.value
            // The cached result is converted at once, so data.value holds it and the cached branch
            // below is taken instead of the network request.
            val data = MutableLiveData(ResultData.success(resultData!!.resultData, true))
            if (data.value != null) {
                val mapData = data.value as ResultData<CommentModel>
                // The same status switch appears after every ResultData is built: START shows
                // loading, COMPLETE hides it, SUCCESS confirms the comment, and ERROR toasts the
                // error message.
                when (mapData.requestStatus) {
                    RequestStatus.START -> {
                        dialog.mInterface.showLoading()
                    }
                    RequestStatus.COMPLETE -> {
                        dialog.mInterface.hiddenLoading()
                    }
                    // commentSuccess is called only when the result carries data, but the toast,
                    // the clearing of the input and the dismiss happen either way.
                    RequestStatus.SUCCESS -> {
                        ToastUtils.showShort("评论成功")
                        mapData.data?.run {
                            dialog.mInterface.commentSuccess(this)
                        }
                        dialog.editText.setText("")
                        dialog.dismiss()
                    }
                    RequestStatus.ERROR -> {
                        ToastUtils.showShort(mapData?.error?.errorMsg)
                    }
                    else -> {
                    }
                }
                // Returning here skips the network request and also the final COMPLETE dispatch at
                // the end of the method.
                return
            }
        }
        // The status switch on the start value runs before the api call, so anything it triggers
        // happens before the request is sent.
        var data = ResultData.start<CommentModel>()
        when (data?.requestStatus) {
            RequestStatus.START -> {
                dialog.mInterface.showLoading()
            }
            RequestStatus.COMPLETE -> {
                dialog.mInterface.hiddenLoading()
            }
            RequestStatus.SUCCESS -> {
                ToastUtils.showShort("评论成功")
                data?.data?.run {
                    dialog.mInterface.commentSuccess(this)
                }
                dialog.editText.setText("")
                dialog.dismiss()
            }
            RequestStatus.ERROR -> {
                ToastUtils.showShort(data?.error?.errorMsg)
            }
            else -> {
            }
        }
        //请求接口得到response
        val response = try {
            // Any throwable from the api call but cancellation is turned into an error response, so
            // the method does not exit early and the final COMPLETE step still hides the loading
            // indicator.
            ApiResponse.create(action.api?.invoke())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels normally rather than being
            // shown as an error toast.
            throw e
        } catch (e: Throwable) {
            ApiResponse.create(ExceptionHandle.handleException(e))
        }
        //backResult为transformer转换后的结果
        var backResult: AppResult<CommentModel>? = null

        // This first pass only handles errors and prepares backResult. Mapping by result code
        // happens in the second pass, after any cache write has finished.
        when (response) {
            is ApiEmptyResponse -> {
            }
            is ApiErrorResponse -> {
                L.e("出错数据", response.toString())
                // The exception comes from the response, so errors thrown by the api call surface
                // here with the message ExceptionHandle produced.
                data = ResultData.error(response.exception)
                when (data?.requestStatus) {
                    RequestStatus.START -> {
                        dialog.mInterface.showLoading()
                    }
                    RequestStatus.COMPLETE -> {
                        dialog.mInterface.hiddenLoading()
                    }
                    RequestStatus.SUCCESS -> {
                        ToastUtils.showShort("评论成功")
                        data?.data?.run {
                            dialog.mInterface.commentSuccess(this)
                        }
                        dialog.editText.setText("")
                        dialog.dismiss()
                    }
                    RequestStatus.ERROR -> {
                        ToastUtils.showShort(data?.error?.errorMsg)
                    }
                    else -> {
                    }
                }
            }
            is ApiSuccessResponse -> {//请求成功
                // backResult stays null if the action has no transformer or the transformer
                // returns null. The code checks below then fall to the generic error branch.
                val mapResult = action.transformer?.invoke(response.body) as AppResult<CommentModel>?
                backResult = mapResult
                action.mSaveCache?.let { saveCache ->
                    mapResult?.apply {
                        // withContext suspends until saving completes, so no status is dispatched
                        // while the cache is still being written.
                        withContext(Dispatchers.IO) {
                            saveCache.invoke(this@apply)
                        } //需要做缓存的数据进行缓存处理
                    }
                }
            }
        }

        // Only a success response gets a SUCCESS or ERROR status. An empty response gets no status
        // here, and an error response already got its ERROR status in the pass above.
        when (response) {
            is ApiSuccessResponse -> {//请求成功
                when {
                    //成功状态
                    backResult?.code == 0 -> {
                        // Success is sent even when resultData is null; in that case the toast,
                        // text clearing and dismiss still happen, only commentSuccess is skipped.
                        data = ResultData.success(backResult?.resultData, isCache = false)
                        when (data?.requestStatus) {
                            RequestStatus.START -> {
                                dialog.mInterface.showLoading()
                            }
                            RequestStatus.COMPLETE -> {
                                dialog.mInterface.hiddenLoading()
                            }
                            RequestStatus.SUCCESS -> {
                                ToastUtils.showShort("评论成功")
                                data?.data?.run {
                                    dialog.mInterface.commentSuccess(this)
                                }
                                dialog.editText.setText("")
                                dialog.dismiss()
                            }
                            RequestStatus.ERROR -> {
                                ToastUtils.showShort(data?.error?.errorMsg)
                            }
                            else -> {
                            }
                        }
                    }
                    //错误状态
                    backResult?.code == -1 || backResult?.code == 488888888 -> {
                        // Both listed codes collapse into an AppException with code -1 and the
                        // server's resultMessage. Only the message reaches the user, through the
                        // ERROR branch.
                        data = ResultData.error(
                            AppException(-1, backResult?.resultMessage)
                        )
                        when (data?.requestStatus) {
                            RequestStatus.START -> {
                                dialog.mInterface.showLoading()
                            }
                            RequestStatus.COMPLETE -> {
                                dialog.mInterface.hiddenLoading()
                            }
                            RequestStatus.SUCCESS -> {
                                ToastUtils.showShort("评论成功")
                                data?.data?.run {
                                    dialog.mInterface.commentSuccess(this)
                                }
                                dialog.editText.setText("")
                                dialog.dismiss()
                            }
                            RequestStatus.ERROR -> {
                                ToastUtils.showShort(data?.error?.errorMsg)
                            }
                            else -> {
                            }
                        }
                    }
                    //其他状态
                    else -> {
                        // The generic branch uses resultCode, not code. For example, a result with
                        // code 5 and resultCode 5 yields AppException(5, message). A null
                        // backResult yields AppException(-100, null), and the toast gets a null
                        // error message.
                        data = ResultData.error(
                            AppException(
                                backResult?.resultCode ?: -100,
                                backResult?.resultMessage
                            )
                        )
                        when (data?.requestStatus) {
                            RequestStatus.START -> {
                                dialog.mInterface.showLoading()
                            }
                            RequestStatus.COMPLETE -> {
                                dialog.mInterface.hiddenLoading()
                            }
                            RequestStatus.SUCCESS -> {
                                ToastUtils.showShort("评论成功")
                                data?.data?.run {
                                    dialog.mInterface.commentSuccess(this)
                                }
                                dialog.editText.setText("")
                                dialog.dismiss()
                            }
                            RequestStatus.ERROR -> {
                                ToastUtils.showShort(data?.error?.errorMsg)
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
        // Every path that did not return from the cache branch reaches this step, including empty
        // responses and errors. The data is backResult's resultData, which is null when no
        // transformed result exists.
        data = ResultData.complete(backResult?.resultData)
        // This final dispatch is what hides the loading indicator shown before the request.
        when (data?.requestStatus) {
            RequestStatus.START -> {
                dialog.mInterface.showLoading()
            }
            RequestStatus.COMPLETE -> {
                dialog.mInterface.hiddenLoading()
            }
            RequestStatus.SUCCESS -> {
                ToastUtils.showShort("评论成功")
                data?.data?.run {
                    dialog.mInterface.commentSuccess(this)
                }
                dialog.editText.setText("")
                dialog.dismiss()
            }
            RequestStatus.ERROR -> {
                ToastUtils.showShort(data?.error?.errorMsg)
            }
            else -> {
            }
        }
    }
}
