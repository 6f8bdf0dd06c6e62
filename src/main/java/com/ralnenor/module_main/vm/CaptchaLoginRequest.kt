/*
 * Holds a phone number, SMS code and htpToken; invoking it suspends on the service's smsCodeLogin
 * with the fixed purpose "login" and returns that AppResult unchanged.
 */
package com.ralnenor.module_main.vm

import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.module_main.model.LoginResult
import com.ralnenor.module_main.net.ddCommonNewService

internal class CaptchaLoginRequest(private val phoneNumber: String,
                                   private val code: String,
                                   private val htpToken: String) {
    suspend operator fun invoke(): AppResult<LoginResult> {
        return ddCommonNewService().smsCodeLogin(phoneNumber, "login", code, htpToken)
    }
}
