/*
 * Runs a password login described by a RequestAction and reports the outcome through
 * passwordLoginLiveData. A cached result is used if one maps to a non-null value. Otherwise the
 * function emits a start state, calls the API and classifies the response as success or error.
 * Every state goes through the local handle function, which acts only on SUCCESS (fetching user
 * info) and ERROR (posting false with a message). Start and complete states are ignored there.
 */
package com.ralnenor.module_main.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.lib_network.request.ApiEmptyResponse
import com.ralnenor.lib_network.request.ApiErrorResponse
import com.ralnenor.lib_network.request.ApiSuccessResponse
import com.ralnenor.lib_network.request.AppException
import com.ralnenor.lib_network.request.ExceptionHandle
import com.ralnenor.lib_network.request.RequestAction
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.lib_network.request.ResultData
import com.ralnenor.module_main.model.LoginResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.shouheng.utils.stability.L
import com.ralnenor.lib_network.request.ApiResponse

internal suspend fun LoginViewModel.passwordLoginRequest(action: RequestAction<LoginResult>) {

    // Central sink for every state. On error it posts false paired with the server message, or a
    // fixed fallback text when the error carries none.
    fun handle(data: ResultData<LoginResult>) {
        when (data.requestStatus) {
            RequestStatus.SUCCESS -> {
                getUserInfo(data.data, passwordLoginLiveData)
            }
            RequestStatus.ERROR -> {
                checkErrorCode(error = data.error)
                val msg = data.error?.errorMsg ?: "登录失败"
                passwordLoginLiveData.postValue(false to msg)
            }
            else -> {}
        }
    }

    if (action.mLoadCache != null) {
        val cache = action.mLoadCache!!.invoke() as LiveData<AppResult<LoginResult?>?>?
        if (cache != null) {
            val liveData = cache.value!!.resultData
            val result = MutableLiveData(PasswordLoginResultMapper.apply(liveData))
            // The mapped value is set at once; a null one falls through to the network call.
            if (result.value != null)
                return handle(result.value!!)
        }
    }
    val start = ResultData.start<LoginResult>()
    handle(start)

    val apiResponse = try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ApiResponse.create<AppResult<LoginResult>>(ExceptionHandle.handleException(e))
    }
    val appResult = when (apiResponse) {
        is ApiEmptyResponse -> null
        is ApiErrorResponse -> {
            L.e("出错数据", apiResponse.toString())
            handle(ResultData.error<LoginResult>(apiResponse.exception))
            null
        }
        is ApiSuccessResponse -> {
            (apiResponse.body.run {
                // The transformer, when present, turns the body into the AppResult; without a
                // transformer the result is null.
                action.transformer?.invoke(apiResponse.body)
            }).also { result ->
                if (result != null && action.mSaveCache != null)
                    // Only non-null results are cached, on the IO dispatcher, before they are
                    // classified.
                    withContext(Dispatchers.IO) { action.mSaveCache?.invoke(result) }

                if (result?.code == 0) {
                    handle(ResultData.success<LoginResult>(result.resultData, false))
                } else {
                    val msg = result?.resultMessage
                    // Codes -1 and 488888888 are both reported as error code -1. Any other
                    // non-zero code keeps resultCode, or -100 when the result is null.
                    if (result?.code == -1 || result?.code == 488888888)
                        handle(ResultData.error<LoginResult>(AppException(-1, msg)))
                    else
                        handle(ResultData.error<LoginResult>(AppException(result?.resultCode ?: -100, msg)))
                }
            }
        }
    }
    // Only a successful response leaves a non-null appResult. Empty and error responses complete
    // with null data.
    handle(ResultData.complete(appResult?.resultData))
}
