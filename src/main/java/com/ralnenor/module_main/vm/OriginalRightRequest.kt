/*
 * Fetches a user's original-right flag through a RequestAction and reports it to onSuccess as a
 * Boolean. The local deliver function turns each ResultData into a callback: SUCCESS passes the
 * data, with null read as false, and ERROR shows a toast and passes false. Any other status is
 * ignored. If the action has a cache loader, the cached value is delivered and the call ends
 * there. Otherwise the api lambda runs, its body is transformed and saved, and the result code
 * decides between success and error.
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

import me.shouheng.utils.ktx.toast
import me.shouheng.utils.stability.L

/**
 * 获取用户原创权益
 * — 含缓存 / status 解析 / 错误码分发
 */
suspend fun simpleRequestOriginalRight(
    action: RequestAction<Boolean>,
    onSuccess: (isOriginalRight: Boolean) -> Unit,
) {
    fun deliver(data: ResultData<Boolean>) {
        when (data.requestStatus) {
            RequestStatus.SUCCESS -> onSuccess(data.data ?: false)
            RequestStatus.ERROR -> {
                toast("获取该用户原创权益失败")
                onSuccess(false)
            }
            else -> {}
        }
    }

    // 1) 缓存
    action.mLoadCache?.invoke()?.let { liveData ->
        val mapped = MutableLiveData(ResultData.success(liveData.value!!.resultData, true))
        if (mapped.value != null) {
            deliver(mapped.value!!)
            // Returning here skips the network call and the start and complete deliveries.
            return
        }
    }
    deliver(ResultData.start())

    // 2) 调接口
    val response: ApiResponse<AppResult<Boolean>> = try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a cancelled coroutine is not turned into an error
        // response and delivered.
        throw e
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }

    val entity: AppResult<Boolean>? = when (response) {
        is ApiEmptyResponse -> null
        is ApiSuccessResponse -> {
            // With no transformer, entity stays null and code is null, so the else branch below
            // reports AppException(-100, null) and onSuccess gets false.
            val transformed = action.transformer?.invoke(response.body) as AppResult<Boolean>?
            if (transformed != null) {
                action.mSaveCache?.let { saveCache ->
                    withContext(Dispatchers.IO) { saveCache(transformed) }  // 缓存
                }
            }
            transformed
        }
        is ApiErrorResponse -> {
            L.e("出错数据", response.toString())
            // This is the only error delivery for a failed call, because the code dispatch below
            // runs only for ApiSuccessResponse.
            deliver(ResultData.error(response.exception))
            null
        }
    }

    // 3) 结果派发：仅接口成功时按 code 分发
    if (response is ApiSuccessResponse) {
        val code = entity?.code
        when (code) {
            // Only code 0 counts as success, and its resultData reaches onSuccess.
            0 -> deliver(ResultData.success(entity!!.resultData, false))
            -1, 488888888 -> deliver(ResultData.error(
                AppException(-1, entity?.resultMessage)
            ))
            else -> deliver(
                ResultData.error(
                    AppException(entity?.resultCode ?: -100, entity?.resultMessage)
                )
            )
        }
    }

    // This runs on every path that does not return from the cache, including errors, and deliver
    // acts on it only if its status is SUCCESS or ERROR.
    deliver(ResultData.complete(entity?.resultData))
}
