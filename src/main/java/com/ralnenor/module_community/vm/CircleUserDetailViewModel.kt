/*
 * Loads follow changes, like counts and JacketUserModel records through coroutine requests and
 * publishes the outcomes to LiveData. Each request method builds a RequestAction, launches on
 * viewModelScope and runs the same stages in order: an optional cache hit that ends early, a start
 * state, the network call wrapped in ApiResponse, an optional transform and cache save, a check of
 * the parsed result code, and a final complete state. At every stage the ResultData is routed by
 * requestStatus: SUCCESS posts to the method's LiveData, ERROR posts an error pair or shows a
 * toast, and any other status does nothing. The methods share only the LiveData fields, so
 * overlapping calls to one method post to the same field and the last post wins.
 */
package com.ralnenor.module_community.vm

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
import com.ralnenor.module_main.model.JacketUserModel
import com.ralnenor.module_main.model.UserInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.shouheng.utils.stability.L
import me.shouheng.utils.ui.ToastUtils

/**
 * Passing the Application to BaseViewModel gives access to viewModelScope, which cancels every
 * coroutine launched below when the ViewModel is cleared.
 */
class CircleUserDetailViewModel(application: Application) : BaseViewModel(application) {

    val userLiveData = MutableLiveData<UserInfoModel>()
    /**
     * Only non-null counts are posted, so a stage whose data is null leaves the previous count in
     * place for observers.
     */
    val userLikesData = MutableLiveData<Int>()
    /**
     * A success posts Pair(type == 1, "") with an empty message. An error posts Pair(null,
     * errorMsg), so a null first value marks a failure and the second value then holds the
     * message.
     */
    val isFollowLiveData = MutableLiveData<Pair<Boolean?, String?>>()
    /**
     * Only non-null JacketUserModel values are posted. Errors from getJacketUserInfo go to a toast
     * instead of this field.
     */
    val jacketUserLiveData = MutableLiveData<JacketUserModel>()
    fun loadPersonalInfo(target_id: Int) {
    }

    /**
     * Sends a follow change for target_id and reports every stage through isFollowLiveData instead
     * of a toast. For example, a success with type 1 posts Pair(true, ""), and a success with type
     * 2 posts Pair(false, "").
     */
    fun updateFollow(target_id: Int, type: Int) {
        // Only the api call is configured in this block, so mLoadCache, transformer and mSaveCache
        // keep whatever RequestAction starts with. The cache and transform steps below run only
        // when those are non-null.
        var request = RequestAction<Any?>().apply {
            api { updateFollowRequest(target_id, type) }
        }
        viewModelScope.launch {
            // Cached data, when present, is delivered instead of issuing the request
            request.mLoadCache?.let {
                // A null from the loader falls through to the network path. A returned LiveData
                // with no value throws at the !! below, so a loader must return either null or a
                // filled LiveData.
                it.invoke()?.let {
                    // The cached result is converted at once, so data.value is read straight
                    // away. When it is null, the code falls through to the network path.
                    var data = MutableLiveData((it.value!! as AppResult<*>).resultData.let { data ->
                        updateFollowMapper(data)
                    })
                    // Only a non-null mapped value ends the coroutine early. A mapper that returns
                    // null sends the call on to the network.
                    if (data.value != null) {
                        // This cast checks only that the value is a ResultData. Its Boolean? type
                        // argument is not checked at runtime.
                        val start = data.value as ResultData<Boolean?>
                        when (start.requestStatus) {
                            RequestStatus.SUCCESS -> {
                                isFollowLiveData.postValue(Pair(type == 1, ""))
                            }
                            RequestStatus.ERROR -> {
                                isFollowLiveData.postValue(Pair(null, start.error?.errorMsg))
                            }
                            else -> {
                            }
                        }
                        // Returning here skips the start, network and complete stages, so a cache
                        // hit produces exactly one dispatch.
                        return@launch
                    }
                }
            }
            // The start state goes through the same status switch as every later stage. Nothing is
            // posted unless its status is SUCCESS or ERROR, because other statuses fall into the
            // empty else.
            val start = ResultData.start<Boolean?>()
            when (start.requestStatus) {
                RequestStatus.SUCCESS -> {
                    isFollowLiveData.postValue(Pair(type == 1, ""))
                }
                RequestStatus.ERROR -> {
                    isFollowLiveData.postValue(Pair(null, start.error?.errorMsg))
                }
                else -> {
                }
            }
            // Any Throwable from the api call, including a failed cast of its result, is turned
            // into an error response by ExceptionHandle instead of escaping the coroutine.
            val response: ApiResponse<AppResult<Boolean?>> = try {
                ApiResponse.create(
                    request.api?.invoke() as AppResult<Boolean?>?
                )
            } catch (e: Throwable) {
                ApiResponse.create(
                    ExceptionHandle.handleException(e)
                )
            }
            // appResult stays null for an empty or error response. It is also null for a success
            // response when no transformer is set, because the raw body is never used without one.
            val appResult: AppResult<Boolean?>? = when (response) {
                is ApiEmptyResponse -> {
                    null
                }
                is ApiErrorResponse -> {
                    // The failed response is logged before its exception is posted as Pair(null,
                    // message).
                    L.e("出错数据", response.toString())
                    val errorData =
                        ResultData.error<Boolean?>(
                            response.exception
                        )
                    when (errorData.requestStatus) {
                        RequestStatus.SUCCESS -> {
                            isFollowLiveData.postValue(Pair(type == 1, ""))
                        }
                        RequestStatus.ERROR -> {
                            isFollowLiveData.postValue(Pair(null, errorData.error?.errorMsg))
                        }
                        else -> {
                        }
                    }
                    null
                }
                is ApiSuccessResponse -> {
                    // The transformer receives the whole response body. Its output is cast to
                    // AppResult without any check of the type argument.
                    val transformer = request.transformer
                    val result =
                        if (transformer != null) {
                            transformer?.invoke(response.body) as AppResult<Boolean?>?
                        } else {
                            null
                        }
                    result?.let {
                        // The cache is saved only for a non-null transformed result. The save runs
                        // on Dispatchers.IO, and the coroutine resumes on its own dispatcher
                        // before the code check.
                        if (request.mSaveCache != null) {
                            withContext(Dispatchers.IO) { request.mSaveCache?.invoke(result) }
                        }
                    }
                    result
                }
            }
            // Result codes are checked only for success responses. Empty and error responses go
            // straight to the complete stage.
            when (response) {
                is ApiSuccessResponse -> {
                    // The branch is chosen by code, but the else branch reports resultCode. For
                    // example, a null appResult gives a null i, which lands in else and reports
                    // code -100 with a null message.
                    val i = appResult?.code
                    when (i) {
                        0 -> {
                            val successData =
                                ResultData.success(
                                    appResult?.resultData,
                                    false
                                )
                            when (successData.requestStatus) {
                                RequestStatus.SUCCESS -> {
                                    isFollowLiveData.postValue(Pair(type == 1, ""))
                                }
                                RequestStatus.ERROR -> {
                                    isFollowLiveData.postValue(Pair(null, successData.error?.errorMsg))
                                }
                                else -> {}
                            }
                        }
                        -1, 488888888 -> {
                            // Both -1 and 488888888 are reported with code -1 and the server's
                            // resultMessage, so observers see the same error for either value.
                            val errorData =
                                ResultData.error<Boolean?>(
                                    AppException(
                                        -1,
                                        appResult?.resultMessage
                                    )
                                )
                            when (errorData.requestStatus) {
                                RequestStatus.SUCCESS -> {
                                    isFollowLiveData.postValue(Pair(type == 1, ""))
                                }
                                RequestStatus.ERROR -> {
                                    isFollowLiveData.postValue(Pair(null, errorData.error?.errorMsg))
                                }
                                else -> {}
                            }
                        }
                        else -> {
                            // Any other code, for example 3, keeps the server's resultCode. A null
                            // resultCode falls back to -100.
                            val errorData =
                                ResultData.error<Boolean?>(
                                    AppException(
                                        appResult?.resultCode ?: -100,
                                        appResult?.resultMessage
                                    )
                                )
                            when (errorData.requestStatus) {
                                RequestStatus.SUCCESS -> {
                                    isFollowLiveData.postValue(Pair(type == 1, ""))
                                }
                                RequestStatus.ERROR -> {
                                    isFollowLiveData.postValue(Pair(null, errorData.error?.errorMsg))
                                }
                                else -> {}
                            }
                        }
                    }
                }
                else -> {}
            }
            // The complete stage runs after every path that reached the network, so a success may
            // be posted twice. If both posts land before the main thread dispatches, postValue
            // delivers only the latest one.
            val data = ResultData.complete<Boolean>(appResult?.resultData)
            when (data.requestStatus) {
                RequestStatus.SUCCESS -> {
                    isFollowLiveData.postValue(Pair(type == 1, ""))
                }
                RequestStatus.ERROR -> {
                    isFollowLiveData.postValue(Pair(null, data.error?.errorMsg))
                }
                else -> {}
            }
        }
    }

    /**
     * Fetches the like count for userId through the same stages as updateFollow. Counts go to
     * userLikesData, and every error message is shown as a short toast instead of being posted.
     */
    fun getUserLikes(userId: Int) {
        // As in updateFollow, only api is set. The cache loader, transformer and cache saver take
        // part only if RequestAction supplies them.
        var request = RequestAction<Any?>().apply {
            api { getUserLikesRequest(userId) }
        }
        viewModelScope.launch {
            // Cached data, when present, is delivered instead of issuing the request
            request.mLoadCache?.let {
                // A null from the loader falls through to the request. A returned LiveData without
                // a value throws at the !! below.
                it.invoke()?.let {
                    val data = MutableLiveData((it.value!! as AppResult<*>).resultData.let { data ->
                        getUserLikesMapper(data)
                    })
                    // A null result from getUserLikesMapper does not count as a cache hit, and the
                    // network request runs instead.
                    if (data.value != null) {
                        val start = data.value as ResultData<Int?>
                        when (start.requestStatus) {
                            RequestStatus.SUCCESS -> {
                                // A SUCCESS with null data posts nothing, so observers keep the
                                // last count.
                                start.data?.let {
                                    userLikesData.postValue(it)
                                }
                            }
                            RequestStatus.ERROR -> {
                                // The toast runs on the coroutine's dispatcher. viewModelScope
                                // dispatches on the main thread, where the toast is shown.
                                ToastUtils.showShort(start.error?.errorMsg)
                            }
                            else -> {
                            }
                        }
                        // The cache hit ends the coroutine, so no request is made and no complete
                        // state is produced.
                        return@launch
                    }
                }
            }
            // The start state is dispatched before the request begins. Only a SUCCESS with data or
            // an ERROR has any visible effect.
            val start = ResultData.start<Int?>()
            when (start.requestStatus) {
                RequestStatus.SUCCESS -> {
                    start.data?.let {
                        userLikesData.postValue(it)
                    }
                }
                RequestStatus.ERROR -> {
                    ToastUtils.showShort(start.error?.errorMsg)
                }
                else -> {
                }
            }
            // Exceptions thrown by getUserLikesRequest or by the cast become an error response, so
            // the later stages still run.
            val response: ApiResponse<AppResult<Int?>> = try {
                ApiResponse.create(
                    request.api?.invoke() as AppResult<Int?>?
                )
            } catch (e: Throwable) {
                ApiResponse.create(
                    ExceptionHandle.handleException(e)
                )
            }
            // appResult is non-null only for a success response whose transformer returned a
            // value.
            val appResult: AppResult<Int?>? = when (response) {
                is ApiEmptyResponse -> {
                    null
                }
                is ApiErrorResponse -> {
                    // The failure is logged first, and then its message is shown as a toast by the
                    // ERROR arm below.
                    L.e("出错数据", response.toString())
                    val errorData =
                        ResultData.error<Int?>(
                            response.exception
                        )
                    when (errorData.requestStatus) {
                        RequestStatus.SUCCESS -> {
                            errorData.data?.let {
                                userLikesData.postValue(it)
                            }
                        }
                        RequestStatus.ERROR -> {
                            ToastUtils.showShort(errorData.error?.errorMsg)
                        }
                        else -> {
                        }
                    }
                    null
                }
                is ApiSuccessResponse -> {
                    // Without a transformer the body is dropped, and the code check below then
                    // sees a null code.
                    val transformer = request.transformer
                    val result =
                        if (transformer != null) {
                            transformer?.invoke(response.body) as AppResult<Int?>?
                        } else {
                            null
                        }
                    result?.let {
                        // The transformed result is written to the cache on Dispatchers.IO. Only a
                        // non-null result is written, and only when a saver exists.
                        if (request.mSaveCache != null) {
                            withContext(Dispatchers.IO) { request.mSaveCache?.invoke(result) }
                        }
                    }
                    result
                }
            }
            when (response) {
                is ApiSuccessResponse -> {
                    // A null appResult makes i null, which skips 0 and -1 and reaches the else
                    // branch, so the error code becomes -100.
                    val i = appResult?.code
                    when (i) {
                        0 -> {
                            val successData =
                                ResultData.success(
                                    appResult?.resultData,
                                    false
                                )
                            when (successData.requestStatus) {
                                RequestStatus.SUCCESS -> {
                                    successData.data?.let {
                                        userLikesData.postValue(it)
                                    }
                                }
                                RequestStatus.ERROR -> {
                                    ToastUtils.showShort(successData.error?.errorMsg)
                                }
                                else -> {}
                            }
                        }
                        -1, 488888888 -> {
                            // For -1 and 488888888 the toast shows the server's resultMessage, and
                            // the error carries code -1.
                            val errorData =
                                ResultData.error<Int?>(
                                    AppException(
                                        -1,
                                        appResult?.resultMessage
                                    )
                                )
                            when (errorData.requestStatus) {
                                RequestStatus.SUCCESS -> {
                                    errorData.data?.let {
                                        userLikesData.postValue(it)
                                    }
                                }
                                RequestStatus.ERROR -> {
                                    ToastUtils.showShort(errorData.error?.errorMsg)
                                }
                                else -> {}
                            }
                        }
                        else -> {
                            // Other codes keep resultCode, or -100 when it is null. The toast
                            // shows resultMessage, which may be null.
                            val errorData =
                                ResultData.error<Int?>(
                                    AppException(
                                        appResult?.resultCode ?: -100,
                                        appResult?.resultMessage
                                    )
                                )
                            when (errorData.requestStatus) {
                                RequestStatus.SUCCESS -> {
                                    errorData.data?.let {
                                        userLikesData.postValue(it)
                                    }
                                }
                                RequestStatus.ERROR -> {
                                    ToastUtils.showShort(errorData.error?.errorMsg)
                                }
                                else -> {}
                            }
                        }
                    }
                }
                else -> {}
            }
            // The complete stage receives appResult's resultData, which is null after an empty or
            // error response. Only non-null data is posted.
            val data = ResultData.complete<Int>(appResult?.resultData)
            when (data.requestStatus) {
                RequestStatus.SUCCESS -> {
                    data.data?.let {
                        userLikesData.postValue(it)
                    }
                }
                RequestStatus.ERROR -> {
                    ToastUtils.showShort(data.error?.errorMsg)
                }
                else -> {}
            }
        }
    }

    /**
     * Loads a JacketUserModel for uuid through the same stages. Non-null models are posted to
     * jacketUserLiveData, and error messages are shown as toasts.
     */
    fun getJacketUserInfo(uuid: String) {
        // Only getJacketUserInfoRequest is registered. Any cache loading, transforming or saving
        // depends on what RequestAction supplies.
        var request = RequestAction<Any?>().apply {
            api { getJacketUserInfoRequest(uuid) }
        }
        viewModelScope.launch {
            // Cached data, when present, is delivered instead of issuing the request
            request.mLoadCache?.let {
                // The !! below requires a loader's LiveData to hold a value. A null loader result
                // sends the call to the network.
                it.invoke()?.let {
                    val data = MutableLiveData((it.value!! as AppResult<*>).resultData.let { data ->
                        jacketUserInfoMapper(data)
                    })
                    // Only a non-null value from jacketUserInfoMapper counts as a cache hit and
                    // stops the request.
                    if (data.value != null) {
                        val start = data.value as ResultData<JacketUserModel?>
                        when (start.requestStatus) {
                            RequestStatus.SUCCESS -> {
                                start.data?.let {
                                    jacketUserLiveData.postValue(it)
                                }
                            }
                            RequestStatus.ERROR -> {
                                ToastUtils.showShort(start.error?.errorMsg)
                            }
                            else -> {
                            }
                        }
                        return@launch
                    }
                }
            }
            // Dispatching the start state posts nothing unless its status is SUCCESS with a model
            // or ERROR.
            val start = ResultData.start<JacketUserModel?>()
            when (start.requestStatus) {
                RequestStatus.SUCCESS -> {
                    start.data?.let {
                        jacketUserLiveData.postValue(it)
                    }
                }
                RequestStatus.ERROR -> {
                    ToastUtils.showShort(start.error?.errorMsg)
                }
                else -> {
                }
            }
            // Thrown exceptions and cast failures are converted by ExceptionHandle into an error
            // response, so they do not cancel the coroutine.
            val response: ApiResponse<AppResult<JacketUserModel?>> = try {
                ApiResponse.create(
                    request.api?.invoke() as AppResult<JacketUserModel?>?
                )
            } catch (e: Throwable) {
                ApiResponse.create(
                    ExceptionHandle.handleException(e)
                )
            }
            // An empty response and an error response both leave appResult null, so the complete
            // stage receives null data.
            val appResult: AppResult<JacketUserModel?>? = when (response) {
                is ApiEmptyResponse -> {
                    null
                }
                is ApiErrorResponse -> {
                    L.e("出错数据", response.toString())
                    val errorData =
                        ResultData.error<JacketUserModel?>(
                            response.exception
                        )
                    when (errorData.requestStatus) {
                        RequestStatus.SUCCESS -> {
                            errorData.data?.let {
                                jacketUserLiveData.postValue(it)
                            }
                        }
                        RequestStatus.ERROR -> {
                            ToastUtils.showShort(errorData.error?.errorMsg)
                        }
                        else -> {
                        }
                    }
                    null
                }
                is ApiSuccessResponse -> {
                    // The transformer turns the raw body into the AppResult used by the code
                    // check. Without one, appResult is null even when the request succeeded.
                    val transformer = request.transformer
                    val result =
                        if (transformer != null) {
                            transformer?.invoke(response.body) as AppResult<JacketUserModel?>?
                        } else {
                            null
                        }
                    result?.let {
                        // The cache write runs on Dispatchers.IO and finishes before the code
                        // check begins.
                        if (request.mSaveCache != null) {
                            withContext(Dispatchers.IO) { request.mSaveCache?.invoke(result) }
                        }
                    }
                    result
                }
            }
            when (response) {
                is ApiSuccessResponse -> {
                    // Code 0 posts the model when it is non-null. -1 and 488888888 toast with code
                    // -1, and any other or null code toasts with resultCode, or -100 when that is
                    // null.
                    val i = appResult?.code
                    when (i) {
                        0 -> {
                            val successData =
                                ResultData.success(
                                    appResult?.resultData,
                                    false
                                )
                            when (successData.requestStatus) {
                                RequestStatus.SUCCESS -> {
                                    successData.data?.let {
                                        jacketUserLiveData.postValue(it)
                                    }
                                }
                                RequestStatus.ERROR -> {
                                    ToastUtils.showShort(successData.error?.errorMsg)
                                }
                                else -> {}
                            }
                        }
                        -1, 488888888 -> {
                            // This error keeps only resultMessage. The original code is replaced
                            // by -1.
                            val errorData =
                                ResultData.error<JacketUserModel?>(
                                    AppException(
                                        -1,
                                        appResult?.resultMessage
                                    )
                                )
                            when (errorData.requestStatus) {
                                RequestStatus.SUCCESS -> {
                                    errorData.data?.let {
                                        jacketUserLiveData.postValue(it)
                                    }
                                }
                                RequestStatus.ERROR -> {
                                    ToastUtils.showShort(errorData.error?.errorMsg)
                                }
                                else -> {}
                            }
                        }
                        else -> {
                            // This error keeps resultCode when present. For example, a null
                            // appResult produces code -100 and a null message.
                            val errorData =
                                ResultData.error<JacketUserModel?>(
                                    AppException(
                                        appResult?.resultCode ?: -100,
                                        appResult?.resultMessage
                                    )
                                )
                            when (errorData.requestStatus) {
                                RequestStatus.SUCCESS -> {
                                    errorData.data?.let {
                                        jacketUserLiveData.postValue(it)
                                    }
                                }
                                RequestStatus.ERROR -> {
                                    ToastUtils.showShort(errorData.error?.errorMsg)
                                }
                                else -> {}
                            }
                        }
                    }
                }
                else -> {}
            }
            // The complete stage follows every network path. A successful model can therefore be
            // posted here a second time after the code-0 branch.
            val data = ResultData.complete<JacketUserModel>(appResult?.resultData)
            when (data.requestStatus) {
                RequestStatus.SUCCESS -> {
                    data.data?.let {
                        jacketUserLiveData.postValue(it)
                    }
                }
                RequestStatus.ERROR -> {
                    ToastUtils.showShort(data.error?.errorMsg)
                }
                else -> {}
            }
        }
    }
}
