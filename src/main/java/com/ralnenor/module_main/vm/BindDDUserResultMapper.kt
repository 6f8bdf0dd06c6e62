/*
 * Wraps any input, null included, as a success ResultData with the flag true, as used for cached
 * bind results.
 */
package com.ralnenor.module_main.vm

import androidx.arch.core.util.Function

import com.ralnenor.lib_network.request.ResultData

internal object BindDDUserResultMapper : Function<Any?, ResultData<Any>> {
    override fun apply(input: Any?): ResultData<Any> {
        return ResultData.success(input, true)
    }
}
