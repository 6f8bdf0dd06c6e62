/*
 * Performs a password login by passing the phone number, password and token unchanged to
 * passwordLogin and returning its AppResult.
 */
package com.ralnenor.module_main.vm

import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.module_main.model.LoginResult
import com.ralnenor.module_main.net.ddCommonNewService

internal class PasswordLoginCall(private val phoneNumber : String, private val password: String, private val htpToken: String){
    suspend fun execute() : AppResult<LoginResult> {
        return ddCommonNewService().passwordLogin(phoneNumber, password, htpToken)
    }
}
