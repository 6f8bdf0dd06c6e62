/*
 * Runs one request for an AtHomeSeriesVM and reports each stage the same way: it sets
 * observableResult entries 11 and 12, calls success or onFailed, and notifies the view model. If
 * the cache loader returns a value, that value is reported as a success and the call ends there.
 * Otherwise a start status, the network result and a complete status are reported in that order.
 */
package com.ralnenor.module_main.vm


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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import me.shouheng.utils.stability.L

suspend fun requestSingleSeries(
    requestAction: RequestAction<Any?>,
    vm: AtHomeSeriesVM,
    success: (entity: Any?) -> Unit,
    onFailed: (msg: String?) -> Unit
) {
    //读取本地缓存并处理
    val loadCache = requestAction.mLoadCache?.invoke()
    // When a cache entry exists, its resultData is wrapped as a success marked as cached, and the
    // network request is skipped.
    if (loadCache != null) {
        // The mapper's result is read synchronously.
        SuccessResultMapper.apply(loadCache.value!!.resultData).let { result ->
            when (result.requestStatus) {
                RequestStatus.SUCCESS -> {
                    vm.observableResult[11] = true
                    vm.observableResult[12] = true
                    success.invoke(result.data)
                    vm.onLoadSuccess()
                }
                RequestStatus.ERROR -> {
                    vm.observableResult[11] = true
                    vm.observableResult[12] = false
                    vm.onLoadError(result.error?.errCode, result.error?.errorMsg)
                    onFailed(result.error?.errorMsg)
                }
                else -> {}
            }
            // Inside the inline let, this return leaves requestSingleSeries itself, so after a
            // cache hit no start, network or complete status is reported, whatever the mapped
            // status was.
            return
        }
    }
    // The start status goes through the same dispatch; only SUCCESS or ERROR reach the callbacks,
    // and any other status does nothing.
    val result = ResultData.start<Any?>()
    when (result.requestStatus) {
        RequestStatus.SUCCESS -> {
            vm.observableResult[11] = true
            vm.observableResult[12] = true
            success.invoke(result.data)
            vm.onLoadSuccess()
        }
        RequestStatus.ERROR -> {
            vm.observableResult[11] = true
            vm.observableResult[12] = false
            vm.onLoadError(result.error?.errCode, result.error?.errorMsg)
            onFailed(result.error?.errorMsg)
        }
        else -> {}
    }
    //加载网络数据请求
    val response = kotlin.runCatching { ApiResponse.create(
        requestAction.api?.invoke())
    }.getOrElse {
        // An exception thrown by the api call is converted by ExceptionHandle and wrapped into an
        // ApiResponse, so the when below treats it as a response and the exception does not
        // escape.
        ExceptionHandle.handleException(it).run {
            ApiResponse.create(this)
        }
    }
    // Holds the transformed body for the final complete step; it stays null for empty and error
    // responses.
    var appResult: AppResult<Any?>? = null
    kotlin.run {
        // An empty response yields null, so the let below is skipped and no network status is
        // reported.
        when (response) {
            is ApiEmptyResponse -> null
            is ApiSuccessResponse -> {
                val transformed = requestAction.transformer?.invoke(response.body)
                // Only a non-null transformed body is saved, and the save runs on the IO
                // dispatcher before the result code is checked.
                if (transformed != null) {
                    requestAction.mSaveCache?.run {
                        withContext(Dispatchers.IO) {
                            this@run.invoke(transformed)
                        }
                    }
                }
                appResult = transformed
                // Code 0 gives a success not marked as cached; codes -1 and 488888888 give an
                // error with code -1; any other code, such as 5, gives an error carrying
                // resultCode, or -100 when resultCode is null.
                when (transformed?.code) {
                    0 -> ResultData.success(transformed!!.resultData, false)
                    -1, 488888888 -> ResultData.error<Any?>(AppException(-1, transformed?.resultMessage))
                    else -> ResultData.error<Any?>(
                        AppException(transformed?.resultCode ?: -100, transformed?.resultMessage)
                    )
                }
            }
            is ApiErrorResponse -> {
                // Logs the raw error response before reporting its exception.
                L.e("出错数据", response.toString())
                ResultData.error<Any?>(response.exception)
            }
        }
    }?.let {
        when (it.requestStatus) {
            RequestStatus.SUCCESS ->{
                vm.observableResult[11] = true
                vm.observableResult[12] = true
                success.invoke(it.data)
                vm.onLoadSuccess()
            }
            RequestStatus.ERROR -> {
                vm.observableResult[11] = true
                vm.observableResult[12] = false
                vm.onLoadError(it.error?.errCode, it.error?.errorMsg)
                onFailed(it.error?.errorMsg)
            }
            else -> {}
        }
    }
    // Reached on every path that is not a cache hit; passes the transformed resultData, or null,
    // to ResultData.complete and dispatches the returned status.
    ResultData.complete(appResult?.resultData).run {
        when (this.requestStatus) {
            RequestStatus.SUCCESS -> {
                vm.observableResult[11] = true
                vm.observableResult[12] = true
                success.invoke(this.data)
                vm.onLoadSuccess()
            }
            RequestStatus.ERROR -> {
                vm.observableResult[11] = true
                vm.observableResult[12] = false
                vm.onLoadError(this.error?.errCode, this.error?.errorMsg)
                onFailed(this.error?.errorMsg)
            }
            else -> {}
        }
    }
}
