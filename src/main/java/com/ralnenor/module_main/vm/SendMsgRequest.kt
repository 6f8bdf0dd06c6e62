/*
 * Requests an SMS code for the phone number with purpose "login" and the supplied token.
 */
package com.ralnenor.module_main.vm

import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.module_main.net.ddCommonNewService

internal suspend fun LoginViewModel.sendMsgRequest(phoneNumber: String, htpToken: String): AppResult<Any> =
    ddCommonNewService().sendSms(phoneNumber, "login", htpToken)
