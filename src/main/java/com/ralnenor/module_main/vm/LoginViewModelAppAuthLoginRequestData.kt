/*
 * Runs a remote login request for LoginViewModel and sends every outcome through the local report
 * function. If a cached LiveData value exists, it is reported as a success and the call ends
 * before any network work. Otherwise the api lambda runs. Its response, or any caught exception,
 * is wrapped by ApiResponse.create. A success body is turned into an AppResult, saved to cache on
 * the IO dispatcher, and then mapped by its code to success or error. Success loads user info into
 * appAuthLoginLiveData. Errors either call bindCallback or post a (false, message) pair there.
 */
package com.ralnenor.module_main.vm

import androidx.lifecycle.LiveData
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
import com.ralnenor.module_main.model.LoginResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.shouheng.utils.stability.L

/**
 * 远程登录
 */
suspend fun LoginViewModel.appAuthLoginRequestData(
    action: RequestAction<LoginResult>,
    bindCallback: () -> Unit
) {
    // Acts only on SUCCESS and ERROR statuses; any other status passes through with no effect.
    fun report(data: ResultData<LoginResult>){
        if (data.requestStatus == RequestStatus.SUCCESS){
            getUserInfo(data.data as LoginResult,appAuthLoginLiveData)
        }else if (data.requestStatus == RequestStatus.ERROR){
            // Error code 50002 calls bindCallback instead of posting a failure.
            if (data.error?.errCode == 50002){
                bindCallback()
            }else {
                appAuthLoginLiveData.postValue(Pair(false,data.error?.errorMsg ?: "登录失败"))
            }
        }
    }

    /**
     * 当传了缓存数据的方法同时缓存数据不为空时，会跳过网络等功能
     */
    action.mLoadCache?.let {
        val data = it() as LiveData<AppResult<LoginResult>>?
        data?.let { liveData ->
            val resultData = liveData.value!!.resultData
            // Wraps the cached data as a success, with the second argument set to true, so it
            // takes the same report path as a network success.
            val changeLiveData = MutableLiveData(ResultData.success(resultData, true))
            changeLiveData.value?.let {
                report(it)
                return
            }
        }
    }

    report(ResultData.start())

    var result:AppResult<LoginResult>? = null

    // Exceptions thrown by the api lambda are turned into a response, so the error branch below
    // handles them rather than the caller.
    val tempResult = try {
        val response = action.api?.invoke()
        ApiResponse.create(response)
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }

    when (tempResult) {
        is ApiEmptyResponse -> {
        }
        is ApiSuccessResponse -> {
            // The cache save finishes before the code is checked, so results with error codes are
            // saved too.
            result = action.transformer?.invoke(tempResult.body)
            result?.let { appResult ->
                action.mSaveCache?.let {
                    withContext(Dispatchers.IO){
                        it(appResult)
                    }
                }
            }
            when(result?.code){
                0 -> report(ResultData.success(result.resultData, false))

                -1,488888888->{
                    report(
                        ResultData.error(
                            AppException(
                                -1,
                                result?.resultMessage,
                            )
                        )
                    )
                }

                else -> {
                    // If result is null or has no resultCode, the error code falls back to -100.
                    report(
                        ResultData.error(
                            AppException(
                                result?.resultCode ?: -100,
                                result?.resultMessage,
                            )
                        )
                    )
                }
            }
        }
        is ApiErrorResponse -> {
            L.e("出错数据",tempResult.toString())
            report(ResultData.error(tempResult.exception))
        }
    }
    // Runs after every non-cached path, including an empty response, and passes null data when
    // nothing was transformed.
    report(ResultData.complete(result?.resultData))
}
