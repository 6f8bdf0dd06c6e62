/*
 * Sends a bind request with the third-party identity and the current user's phone, then reports
 * the result through the success or fail callback.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.manager.getUserInfo
import com.ralnenor.module_main.net.userApiService

/**
 * 第三方账号绑定：把第三方账号（type 如 "WX"）绑定到当前登录的手机号
 */
open class UserBindVM(application: Application) : BaseViewModel(application) {

    fun bind(openId: String, type: String, nickName: String, avatar: String, success: () -> Unit, fail: (String) -> Unit) {
        simpleRequestData<Any>({
            // A null phone is sent as an empty string instead of stopping the request.
            api { userApiService().bind(openId, type, nickName, avatar, getUserInfo().phone.orEmpty()) }
        }) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> success()
                // fail always gets a non-null message, falling back to a fixed text.
                RequestStatus.ERROR -> fail(it.error?.errorMsg ?: "绑定失败")
                else -> {}
            }
        }
    }
}
