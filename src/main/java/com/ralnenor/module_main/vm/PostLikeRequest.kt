/*
 * Runs a like or unlike request and reports each stage through a callback and the view model's
 * loading calls. A cached value from action.mLoadCache, when present, is reported and ends the
 * call. Otherwise a start status is reported, action.api is invoked, and the reply is wrapped in
 * an ApiResponse. Success replies go through action.transformer and are saved with
 * action.mSaveCache, then sorted by code. A complete status always follows. Each stage routes its
 * status the same way: SUCCESS calls callback(true), ERROR calls callback(false, message), START
 * shows loading and COMPLETE hides it, with isLike passed through unchanged.
 */
package com.ralnenor.module_main.vm

import androidx.lifecycle.MutableLiveData
import com.ralnenor.lib_network.request.ApiEmptyResponse
import com.ralnenor.lib_network.request.ApiErrorResponse
import com.ralnenor.lib_network.request.ApiResponse
import com.ralnenor.lib_network.request.ApiSuccessResponse
import com.ralnenor.lib_network.request.AppException
import com.ralnenor.lib_network.request.ExceptionHandle
import com.ralnenor.lib_network.request.RequestAction
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.lib_network.request.ResultData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.shouheng.utils.stability.L

internal suspend fun postLikeRequest(
    action: RequestAction<Any>,
    viewModel: MessageCommentViewModel,
    callback: (Boolean, Boolean, String?) -> Unit,
    isLike: Boolean
) {
    // The cached LiveData must hold a value, since the !! throws on null; its resultData is
    // rewrapped as a success with the flag set to true.
    val dataOfCache = action.mLoadCache?.invoke()?.let { cache ->
        MutableLiveData(ResultData.success(cache.value!!.resultData, true))
    }
    // A cached result ends the request without calling the api
    dataOfCache?.value?.let {
        when (it.requestStatus) {
            RequestStatus.SUCCESS -> {
                callback(true, isLike, null)
            }
            RequestStatus.ERROR -> {
                callback(false, isLike, it.error?.errorMsg)
            }
            RequestStatus.START ->
                viewModel.showLoading()
            RequestStatus.COMPLETE -> viewModel.hideLoading()
            else -> {
            }
        }
        return
    }
    // This is the first status reported on the network path, before action.api runs.
    ResultData.start<Any>().let {
        when (it.requestStatus) {
            RequestStatus.SUCCESS -> callback(true, isLike, null)
            RequestStatus.ERROR -> callback(false, isLike, it.error?.errorMsg)
            RequestStatus.START -> viewModel.showLoading()
            RequestStatus.COMPLETE -> viewModel.hideLoading()
            else -> {
            }
        }
    }
    // CancellationException is rethrown so coroutine cancellation still propagates. Any other
    // throwable goes through ExceptionHandle and becomes an error response rather than escaping.
    val result = try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: CancellationException) {
        throw e
    } catch (throwable: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(throwable))
    }
    // Holds the transformed body on success and null for empty or error replies. It is only read
    // by the final complete step.
    val dataOfResponse = when (result) {
        is ApiEmptyResponse -> null
        is ApiSuccessResponse -> {
            // A null transformer or a null transform result leaves mapped null. That case falls to
            // the else branch below and reports error code -100 with a null message.
            val mapped = action.transformer?.invoke(result.body)
            mapped?.let {
                // Saving runs on Dispatchers.IO and finishes before any success or error callback
                // for this reply.
                action.mSaveCache?.let { block ->
                    withContext(Dispatchers.IO) {
                        block(it)
                    }
                }
            }
            // Code 0 is the only success. Codes -1 and 488888888 are both reported as code -1. Any
            // other code keeps resultCode, or -100 when that is null.
            when (mapped?.code) {
                0 -> {
                    ResultData.success<Any>(mapped!!.resultData, false).let {
                        when (it.requestStatus) {
                            RequestStatus.SUCCESS -> callback(true, isLike, null)
                            RequestStatus.ERROR -> callback(false, isLike, it.error?.errorMsg)
                            RequestStatus.START -> viewModel.showLoading()
                            RequestStatus.COMPLETE -> viewModel.hideLoading()
                            else -> {
                            }
                        }
                    }
                }
                -1, 488888888 -> {
                    ResultData.error<Any>(error = AppException(-1, mapped?.resultMessage)).let {
                        when (it.requestStatus) {
                            RequestStatus.SUCCESS -> callback(true, isLike, null)
                            RequestStatus.ERROR -> callback(false, isLike, it.error?.errorMsg)
                            RequestStatus.START -> viewModel.showLoading()
                            RequestStatus.COMPLETE -> viewModel.hideLoading()
                            else -> {
                            }
                        }
                    }
                }
                else -> {
                    ResultData.error<Any>(
                        error = AppException(
                            mapped?.resultCode ?: -100, mapped?.resultMessage
                        )
                    ).let {
                        when (it.requestStatus) {
                            RequestStatus.SUCCESS -> callback(true, isLike, null)
                            RequestStatus.ERROR -> callback(false, isLike, it.error?.errorMsg)
                            RequestStatus.START -> viewModel.showLoading()
                            RequestStatus.COMPLETE -> viewModel.hideLoading()
                            else -> {
                            }
                        }
                    }
                }
            }
            // mapped is returned even for error codes, so the complete step still receives its
            // resultData.
            mapped
        }
        is ApiErrorResponse -> {
            L.e("出错数据", result.toString())
            // For this branch, the exception carried by the error response decides the message
            // passed to the callback.
            ResultData.error<Any>(result.exception).let {
                when (it.requestStatus) {
                    RequestStatus.SUCCESS -> callback(true, isLike, null)
                    RequestStatus.ERROR -> callback(false, isLike, it.error?.errorMsg)
                    RequestStatus.START -> viewModel.showLoading()
                    RequestStatus.COMPLETE -> viewModel.hideLoading()
                    else -> {
                    }
                }
            }
            null
        }
    }

    // Runs on every non-cached path. An empty reply reaches here with null data and gets no
    // callback besides start and complete.
    ResultData.complete(dataOfResponse?.resultData).let {
        when (it.requestStatus) {
            RequestStatus.SUCCESS -> callback(true, isLike, null)
            RequestStatus.ERROR -> callback(false, isLike, it.error?.errorMsg)
            RequestStatus.START -> viewModel.showLoading()
            RequestStatus.COMPLETE -> viewModel.hideLoading()
            else -> {
            }
        }
    }
}
