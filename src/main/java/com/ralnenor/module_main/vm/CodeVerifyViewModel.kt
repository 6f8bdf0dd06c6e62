/*
 * Sends an SMS verification code, deletes the user's account and updates the password, all through
 * one repeated coroutine request pipeline run in viewModelScope. Each public method builds a local
 * RequestAction whose api block calls a service, then launches a coroutine. If the action's cache
 * loader yields a result, that result is reported and the run ends. Otherwise the request runs,
 * its ApiResponse goes through the action's transformer into an AppResult, is optionally saved,
 * and is sorted by code into a ResultData. Results reach the caller only through the onSuccess and
 * onFail lambdas, chosen by each ResultData's requestStatus.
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
import com.ralnenor.module_main.net.ddCommonNewService
import com.ralnenor.module_main.net.ddUserApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.shouheng.utils.stability.L

/**
 * Has no fields of its own. Each call builds its own RequestAction, so request state is not shared
 * between calls.
 */
class CodeVerifyViewModel (application: Application) : BaseViewModel(application){

/*
* 发送验证
* */
    fun sendMsg( phoneNumber:String,onSuccess:()->Unit,onFail:(msg:String)->Unit){
        // Read once, synchronously, when sendMsg is called. The api lambda captures this value, so
        // a token stored after this point is not used by this request.
        val hsToken = HsSaveHelper.getToken()
       var requestAction = RequestAction<Any>()
        requestAction.api {
            // The lambda is only stored here. It is invoked later inside the coroutine, so the
            // service call runs in viewModelScope and anything it throws is caught by the try
            // below.
            ddCommonNewService().sendSms(phoneNumber,"common",hsToken)
        }
        // Everything from here runs asynchronously, so no callback fires before sendMsg returns.
        viewModelScope.launch {
            //本地缓存数据回调
            requestAction.mLoadCache?.invoke()?.let {
                // A cache hit is wrapped as a success ResultData flagged true (from cache). The
                // loaded LiveData's value is read with !!, so any cache loader must hand back a
                // LiveData that already holds a value.
                MutableLiveData(ResultData.success(it.value!!.resultData, true)).let { liveData ->
                    if (liveData.value != null) {
                        liveData.value!!.run {
                            when (this.requestStatus) {
                                RequestStatus.SUCCESS -> {
                                    onSuccess()
                                }
                                RequestStatus.ERROR -> {
                                    onFail(this.error?.errorMsg ?:"发送失败")
                                }
                                else -> {}
                            }
                        }
                        // A cache hit ends the coroutine here: no network request, save or
                        // completion stage follows.
                        return@launch
                    }
                }
            }

            // The start stage goes through the same status switch as every later stage. Only a
            // SUCCESS or ERROR status triggers a callback; any other status falls into the empty
            // else.
            ResultData.start<Any>().let {
                when (it.requestStatus) {
                    RequestStatus.SUCCESS -> {
                        onSuccess()
                    }
                    RequestStatus.ERROR -> {
                        onFail(it.error?.errorMsg ?:"发送失败")
                    }
                    else -> {}
                }
            }
            //发送请求,获取ApiResponse
            val apiResponse = try {
                // api is nullable. If it was never set, invoke is skipped and create receives
                // null.
                ApiResponse.create(requestAction.api?.invoke())
            } catch (e: Throwable) {
                // Any Throwable from the call is converted by ExceptionHandle and wrapped by the
                // same factory. This sends failures into the when below instead of letting them
                // escape the coroutine.
                ApiResponse.create(ExceptionHandle.handleException(e))
            }
            //通过transformer得到AppResult<Any>
            var appResult: AppResult<Any>? = null
            // An empty response triggers no outcome callback in this when. appResult stays null,
            // and only the completion stage below runs.
            when (apiResponse) {
                is ApiEmptyResponse -> {
                }
                is ApiSuccessResponse -> {
                    // If transformer is null or returns null, appResult stays null. The code check
                    // then lands in the else branch.
                    appResult = requestAction.transformer?.invoke(apiResponse.body)
                    //数据本地保存
                    appResult?.let { result ->
                        requestAction.run {
                            mSaveCache?.let {
                                // The save runs on the IO dispatcher and is awaited. The outcome
                                // callbacks below therefore fire only after the cache write
                                // finishes. An exception thrown by the save leaves the coroutine
                                // before any of them run.
                                withContext(Dispatchers.IO) {
                                    it(result)
                                }
                            }
                        }
                    }

                    // Sorts by the server code. 0 is success. -1 and 488888888 both become an
                    // AppException with code -1. Any other code, including null from a missing
                    // appResult, keeps resultCode, or -100 when that is null. Example: code 7 with
                    // a null resultCode gives AppException(-100, resultMessage).
                    when (appResult?.code) {
                        0 -> {
                            // Matching 0 proves appResult is non-null, which is why resultData is
                            // read without a safe call. false marks the data as fresh rather than
                            // cached.
                            ResultData.success(appResult.resultData,false).let {
                                when (it.requestStatus) {
                                    RequestStatus.SUCCESS -> {
                                        onSuccess()
                                    }
                                    RequestStatus.ERROR -> {
                                        onFail(it.error?.errorMsg ?:"发送失败")
                                    }
                                    else -> {}
                                }
                            }

                        }
                        -1, 488888888 -> {
                            // The server's resultMessage becomes the error text, so onFail shows
                            // it when errorMsg carries it.
                            ResultData.error<Any>( AppException(-1, appResult?.resultMessage)).let {
                                when (it.requestStatus) {
                                    RequestStatus.SUCCESS -> {
                                        onSuccess()
                                    }
                                    RequestStatus.ERROR -> {
                                        onFail(it.error?.errorMsg ?:"发送失败")
                                    }
                                    else -> {}
                                }
                            }
                        }
                        else -> {
                            // With appResult null, both fields fall back: code -100 and a null
                            // message. onFail then gets "发送失败" if errorMsg stays null.
                            ResultData.error<Any>( AppException(appResult?.resultCode ?: -100, appResult?.resultMessage)).let {
                                when (it.requestStatus) {
                                    RequestStatus.SUCCESS -> {
                                        onSuccess()
                                    }
                                    RequestStatus.ERROR -> {
                                        onFail(it.error?.errorMsg ?:"发送失败")
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                }
                is ApiErrorResponse -> {
                    // Logs the whole response, then passes its exception unchanged into the error
                    // ResultData.
                    L.e("出错数据", apiResponse.toString())

                    ResultData.error<Any>( apiResponse.exception).let {
                        when (it.requestStatus) {
                            RequestStatus.SUCCESS -> {
                                onSuccess()
                            }
                            RequestStatus.ERROR -> {
                                onFail(it.error?.errorMsg ?:"发送失败")
                            }
                            else -> {}
                        }
                    }
                }
            }

            // Reached after every non-cache path, including the empty response. With appResult
            // null it receives null data. Whether this stage adds another callback depends on the
            // status ResultData.complete assigns.
            ResultData.complete(appResult?.resultData).let {
                when (it.requestStatus) {
                    RequestStatus.SUCCESS -> {
                        onSuccess()
                    }
                    RequestStatus.ERROR -> {
                        onFail(it.error?.errorMsg ?:"发送失败")
                    }
                    else -> {}
                }
            }

        }
    }
    /*
    * 注销账号
    * */
    fun delAccount( map: Map<String,Any>,onSuccess:()->Unit,onFail:(msg:String)->Unit){
        val requestAction = RequestAction<Any>()
        requestAction.api {
             // map is captured by reference. If the caller passes a mutable map and changes it
             // before the coroutine invokes this lambda, the changes reach the request.
             ddUserApiService().delAppUser(map)
        }

        viewModelScope.launch {
            //本地缓存数据回调
            requestAction.mLoadCache?.invoke()?.let {

                // As in sendMsg, a cache hit reports a success flagged as cached. The !! requires
                // the loader's LiveData to hold a value.
                MutableLiveData(ResultData.success(it.value!!.resultData, true)).let { liveData ->

                    if (liveData.value != null) {
                        liveData.value!!.run {
                            when (this.requestStatus) {
                                RequestStatus.SUCCESS -> {
                                    onSuccess()
                                }
                                RequestStatus.ERROR -> {
                                    onFail(this.error?.errorMsg ?:"注销账号失败")
                                }
                                else -> {}
                            }
                        }
                        // Skips the request entirely, so no deletion is sent when a cache loader
                        // yields data.
                        return@launch
                    }
                }
            }

            ResultData.start<Any>().let {
                when (it.requestStatus) {
                    RequestStatus.SUCCESS -> {
                        onSuccess()
                    }
                    RequestStatus.ERROR -> {
                        onFail(it.error?.errorMsg ?:"注销账号失败")
                    }
                    else -> {}
                }
            }
            //发送请求,获取ApiResponse
            val apiResponse = try {
                // The stored delAppUser call runs here, inside the coroutine.
                ApiResponse.create(requestAction.api?.invoke())
            } catch (e: Throwable) {
                // A thrown exception is wrapped the same way as a returned result, so the when
                // below handles both.
                ApiResponse.create(ExceptionHandle.handleException(e))
            }
            //通过transformer得到AppResult<Any>
            var appResult: AppResult<Any>? = null
            when (apiResponse) {
                is ApiEmptyResponse -> {
                }
                is ApiSuccessResponse -> {
                    // A null transformer or a null result leaves appResult null, which routes into
                    // the else branch with code -100.
                    appResult = requestAction.transformer?.invoke(apiResponse.body)
                    //数据本地保存
                    appResult?.let { result ->
                        requestAction.run {
                            mSaveCache?.let {
                                // Awaited on IO, so the cache write completes before any outcome
                                // callback below.
                                withContext(Dispatchers.IO) {
                                    it(result)
                                }
                            }
                        }
                    }

                    // Same code mapping as sendMsg: 0 succeeds, -1 and 488888888 report code -1,
                    // and other codes keep resultCode or -100.
                    when (appResult?.code) {
                        0 -> {
                            // The 0 match makes appResult non-null here. false marks the data as
                            // fresh.
                            ResultData.success(appResult.resultData,false).let {
                                when (it.requestStatus) {
                                    RequestStatus.SUCCESS -> {
                                        onSuccess()
                                    }
                                    RequestStatus.ERROR -> {
                                        onFail(it.error?.errorMsg ?:"注销账号失败")
                                    }
                                    else -> {}
                                }
                            }
                        }
                        -1, 488888888 -> {
                            // Both special codes collapse to -1, so onFail cannot tell them apart.
                            // Only the message differs.
                            ResultData.error<Any>( AppException(-1, appResult?.resultMessage)).let {
                                when (it.requestStatus) {
                                    RequestStatus.SUCCESS -> {
                                        onSuccess()
                                    }
                                    RequestStatus.ERROR -> {
                                        onFail(it.error?.errorMsg ?:"注销账号失败")
                                    }
                                    else -> {}
                                }
                            }

                        }
                        else -> {

                            // Example: code 3 with resultCode 3 and a message m yields
                            // AppException(3, m), and onFail receives its errorMsg.
                            ResultData.error<Any>( AppException(appResult?.resultCode ?: -100, appResult?.resultMessage)).let {
                                when (it.requestStatus) {
                                    RequestStatus.SUCCESS -> {
                                        onSuccess()
                                    }
                                    RequestStatus.ERROR -> {
                                        onFail(it.error?.errorMsg ?:"注销账号失败")
                                    }
                                    else -> {}
                                }
                            }

                        }
                    }
                }
                is ApiErrorResponse -> {
                    L.e("出错数据", apiResponse.toString())
                    // The exception carried by the error response is reported as-is after logging.
                    ResultData.error<Any>( apiResponse.exception).let {
                        when (it.requestStatus) {
                            RequestStatus.SUCCESS -> {
                                onSuccess()
                            }
                            RequestStatus.ERROR -> {
                                onFail(it.error?.errorMsg ?:"注销账号失败")
                            }
                            else -> {}
                        }
                    }

                }
            }

            // Also reached after an empty response, which triggered no earlier outcome callback.
            ResultData.complete(appResult?.resultData).let {
                when (it.requestStatus) {
                    RequestStatus.SUCCESS -> {
                        onSuccess()
                    }
                    RequestStatus.ERROR -> {
                        onFail(it.error?.errorMsg ?:"注销账号失败")
                    }
                    else -> {}
                }
            }

        }

    }
    /*
    * 修改密码
    * */
    fun changePassword( map: Map<String,Any>,onSuccess:()->Unit,onFail:(msg:String)->Unit){
        val requestAction = RequestAction<Any>()
        requestAction.api {
            // Stored, not called. It runs only once the coroutine reaches the try below, and never
            // on a cache hit.
            ddUserApiService().pwdUpdate(map)
        }

        viewModelScope.launch {
            //本地缓存数据回调
            requestAction.mLoadCache?.invoke()?.let {

                // A cached value short-circuits the request. Its LiveData must hold a value
                // because of the !!.
                MutableLiveData(ResultData.success(it.value!!.resultData, true)).let { liveData ->

                    if (liveData.value != null) {
                        liveData.value!!.run {
                            when (this.requestStatus) {
                                RequestStatus.SUCCESS -> {
                                    onSuccess()
                                }
                                RequestStatus.ERROR -> {
                                    onFail(this.error?.errorMsg ?:"修改密码失败")
                                }
                                else -> {}
                            }
                        }
                        // Ends the run, so neither the request nor the completion stage happens
                        // for a cache hit.
                        return@launch
                    }
                }
            }

            ResultData.start<Any>().let {
                when (it.requestStatus) {
                    RequestStatus.SUCCESS -> {
                        onSuccess()
                    }
                    RequestStatus.ERROR -> {
                        onFail(it.error?.errorMsg ?:"修改密码失败")
                    }
                    else -> {}
                }
            }
            //发送请求,获取ApiResponse
            val apiResponse = try {
                // The stored pwdUpdate call runs here.
                ApiResponse.create(requestAction.api?.invoke())
            } catch (e: Throwable) {
                // A thrown exception is wrapped like a returned result, so the when below always
                // receives a response rather than an exception.
                ApiResponse.create(ExceptionHandle.handleException(e))
            }
            //通过transformer得到AppResult<Any>
            var appResult: AppResult<Any>? = null
            when (apiResponse) {
                is ApiEmptyResponse -> {
                }
                is ApiSuccessResponse -> {
                    // A missing transformer leaves appResult null, so no save happens and the else
                    // branch reports code -100.
                    appResult = requestAction.transformer?.invoke(apiResponse.body)
                    //数据本地保存
                    appResult?.let { result ->
                        requestAction.run {
                            mSaveCache?.let {
                                // The save runs on IO and is awaited before the result is
                                // reported.
                                withContext(Dispatchers.IO) {
                                    it(result)
                                }
                            }
                        }
                    }

                    // Example: code 488888888 with a message m reports AppException(-1, m), the
                    // same as code -1.
                    when (appResult?.code) {
                        0 -> {
                            // Reaching 0 implies appResult is non-null. false marks the data as
                            // fresh.
                            ResultData.success(appResult.resultData,false).let {
                                when (it.requestStatus) {
                                    RequestStatus.SUCCESS -> {
                                        onSuccess()
                                    }
                                    RequestStatus.ERROR -> {
                                        onFail(it.error?.errorMsg ?:"修改密码失败")
                                    }
                                    else -> {}
                                }
                            }

                        }
                        -1, 488888888 -> {
                            ResultData.error<Any>( AppException(-1, appResult?.resultMessage)).let {
                                when (it.requestStatus) {
                                    RequestStatus.SUCCESS -> {
                                        onSuccess()
                                    }
                                    RequestStatus.ERROR -> {
                                        onFail(it.error?.errorMsg ?:"修改密码失败")
                                    }
                                    else -> {}
                                }
                            }
                        }
                        else -> {
                            // Keeps the server's resultCode when present, and otherwise uses -100.
                            ResultData.error<Any>( AppException(appResult?.resultCode ?: -100, appResult?.resultMessage)).let {
                                when (it.requestStatus) {
                                    RequestStatus.SUCCESS -> {
                                        onSuccess()
                                    }
                                    RequestStatus.ERROR -> {
                                        onFail(it.error?.errorMsg ?:"修改密码失败")
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                }
                is ApiErrorResponse -> {
                    L.e("出错数据", apiResponse.toString())
                    // The logged response's exception goes straight into the error ResultData.
                    ResultData.error<Any>( apiResponse.exception).let {
                        when (it.requestStatus) {
                            RequestStatus.SUCCESS -> {
                                onSuccess()
                            }
                            RequestStatus.ERROR -> {
                                onFail(it.error?.errorMsg ?:"修改密码失败")
                            }
                            else -> {}
                        }
                    }
                }
            }

            // Runs for every non-cache path, with null data when no AppResult was produced.
            ResultData.complete(appResult?.resultData).let {
                when (it.requestStatus) {
                    RequestStatus.SUCCESS -> {
                        onSuccess()
                    }
                    RequestStatus.ERROR -> {
                        onFail(it.error?.errorMsg ?:"修改密码失败")
                    }
                    else -> {}
                }
            }

        }

    }
}
