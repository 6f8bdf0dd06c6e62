/*
 * Reads a cached result first and, if one exists, reports it as success and stops; otherwise it
 * calls the API and wraps either the response or a converted exception in an ApiResponse. For a
 * success response it transforms the body, saves it to cache on the IO dispatcher, then maps the
 * result code to success or error. A final complete status carries the transformed data, or null.
 */
package com.ralnenor.module_main.vm

import androidx.lifecycle.MutableLiveData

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

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import me.shouheng.utils.stability.L

/**
 * 带本地缓存的网络请求，各阶段的请求状态通过 onSuccess / onError 回调分发
 * @param action 请求配置（缓存读取、接口调用、数据转换、缓存保存）
 */
suspend fun onlyGetDetailDataRequest(
    action: RequestAction<Any>,
    onSuccess: (resultData: Any?) -> Unit,
    onError: (error: Any?) -> Unit,
) {

    // Only SUCCESS and ERROR reach the callbacks; any other status is dropped here.
    fun dispatchResult(result: ResultData<Any>) {
        when (result.requestStatus) {
            RequestStatus.SUCCESS -> onSuccess(result.data)
            RequestStatus.ERROR -> onError(result.error)
            else -> {
            }
        }
    }

    //有本地缓存时,缓存成功后不再进行网络访问
    action.mLoadCache?.invoke()?.apply {
        // The cache LiveData must already hold a value, since `!!` throws otherwise.
        MutableLiveData(ResultData.success(this.value!!.resultData, true)).apply {
            if (value != null) {
                // This return exits the whole request, so the start status, the network call and
                // the complete status are all skipped.
                return dispatchResult(value!!)
            }
        }
    }

    //将当前请求状态分发出去
    dispatchResult(ResultData.start())

    // Stays null for empty or error responses, so the final complete status carries null data.
    var entity: AppResult<Any>? = null
    //执行网络请求
    when (val response = try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of becoming an error response.
        throw e
    } catch (e: Throwable) {
        //出现异常时，由 ExceptionHandle 转换后构建响应
        ApiResponse.create(ExceptionHandle.handleException(e))
    }) {
        is ApiEmptyResponse -> {
        }

        is ApiSuccessResponse -> {
            entity = action.transformer?.invoke(response.body)
            //存在本地保存需求
            entity?.apply {
                action.mSaveCache?.let {
                    // withContext suspends until saving finishes, so the cache is written before
                    // the result is dispatched.
                    withContext(Dispatchers.IO) {
                        it.invoke(this@apply)
                    }
                }
            }

            // A null entity, such as one from a missing transformer, falls to the else branch and
            // gets code -100 if resultCode is also null.
            when (entity?.code?.toInt()) {
                0 -> dispatchResult(ResultData.success(entity!!.resultData, false))
                //服务端返回-1或488888888
                -1, 488888888 -> {
                    dispatchResult(ResultData.error(AppException(-1, entity?.resultMessage)))
                }
                //根据code码，判断是否发生服务器级别错误
                else -> dispatchResult(ResultData.error(AppException(
                    entity?.resultCode ?: -100,
                    entity?.resultMessage)
                ))
            }
        }

        is ApiErrorResponse -> {
            L.e("出错数据", response.toString())
            dispatchResult(ResultData.error(response.exception))
        }
    }
    //分发结束状态
    dispatchResult(ResultData.complete(entity?.resultData))
}
