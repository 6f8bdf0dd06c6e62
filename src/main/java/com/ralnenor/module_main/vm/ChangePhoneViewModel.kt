/*
 * Runs four account requests: sending an SMS code, checking a code for the old phone number,
 * switching to a new number, and binding a number to an account while saving the returned token.
 * Each public method builds its own RequestAction around one service call and launches a coroutine
 * in viewModelScope. That coroutine goes through fixed stages in order: an optional cache load
 * that can end it early, a start state, the network call, mapping the response into a ResultData,
 * and a final complete state. At each stage the ResultData's requestStatus is tested, and only
 * SUCCESS or ERROR reach the caller's lambdas, with a per-method fallback text when the error has
 * no message. The view model keeps no state between calls, so concurrent calls do not share a
 * RequestAction or a result.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralnenor.lib_base.viewmodel.BaseViewModel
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
import com.ralnenor.lib_network.utils.HsSaveHelper
import com.ralnenor.module_main.manager.setUserToken
import com.ralnenor.module_main.model.LoginResult
import com.ralnenor.module_main.net.ddCommonNewService
import com.ralnenor.module_main.net.userApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.shouheng.utils.stability.L

/**
 *  更换手机号
 */
class ChangePhoneViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Callers get the outcome only through the two lambdas, because nothing is returned or posted.
     * onFail receives the error's errorMsg, or the fixed "send failed" text when errorMsg is null.
     */
    fun sendMsg(phoneNumber: String,onSuccess:()->Unit,onFail:(m:String)->Unit){
        // The token is read once, before the coroutine starts. A token saved after this call is
        // not used by this request.
        val hsToken = HsSaveHelper.getToken()
        val mAction = RequestAction<Any?>()
        // Registers the SMS call with mAction. The call itself runs further down, through
        // mAction.api?.invoke() inside the coroutine.
        mAction.api { ddCommonNewService().sendSms(phoneNumber,"common",hsToken) }
        // viewModelScope cancels this coroutine when the view model is cleared, so the request
        // lives no longer than the screen's view model.
        viewModelScope.launch {

            // If a cache loader is set and returns a non-null result, its resultData is reported
            // as a success state with the flag true, where the network path passes false. The
            // return@launch below then ends the coroutine, so no start state, network call or
            // complete state follows. A null loader or a null cache result skips the whole block.
            mAction.mLoadCache?.invoke()?.run {
                val transValue = MutableLiveData(ResultData.success(value!!.resultData, true))
                transValue.value?.run {
                    if (requestStatus == RequestStatus.SUCCESS) {
                        onSuccess()
                    } else if (requestStatus == RequestStatus.ERROR) {
                        onFail(error?.errorMsg ?: "发送失败")
                    }
                    return@launch
                }
            }

            // The start state goes through the same status test. The lambdas fire here only if
            // ResultData.start yields SUCCESS or ERROR.
            ResultData.start<Any?>().run {
                if (requestStatus == RequestStatus.SUCCESS) {
                    onSuccess()
                } else if (requestStatus == RequestStatus.ERROR) {
                    onFail(error?.errorMsg ?: "发送失败")
                }
            }

            // Any Throwable from the request is passed through ExceptionHandle.handleException and
            // wrapped by ApiResponse.create. A failed call therefore becomes a response value that
            // the when below handles, instead of ending the coroutine with an exception.
            val response = try {
                ApiResponse.create(mAction.api?.invoke())
            } catch (e: Throwable) {
                ApiResponse.create(ExceptionHandle.handleException<Any>(e))
            }
            // Stays null unless a successful response is transformed, and in that case the
            // complete state receives null data.
            var result: AppResult<Any?>? = null
            // An ApiEmptyResponse reports nothing at this point. Only the complete state follows,
            // with null data.
            when (response) {
                is ApiEmptyResponse -> {

                }
                is ApiSuccessResponse -> {
                    // transformer turns the raw body into an AppResult. If no transformer is set,
                    // result stays null, and the code check below falls to the else branch, which
                    // gives an error with code -100 and a null message.
                    result = mAction.transformer?.invoke(response.body)
                    result?.run {
                        // A non-null result is written to the cache before any callback runs. The
                        // write runs on Dispatchers.IO, and the coroutine returns to the scope's
                        // dispatcher once the write finishes.
                        mAction.mSaveCache?.let { saveCache ->
                            withContext(Dispatchers.IO) { saveCache.invoke(this@run) }   //写入缓存
                        }
                    }
                    // Routes on result.code. 0 is a success carrying resultData. -1 and 488888888
                    // both become an error with code -1 and the server's resultMessage. Any other
                    // value becomes an error that keeps resultCode. Example: resultCode 7 gives
                    // AppException(7, message), while a null resultCode gives AppException(-100,
                    // message).
                    when (result?.code) {
                        0 -> {
                            ResultData.success<Any>(data = result.resultData, false).run {
                                if (requestStatus == RequestStatus.SUCCESS) {
                                    onSuccess()
                                } else if (requestStatus == RequestStatus.ERROR) {
                                    onFail(error?.errorMsg ?: "发送失败")
                                }
                            }
                        }
                        -1, 488888888 -> {
                            ResultData.error<Any>(error = AppException(-1, result?.resultMessage)).run {
                                if (requestStatus == RequestStatus.SUCCESS) {
                                    onSuccess()
                                } else if (requestStatus == RequestStatus.ERROR) {
                                    onFail(error?.errorMsg ?: "发送失败")
                                }
                            }
                        }
                        else -> {
                            ResultData.error<Any>(error = AppException(result?.resultCode ?: -100, result?.resultMessage)).run {
                                if (requestStatus == RequestStatus.SUCCESS) {
                                    onSuccess()
                                } else if (requestStatus == RequestStatus.ERROR) {
                                    onFail(error?.errorMsg ?: "发送失败")
                                }
                            }
                        }
                    }
                }
                is ApiErrorResponse -> {
                    // The failing response is logged first. Its exception is then passed on
                    // unchanged, so its errorMsg is what onFail receives unless that message is
                    // null.
                    L.e("出错数据", response.toString())
                    ResultData.error<Any>(error = response.exception).run {
                        if (requestStatus == RequestStatus.SUCCESS) {
                            onSuccess()
                        } else if (requestStatus == RequestStatus.ERROR) {
                            onFail(error?.errorMsg ?: "发送失败")
                        }
                    }
                }
            }
            // On every path that reaches the network call, this complete state is built after the
            // response handling, whichever branch ran, and it gets the same status test as the
            // stages before it.
            ResultData.complete<Any>(result?.resultData).run {
                if (requestStatus == RequestStatus.SUCCESS) {
                    onSuccess()
                } else if (requestStatus == RequestStatus.ERROR) {
                    onFail(error?.errorMsg ?: "发送失败")
                }
            }
        }

    }

    //校验原手机号的验证码
    fun verifyOriginCaptcha(phoneNumber: String, code:String, onSuccess:()->Unit, onFail:(m:String)->Unit){
        // Uses the same stages as sendMsg, with three differences: the request is verifyCaptcha
        // for the number and code, no stored token is read, and the fallback text is "original
        // phone number verification failed".
        val  mAction = RequestAction<Any?>()
        mAction.api { userApiService().verifyCaptcha(phoneNumber,code) }
        viewModelScope.launch {
            //提前load缓存
            mAction.mLoadCache?.invoke()?.run {
                // Cached data is reported as a success with the flag true, and return@launch below
                // skips the server check entirely.
                val transValue = MutableLiveData(ResultData.success(value!!.resultData, true))
                transValue.value?.run {
                    if (requestStatus == RequestStatus.SUCCESS) {
                        onSuccess()
                    } else if (requestStatus == RequestStatus.ERROR) {
                        onFail(error?.errorMsg ?: "原手机号验证失败")
                    }
                    return@launch
                }
            }

            ResultData.start<Any?>().run {
                if (requestStatus == RequestStatus.SUCCESS) {
                    onSuccess()
                } else if (requestStatus == RequestStatus.ERROR) {
                    onFail(error?.errorMsg ?: "原手机号验证失败")
                }
            }

            val response = try {
                ApiResponse.create(mAction.api?.invoke())
            } catch (e: Throwable) {
                // Here the handled exception is typed Any?, matching this RequestAction's type.
                // The handling after this point is the same as in sendMsg.
                ApiResponse.create(ExceptionHandle.handleException<Any?>(e))
            }
            var result: AppResult<Any?>? = null
            when (response) {
                is ApiEmptyResponse -> {

                }
                is ApiSuccessResponse -> {
                    // With no transformer, result is null, the else branch below runs, and onFail
                    // receives the -100 error's text or the fallback.
                    result = mAction.transformer?.invoke(response.body)
                    result?.run {
                        mAction.mSaveCache?.let { saveCache ->
                            withContext(Dispatchers.IO) { saveCache.invoke(this@run) }   //写入缓存
                        }
                    }
                    // Uses the same code mapping as sendMsg: 0 succeeds, -1 and 488888888 become
                    // error code -1, and other codes keep resultCode, or -100 when it is null.
                    when (result?.code) {
                        0 -> {
                            ResultData.success<Any>(data = result.resultData, false).run {
                                if (requestStatus == RequestStatus.SUCCESS) {
                                    onSuccess()
                                } else if (requestStatus == RequestStatus.ERROR) {
                                    onFail(error?.errorMsg ?: "原手机号验证失败")
                                }
                            }
                        }
                        -1, 488888888 -> {
                            ResultData.error<Any?>(error = AppException(-1, result?.resultMessage)).run {
                                if (requestStatus == RequestStatus.SUCCESS) {
                                    onSuccess()
                                } else if (requestStatus == RequestStatus.ERROR) {
                                    onFail(error?.errorMsg ?: "原手机号验证失败")
                                }
                            }
                        }
                        else -> {
                            ResultData.error<Any?>(error = AppException(result?.resultCode ?: -100, result?.resultMessage)).run {
                                if (requestStatus == RequestStatus.SUCCESS) {
                                    onSuccess()
                                } else if (requestStatus == RequestStatus.ERROR) {
                                    onFail(error?.errorMsg ?: "原手机号验证失败")
                                }
                            }
                        }
                    }
                }
                is ApiErrorResponse -> {
                    L.e("出错数据", response.toString())
                    ResultData.error<Any?>(error = response.exception).run {
                        if (requestStatus == RequestStatus.SUCCESS) {
                            onSuccess()
                        } else if (requestStatus == RequestStatus.ERROR) {
                            onFail(error?.errorMsg ?: "原手机号验证失败")
                        }
                    }
                }
            }
            // Also runs after an empty response, in which case result is null and the complete
            // state carries no data.
            ResultData.complete<Any?>(result?.resultData).run {
                if (requestStatus == RequestStatus.SUCCESS) {
                    onSuccess()
                } else if (requestStatus == RequestStatus.ERROR) {
                    onFail(error?.errorMsg ?: "原手机号验证失败")
                }
            }
        }
    }

    /**
     * Sends the old number, the new number and the code in one cellPhoneChange request. Nothing in
     * this method checks that verifyOriginCaptcha succeeded beforehand, so ordering the two calls
     * is left to the caller. The fallback failure text is "new phone number binding failed".
     */
    fun  changePhone(oldPhoneNumber:String,phoneNumber:String,code:String,onSuccess:()->Unit,onFail:(m:String)->Unit){

        val mAction = RequestAction<Any?>()
        mAction.api {  userApiService().cellPhoneChange(oldPhoneNumber,phoneNumber,code)}

        viewModelScope.launch {

            // A cached result ends the call here just as in sendMsg, reporting a success without
            // contacting the server.
            mAction.mLoadCache?.invoke()?.run {
                val transValue = MutableLiveData(ResultData.success(value!!.resultData, true))

                transValue.value?.run {
                    if (requestStatus == RequestStatus.SUCCESS) {
                        onSuccess()
                    } else if (requestStatus == RequestStatus.ERROR) {
                        onFail(error?.errorMsg ?: "新手机号绑定失败")
                    }
                    return@launch
                }
            }

            ResultData.start<Any?>().run {
                if (requestStatus == RequestStatus.SUCCESS) {
                    onSuccess()
                } else if (requestStatus == RequestStatus.ERROR) {
                    onFail(error?.errorMsg ?: "新手机号绑定失败")
                }
            }

            val response = try {
                ApiResponse.create(mAction.api?.invoke())
            } catch (e: Throwable) {
                ApiResponse.create(ExceptionHandle.handleException<Any?>(e))
            }
            var result: AppResult<Any?>? = null

            when (response) {
                is ApiEmptyResponse -> {

                }
                is ApiSuccessResponse -> {
                    // The cache write and the code mapping that follow match the other methods.
                    // Only the fallback text differs.
                    result = mAction.transformer?.invoke(response.body)
                    result?.run {
                        mAction.mSaveCache?.let { saveCache ->
                            withContext(Dispatchers.IO) { saveCache.invoke(this@run) }   //写入缓存
                        }
                    }

                    when(result?.code){

                        0 -> {
                            // The type argument is inferred from result.resultData. The other
                            // methods name Any explicitly, and this does not change the branch
                            // logic.
                            ResultData.success(result.resultData, false).run {
                                if (requestStatus == RequestStatus.SUCCESS) {
                                    onSuccess()
                                } else if (requestStatus == RequestStatus.ERROR) {
                                    onFail(error?.errorMsg ?: "新手机号绑定失败")
                                }
                            }
                        }
                        -1, 488888888 -> {
                            ResultData.error<Any?>(error = AppException(-1, result?.resultMessage)).run {
                                if (requestStatus == RequestStatus.SUCCESS) {
                                    onSuccess()
                                } else if (requestStatus == RequestStatus.ERROR) {
                                    onFail(error?.errorMsg ?: "新手机号绑定失败")
                                }
                            }
                        }

                        else -> {
                            ResultData.error<Any?>(error = AppException(result?.resultCode ?: -100, result?.resultMessage)).run {
                                if (requestStatus == RequestStatus.SUCCESS) {
                                    onSuccess()
                                } else if (requestStatus == RequestStatus.ERROR) {
                                    onFail(error?.errorMsg ?: "新手机号绑定失败")
                                }
                            }
                        }

                    }

                }

                is ApiErrorResponse -> {
                    L.e("出错数据", response.toString())
                    ResultData.error<Any?>(error = response.exception).run {
                        if (requestStatus == RequestStatus.SUCCESS) {
                            onSuccess()
                        } else if (requestStatus == RequestStatus.ERROR) {
                            onFail(error?.errorMsg ?: "新手机号绑定失败")
                        }
                    }

                }
            }
            // Finishes the sequence with the transformed resultData, or null if the response was
            // empty, failed, or was not transformed.
            ResultData.complete<Any?>(result?.resultData).run {
                if (requestStatus == RequestStatus.SUCCESS) {
                    onSuccess()
                } else if (requestStatus == RequestStatus.ERROR) {
                    onFail(error?.errorMsg ?: "新手机号绑定失败")
                }
            }

        }


    }

    //账号信息绑定手机号，成功后保存返回的token
    fun bind(open_id: String, type: String, nickname: String, avatar: String, cellphone: String, code: String, success: () -> Unit, fail: (errorMsg: String) -> Unit) {
        // Typed with LoginResult so that the data read in each SUCCESS branch exposes a token
        // field for setUserToken.
        val mAction = RequestAction<LoginResult>()
        mAction.api {
            userApiService().bind(open_id, type, nickname, avatar, cellphone, code)
        }
        viewModelScope.launch {

            // Cached LoginResult data goes through the same status test as live data. On SUCCESS,
            // its token is saved before success() is called, and the coroutine then ends without a
            // network call.
            mAction.mLoadCache?.invoke()?.run {
                MutableLiveData(ResultData.success(value!!.resultData, true)).value?.run {
                    // Any status other than SUCCESS or ERROR goes to the empty else branch and
                    // calls neither lambda.
                    when (requestStatus) {
                        RequestStatus.SUCCESS -> {
                            // The token is stored before success() runs. When data or its token is
                            // null, an empty string is stored instead.
                            setUserToken(data?.token ?: "")
                            success()
                        }
                        RequestStatus.ERROR -> {
                            fail(error?.errorMsg ?: "绑定手机号失败")
                        }
                        else -> {
                        }
                    }
                    return@launch
                }
            }
            // The start state is tested the same way. Its SUCCESS branch would store whatever
            // token its data holds.
            ResultData.start<LoginResult>().run {
                when (requestStatus) {
                    RequestStatus.SUCCESS -> {
                        setUserToken(data?.token ?: "")
                        success()
                    }
                    RequestStatus.ERROR -> {
                        fail(error?.errorMsg ?: "绑定手机号失败")
                    }
                    else -> {
                    }
                }
            }

            val response = try {
                ApiResponse.create(mAction.api?.invoke())
            } catch (e: Throwable) {
                ApiResponse.create(ExceptionHandle.handleException<Any>(e))
            }
            var result: AppResult<LoginResult>? = null
            // The suppression annotation covers the whole when. Here the error branch comes before
            // the success branch, which does not change behaviour because each response matches
            // only one of the types.
            @Suppress("UNCHECKED_CAST")
            when (response) {
                is ApiEmptyResponse -> {
                }
                is ApiErrorResponse -> {
                    L.e("出错数据", response.toString())
                    ResultData.error<LoginResult>(error = response.exception).run {
                        when (requestStatus) {
                            RequestStatus.SUCCESS -> {
                                setUserToken(data?.token ?: "")
                                success()
                            }
                            RequestStatus.ERROR -> {
                                fail(error?.errorMsg ?: "绑定手机号失败")
                            }
                            else -> {
                            }
                        }
                    }
                }
                is ApiSuccessResponse -> {
                    // 本地化模型
                    result = mAction.transformer?.invoke(response.body)

                    result?.run {
                        mAction.mSaveCache?.let { saveCache ->
                            withContext(Dispatchers.IO) { saveCache.invoke(this@run) }   //写入缓存
                        }
                    }
                    // Same mapping as the other methods. Only code 0 builds a success from
                    // result.resultData, so this is the branch where a token from the server
                    // reaches setUserToken.
                    when (result?.code) {
                        0 -> {
                            ResultData.success(result.resultData, false).run {
                                when (requestStatus) {
                                    RequestStatus.SUCCESS -> {
                                        setUserToken(data?.token ?: "")
                                        success()
                                    }
                                    RequestStatus.ERROR -> {
                                        fail(error?.errorMsg ?: "绑定手机号失败")
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                        -1, 488888888 -> {
                            // For codes -1 and 488888888, the error keeps only resultMessage and
                            // uses code -1, so onFail gets that message's text or the "binding
                            // phone number failed" fallback.
                            ResultData.error<LoginResult>(error = AppException(-1, result?.resultMessage)).run {
                                when (requestStatus) {
                                    RequestStatus.SUCCESS -> {
                                        setUserToken(data?.token ?: "")
                                        success()
                                    }
                                    RequestStatus.ERROR -> {
                                        fail(error?.errorMsg ?: "绑定手机号失败")
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                        else -> {
                            // Any other code keeps resultCode, or -100 when it is null. For
                            // example, a null transformer result leads here with
                            // AppException(-100, null).
                            ResultData.error<LoginResult>(error = AppException(result?.resultCode ?: -100, result?.resultMessage)).run {
                                when (requestStatus) {
                                    RequestStatus.SUCCESS -> {
                                        setUserToken(data?.token ?: "")
                                        success()
                                    }
                                    RequestStatus.ERROR -> {
                                        fail(error?.errorMsg ?: "绑定手机号失败")
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // finally 完成状态
            ResultData.complete<LoginResult>(result?.resultData).run {
                // complete carries result?.resultData. If ResultData.complete yields SUCCESS, the
                // token from that data is stored and success() is called from this block.
                when (requestStatus) {
                    RequestStatus.SUCCESS -> {
                        setUserToken(data?.token ?: "")
                        success()
                    }
                    RequestStatus.ERROR -> {
                        fail(error?.errorMsg ?: "绑定手机号失败")
                    }
                    else -> {
                    }
                }
            }
        }
    }

}
