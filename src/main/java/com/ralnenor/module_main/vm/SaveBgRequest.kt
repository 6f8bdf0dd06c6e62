/*
 * Uploads a new background image URL and reports the outcome through callbacks built on
 * RequestAction's hooks. If the cache loader yields an AppResult, it is wrapped as a success and
 * handled without any network call. Otherwise each status is passed in turn to the same handler:
 * start, then a status built from the API response, then complete. That handler writes the URL
 * into the local user info and calls onSuccess for SUCCESS, or calls onFail for ERROR.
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
import com.ralnenor.module_main.manager.getUserInfo
import com.ralnenor.module_main.manager.updateUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.shouheng.utils.stability.L

/** 保存背景图：每次状态为成功时更新本地用户信息的背景图，失败时回调错误信息 */
internal suspend fun saveBgRequest(
    action: RequestAction<Any>,
    url: String,
    onSuccess: () -> Unit,
    onFail: (String) -> Unit,
) {
    // Holds the transformed response and is read again when building the complete status; it stays
    // null unless a success response is transformed into a non-null value.
    var result: AppResult<Any>? = null
    action.mLoadCache?.invoke()?.let {
        // A cache value that is not an AppResult leaves only this let block, so the request still
        // goes to the network.
        val cacheValue = it.value as? AppResult<*> ?: return@let
        val data: MutableLiveData<Any?> = MutableLiveData(cacheValue.resultData)
        // The converted value is read at once.
        val transformations = MutableLiveData(ResultData.success(data.value, true))
        val cacheResultData = transformations.value
        if (cacheResultData != null) {
            when (cacheResultData.requestStatus) {
                RequestStatus.SUCCESS -> {
                    // Writes the new URL into the local user info and saves it before onSuccess,
                    // so the callback runs after local data already holds the new background.
                    getUserInfo().apply {
                        bgImage = url
                    }.run {
                        updateUserInfo(this)
                        onSuccess.invoke()
                    }
                }

                RequestStatus.ERROR -> {
                    onFail.invoke(cacheResultData.error?.errorMsg ?: "修改失败")
                }

                else -> {}
            }
            // Returns from saveBgRequest itself, so when a cached value was handled, no network
            // request is made.
            return
        }
    }
    var resultData: ResultData<Any?>? = ResultData.start()
    when (resultData!!.requestStatus) {
        RequestStatus.SUCCESS -> {
            getUserInfo().apply {
                bgImage = url
            }.run {
                updateUserInfo(this)
                onSuccess.invoke()
            }
        }

        RequestStatus.ERROR -> {
            onFail.invoke(resultData.error?.errorMsg ?: "修改失败")
        }

        else -> {}
    }

    val response = try {
        // When action.api is null, create receives null.
        ApiResponse.create<AppResult<Any>>(action.api?.invoke())
    } catch (t: Throwable) {
        // Throwables from the API call are converted by ExceptionHandle and wrapped as a response,
        // so failures reach the when below instead of escaping the try.
        ApiResponse.create<AppResult<Any>>(ExceptionHandle.handleException(t))
    }
    when (response) {
        is ApiSuccessResponse -> {
            result = action.transformer?.invoke(response.body)
            if (result != null) {
                // The cache is written only for a non-null result, on the IO dispatcher, and
                // before any status is handled.
                action.mSaveCache?.let { saveCache ->
                    withContext(Dispatchers.IO) { saveCache.invoke(result!!) }
                }
            }
            // Examples: code 0 gives success with the result's data; 488888888 gives an error with
            // code -1 and the server message; any other code uses resultCode; a null result gives
            // AppException(-100, null).
            resultData = when (result?.code) {
                0 -> {
                    ResultData.success(result.resultData, false)
                }

                -1, 488888888 -> {
                    ResultData.error(AppException(-1, result?.resultMessage))
                }

                else -> {
                    ResultData.error(
                        AppException(
                            result?.resultCode ?: -100, result?.resultMessage
                        )
                    )
                }
            }
            when (resultData?.requestStatus) {
                RequestStatus.SUCCESS -> {
                    getUserInfo().apply {
                        bgImage = url
                    }.run {
                        updateUserInfo(this)
                        onSuccess.invoke()
                    }
                }

                RequestStatus.ERROR -> {
                    onFail.invoke(resultData?.error?.errorMsg ?: "修改失败")
                }

                else -> {}
            }
        }

        is ApiEmptyResponse -> {}
        is ApiErrorResponse -> {
            L.e("出错数据", response.toString())
            // The error is built from the exception carried by the error response.
            resultData = ResultData.error(response.exception)
            when (resultData?.requestStatus) {
                RequestStatus.SUCCESS -> {
                    getUserInfo().apply {
                        bgImage = url
                    }.run {
                        updateUserInfo(this)
                        onSuccess.invoke()
                    }
                }

                RequestStatus.ERROR -> {
                    onFail.invoke(resultData?.error?.errorMsg ?: "修改失败")
                }

                else -> {}
            }
        }
    }
    // Complete carries the transformed result's data, or null after an empty or error response or
    // a null transformer output.
    resultData = ResultData.complete(if (result != null) result!!.resultData else null)
    when (resultData!!.requestStatus) {
        RequestStatus.SUCCESS -> {
            getUserInfo().apply {
                bgImage = url
            }.run {
                updateUserInfo(this)
                onSuccess.invoke()
            }
        }

        RequestStatus.ERROR -> {
            onFail.invoke(resultData.error?.errorMsg ?: "修改失败")
        }

        else -> {}
    }
}
