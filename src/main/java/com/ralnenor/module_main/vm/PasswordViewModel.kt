/*
 * Submits a new password and its repeat through the user API, then passes the outcome to the
 * caller's success or fail callback.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.net.userApiService

class PasswordViewModel(application: Application) : BaseViewModel(application) {
    fun setPassword(
        password: String, againPassword: String, success: () -> Unit, fail: (String) -> Unit
    ) {
        simpleRequestData<Any>({
            api { userApiService().pwdSet(password, againPassword) }
        })
        {
            // SUCCESS picks success, ERROR wraps fail with the error message or a fixed fallback
            // text, and any other status yields null, so neither callback runs.
            val callback = if (it.requestStatus == RequestStatus.SUCCESS)
                success else {
                if (it.requestStatus == RequestStatus.ERROR) {
                    { fail.invoke(it.error?.errorMsg ?: "设置密码失败") }
                } else {
                    null
                }
            }
            callback?.invoke()
        }
    }
}
