/*
 * Submits an ID number and name for real-name verification and reports success or a failure
 * message.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.net.userApiService

/** 实名认证：身份证号与姓名 */
class IDIdentifyViewModel(application: Application) : BaseViewModel(application) {

    /**
     * fail always gets a non-null message, falling back to a fixed default when the server sends
     * none.
     */
    fun verify(number: String, name: String, success: () -> Unit, fail: (String) -> Unit) {
        simpleRequestData<Any>({ api { userApiService().verifyIDIdentify(number, name) } }) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> success()
                RequestStatus.ERROR -> fail(it.error?.errorMsg ?: "认证失败")
                else -> {}
            }
        }
    }
}
