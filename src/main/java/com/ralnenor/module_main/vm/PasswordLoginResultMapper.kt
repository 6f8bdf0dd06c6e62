/*
 * Wraps any login result, including null, in a success ResultData with the flag true, so this
 * mapper never yields an error status.
 */
package com.ralnenor.module_main.vm

import androidx.arch.core.util.Function
import com.ralnenor.lib_network.request.ResultData
import com.ralnenor.module_main.model.LoginResult

object PasswordLoginResultMapper : Function<LoginResult?, ResultData<LoginResult>> {
    override fun apply(input: LoginResult?): ResultData<LoginResult> {
        return ResultData.success(input, true)
    }
}
