/*
 * Performs captcha login for a LoginViewModel in stages: an optional cached result, a start state,
 * the network call wrapped into an ApiResponse, a response-code check, and a closing complete
 * state. Every stage goes through the same three-way branch. Success hands the login data and
 * captchaLoginLiveData to viewModel.getUserInfo. Error runs checkErrorCode and posts false with a
 * message. Other states do nothing. The function suspends, both for the api call and for the cache
 * write on the IO dispatcher, so it must run in a coroutine.
 */
package com.ralnenor.module_main.vm

import androidx.arch.core.util.Function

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
 * 验证码登录
 */

suspend fun captchaLoginRequest(action: RequestAction<LoginResult>, viewModel: LoginViewModel) {

    //是否缓存
    action.mLoadCache?.invoke()?.run {
        // Assumes the cache loader's LiveData already holds a value; the !! throws if it is empty.
        val pair = this.value!!
        // Only resultData of the cached value is mapped. Its code and message are not checked, so
        // a cached response is treated as successful whatever its code.
        val loginResult = pair.resultData
        // The cached result is mapped directly; if the mapped value is null, the cache branch is
        // skipped and the network request runs.
        captchaLoginMapper.apply(loginResult)
            ?.run {
                // captchaLoginMapper builds this with ResultData.success and a second argument of
                // true, where the network path passes false.
                when (this.requestStatus) {

                    //获取成功
                    RequestStatus.SUCCESS -> {

                        /**
                         * 获取个人相关信息
                         */

                        viewModel.getUserInfo(this.data, viewModel.captchaLoginLiveData)
                    }
                    //获取失败，
                    RequestStatus.ERROR -> {
                        // The error is checked on the view model before the failure pair is
                        // posted.
                        viewModel.checkErrorCode(this.error)
                        // postValue allows this to run off the main thread; observers receive the
                        // pair later on the main thread.
                        viewModel.captchaLoginLiveData.postValue(
                            false to (error?.errorMsg ?: "登录失败")
                        )
                    }

                    else -> {

                    }

                }

                // Returns after the cached result is dispatched, so no network request is made
                // when the mapped value is non-null.
                return
            }


    }

    // This status is dispatched through the same when as the final results, so a start state
    // reaches neither getUserInfo nor an error post unless it reports SUCCESS or ERROR.
    val blockResult: ResultData<LoginResult?> = ResultData.start<LoginResult?>()

    when (blockResult.requestStatus) {

        //获取成功
        RequestStatus.SUCCESS -> {

            /**
             * 获取个人相关信息
             */

            viewModel.getUserInfo(blockResult.data, viewModel.captchaLoginLiveData)
        }
        //获取失败，
        RequestStatus.ERROR -> {

            viewModel.checkErrorCode(blockResult.error)
            // Every error branch in this function posts the same shape: false paired with the
            // error text.
            viewModel.captchaLoginLiveData.postValue(false to (blockResult.error?.errorMsg ?: "登录失败"))
        }

        else -> {

        }

    }

    /**
     *  获取到网络请求结果
     */
    val apiResponse: ApiResponse<AppResult<LoginResult>?> = try {
        // A null api lambda passes null to create, which takes the same path as any other response
        // create receives.
        ApiResponse.create<AppResult<LoginResult>?>(action.api?.invoke())
    } catch (e: Throwable) {
        // Any throwable, including coroutine cancellation, becomes an error response instead of
        // propagating.
        ApiResponse.create<AppResult<LoginResult>?>(ExceptionHandle.handleException(e))
    }

    //请求数据结果集合
    val result: AppResult<LoginResult>? = when (apiResponse) {
        //请求结果为空，
        is ApiEmptyResponse -> {
            // An empty response leaves result null. No success or error is dispatched, and only
            // the complete state, with null data, follows.
            null
        }
        //请求成功返回的数据
        is ApiSuccessResponse -> {
            // Without a transformer the response is null, so nothing is cached and the login ends
            // in the fallback error branch below.
            val response = action.transformer?.invoke(apiResponse.body)
            //保存数据
            response?.also {
                // The transformed response is written on the IO dispatcher and awaited before the
                // code check runs.
                action.mSaveCache?.apply {
                    withContext(Dispatchers.IO) {
                        // this@apply is the mSaveCache function itself, called with the
                        // transformed response.
                        this@apply.invoke(it)
                    }
                }
            }

            //根据返回码生成结果
            val codeResult: ResultData<LoginResult?> = when {
                // Only code 0 counts as success; a null response falls to the last branch with
                // code -100.
                response != null && response.code == 0 -> {
                    // Example: code 0 with a LoginResult goes to getUserInfo. A null resultData
                    // still counts as success and is passed on as null.
                    ResultData.success<LoginResult?>(response.resultData, false)
                }
                // Codes -1 and 488888888 both become an AppException with code -1, so
                // checkErrorCode sees -1 for either.
                response?.code == -1 || response?.code == 488888888 -> {
                    // resultMessage can be null, in which case the posted text falls back to
                    // "登录失败".
                    ResultData.error<LoginResult?>(
                        AppException(
                            -1,
                            response?.resultMessage
                        )
                    )
                }
                else -> {
                    // The error code is taken from resultCode, not from the code field tested
                    // above, so the two values may differ.
                    ResultData.error<LoginResult?>(
                        AppException(
                            response?.resultCode ?: -100,
                            response?.resultMessage
                        )
                    )
                }
            }

            // A non-zero code posts its failure here, before this branch hands the response on.
            when (codeResult.requestStatus) {

                //获取成功
                RequestStatus.SUCCESS -> {

                    /**
                     * 获取个人相关信息
                     */

                    viewModel.getUserInfo(codeResult.data, viewModel.captchaLoginLiveData)
                }
                //获取失败，
                RequestStatus.ERROR -> {

                    viewModel.checkErrorCode(codeResult.error)
                    viewModel.captchaLoginLiveData.postValue(false to (codeResult.error?.errorMsg ?: "登录失败"))
                }

                else -> {

                }

            }

            // The success branch yields the transformed response whatever its code, so
            // completeResult below also receives data from an error response.
            response
        }
        //请求错误返回
        is ApiErrorResponse -> {
            // ------------- 打印错误日志 --------------
            L.e("出错数据", apiResponse.toString())
            // ------------ 打印错误日志 --------------
            val errorResult: ResultData<LoginResult?> = ResultData.error<LoginResult?>(apiResponse.exception)

            // The exception inside the error response is passed on unchanged, after the response
            // has been logged.
            when (errorResult.requestStatus) {

                //获取成功
                RequestStatus.SUCCESS -> {

                    /**
                     * 获取个人相关信息
                     */

                    viewModel.getUserInfo(errorResult.data, viewModel.captchaLoginLiveData)
                }
                //获取失败，
                RequestStatus.ERROR -> {

                    viewModel.checkErrorCode(errorResult.error)
                    viewModel.captchaLoginLiveData.postValue(false to (errorResult.error?.errorMsg ?: "登录失败"))
                }

                else -> {

                }

            }

            // Errors yield null, so completeResult is built with null data.
            null
        }
    }

    // The complete result is dispatched after any success or error above, so a SUCCESS status here
    // would call getUserInfo a second time.
    val completeResult: ResultData<LoginResult?> = ResultData.complete<LoginResult?>(result?.resultData)

    // No success or error follows a cancelled call, because cancellation was turned into an error
    // response above.
    when (completeResult.requestStatus) {

        //获取成功
        RequestStatus.SUCCESS -> {

            /**
             * 获取个人相关信息
             */

            viewModel.getUserInfo(completeResult.data, viewModel.captchaLoginLiveData)
        }
        //获取失败，
        RequestStatus.ERROR -> {

            viewModel.checkErrorCode(completeResult.error)
            // The message falls back to "登录失败" when the exception or its message is null.
            viewModel.captchaLoginLiveData.postValue(false to (completeResult.error?.errorMsg ?: "登录失败"))
        }

        else -> {

        }

    }
}

//缓存数据转换为成功结果
val captchaLoginMapper =
    Function<Any?, ResultData<LoginResult?>> { data ->
        ResultData.success<LoginResult?>(data as LoginResult?, true)
    }
