/*
 * Builds the requests used by the login flow and handles their results. The *Api functions only
 * return suspend lambdas; nothing is sent until a RequestAction runs them. The *SimpleRequestData
 * functions run such an action inside the caller's coroutine through requestIn and route its
 * result to callbacks. Some of them call back into LoginViewModel for error-code checks and for
 * loading the user after login. Because requestIn returns only after the request ends, a caller
 * can run these steps one after another.
 */
package com.ralnenor.module_main.vm

import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.lib_network.request.RequestAction
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.lib_network.request.ResultData
import com.ralnenor.lib_network.request.simpleRequestData
import com.ralnenor.module_community.model.UserProfileModel
import com.ralnenor.module_main.model.AllTagModel
import com.ralnenor.module_main.model.LoginResult
import com.ralnenor.module_main.model.TagStatusModel
import com.ralnenor.module_main.net.accountApiService
import com.ralnenor.module_main.net.commonApiService
import com.ralnenor.module_main.net.userApiService
import kotlinx.coroutines.coroutineScope

// LoginViewModel 各请求的接口与结果处理

internal fun setDeviceIdApi(pushId: String): suspend () -> AppResult<Any> = { commonApiService().bindPushClientId(pushId) }

/**
 * Calling this function sends nothing; the returned lambda makes the request when invoked.
 */
internal fun cellphoneAuthLoginApi(token: String): suspend () -> AppResult<LoginResult> = { userApiService().cellphoneAuthLogin(token) }

internal fun checkUserTagApi(): suspend () -> AppResult<TagStatusModel> = { userApiService().checkTag() }

internal fun getUserTagApi(): suspend () -> AppResult<AllTagModel> = { userApiService().selectTag() }

internal fun bindDDUserApi(bindStr: String): suspend () -> AppResult<Any> = { accountApiService().bindDDUser(bindStr) }

/**
 * This is the same profile request that HomeViewModel.loadUserInfo runs.
 */
internal fun loadUserInfoApi(): suspend () -> AppResult<UserProfileModel> = { loadPersonalInfoRequest(null) }

/** 在当前协程里执行 action，结束后才返回；SUCCESS / ERROR 交给 onResult */
private suspend fun <T> RequestAction<T>.requestIn(onResult: (ResultData<T>) -> Unit) {
    // Inside the builder lambda below, this refers to the new request rather than this action, so
    // the action is kept in a local first.
    val action = this
    // coroutineScope returns only after every coroutine started inside it finishes, which is what
    // makes this function wait for the request.
    coroutineScope {
        // If the action has no api set, none is given to the new request.
        simpleRequestData<T>({ action.api?.let { api(it) } }) {
            // Handlers below therefore see only SUCCESS or ERROR, so their else branch always
            // means an error.
            if (it.requestStatus == RequestStatus.SUCCESS || it.requestStatus == RequestStatus.ERROR) onResult(it)
        }
    }
}

internal suspend fun sendMsgSimpleRequestData(action: RequestAction<Any>, onSuccess: () -> Unit, onFail: (String) -> Unit, viewModel: LoginViewModel) =
    action.requestIn {
        if (it.requestStatus == RequestStatus.SUCCESS) onSuccess() else {
            // The error code is checked on the view model before the failure message goes to the
            // caller.
            viewModel.checkErrorCode(it.error)
            onFail(it.error?.errorMsg ?: "发送失败")
        }
    }

/**
 * Runs the device binding and ignores its outcome.
 */
internal suspend fun setDeviceIdSimpleRequestData(action: RequestAction<Any>) = action.requestIn {}

internal suspend fun cellphoneAuthLoginSimpleRequestData(
    action: RequestAction<LoginResult>, viewModel: LoginViewModel, onSuccess: () -> Unit, onFail: (String) -> Unit
) = action.requestIn {
    // On success, completion is handed to getUserInfo with the login result, and onSuccess is
    // called from there rather than here.
    if (it.requestStatus == RequestStatus.SUCCESS) viewModel.getUserInfo(it.data, null, onSuccess, onFail) else {
        viewModel.checkErrorCode(it.error)
        onFail(it.error?.errorMsg ?: "登录失败")
    }
}

internal suspend fun <T> tagSimpleRequestData(action: RequestAction<T>, onSuccess: (T) -> Unit, onFail: (String) -> Unit) =
    action.requestIn {
        val data = it.data
        // A success with null data counts as a failure. It then usually has no error message, so
        // the fixed default is shown.
        if (it.requestStatus == RequestStatus.SUCCESS && data != null) onSuccess(data) else onFail(it.error?.errorMsg ?: "获取失败")
    }

internal suspend fun checkUserTagSimpleRequestData(action: RequestAction<TagStatusModel>, onSuccess: (TagStatusModel) -> Unit, onFail: (String) -> Unit) =
    tagSimpleRequestData(action, onSuccess, onFail)

internal suspend fun getUserTagSimpleRequestData(action: RequestAction<AllTagModel>, onSuccess: (AllTagModel) -> Unit, onFail: (String) -> Unit) =
    tagSimpleRequestData(action, onSuccess, onFail)
