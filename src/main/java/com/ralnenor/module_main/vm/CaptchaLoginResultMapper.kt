/*
 * Wraps any input, null included, as a success ResultData with the flag true, although the
 * declared type argument is non-null.
 */
package com.ralnenor.module_main.vm

import androidx.arch.core.util.Function

import com.ralnenor.lib_network.request.ResultData

internal object CaptchaLoginResultMapper : Function<Any, ResultData<Any>> {
    override fun apply(input: Any?): ResultData<Any> {
        return ResultData.success(input, true)
    }
}
