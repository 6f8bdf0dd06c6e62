/*
 * Runs one request described by a RequestAction and never forwards its ResultData stages directly:
 * each success or error stage instead makes the LoginViewModel reload user info into the given
 * LiveData. A cache loader that yields a LiveData ends the request early; otherwise the API result
 * is transformed, optionally cached on the IO dispatcher, and its code decides success or error.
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

internal class BindDDUserRequest(private val action: RequestAction<Any>,
                                 private val model: LoginViewModel,
                                 private val liveData: MutableLiveData<Pair<Boolean, String>>?) {
    /**
     * Start and complete stages do nothing, and the data itself is dropped, so only the status
     * decides whether loadUserInfo runs.
     */
    private fun reloadIfDone(data: ResultData<Any>) {
        if (data.requestStatus == RequestStatus.SUCCESS || data.requestStatus == RequestStatus.ERROR) {
            model.loadUserInfo(liveData)
        }
    }

    private fun dispatch(sourceAppResult: AppResult<Any>?) {
        val code = sourceAppResult?.code
        // Only code 0 counts as success; a null result also lands here, e.g. it becomes
        // AppException(-100, null).
        if (code == null || code != 0) {
            val errMsg = sourceAppResult?.resultMessage
            // Codes -1 and 488888888 both become -1; any other code is reported with resultCode,
            // falling back to -100.
            when (code) {
                -1, 488888888 -> {
                    // 后台返回错误
                    reloadIfDone(ResultData.error(AppException(-1, errMsg)))
                }
                else -> {
                    reloadIfDone(ResultData.error(AppException(sourceAppResult?.resultCode
                            ?: -100, errMsg)))
                }
            }
        } else {
            reloadIfDone(ResultData.success(sourceAppResult?.resultData, false))
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        // 如果有获取缓存方法
        action.mLoadCache?.invoke()?.let { liveData ->
            // 回调回去
            liveData.value!!.resultData.let {
                // apply never returns null, so a cache loader that yields a LiveData always ends
                // the request here without a network call.
                BindDDUserResultMapper.apply(it)?.let { cacheResultData ->
                    reloadIfDone(cacheResultData)
                    // 如果有缓存值回调回去，并直接返回
                    return
                }
            }
        }
        reloadIfDone(ResultData.start())
        // 第一步：请求网络
        val apiResponse = try {
            ApiResponse.create(action.api?.invoke())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels rather than becoming an
            // error response.
            throw e
        } catch (e: Throwable) {
            ApiResponse.create(ExceptionHandle.handleException(e))
        }
        // 第二步：解析回传数据实体类，
        val sourceAppResult = when (apiResponse) {

            is ApiEmptyResponse -> {
                null
            }

            is ApiSuccessResponse -> {
                val result =
                        action.transformer?.invoke(apiResponse.body)?.apply {
                            // 缓存数据给缓存方法
                            action.mSaveCache?.let {
                                // The save finishes on the IO dispatcher before dispatch runs, so
                                // the cache is written before the reload starts.
                                withContext(Dispatchers.IO) { it(this@apply) }
                            }
                        }
                dispatch(result)
                result
            }

            is ApiErrorResponse -> {
                L.e("出错数据", apiResponse.toString())
                reloadIfDone(ResultData.error(apiResponse.exception))
                null
            }
        }
        // Sent on every non-cached path, errors included, with null data when there is no result.
        reloadIfDone(ResultData.complete(sourceAppResult?.resultData))
    }

}
