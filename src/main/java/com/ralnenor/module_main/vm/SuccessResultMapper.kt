/*
 * Wraps any input, null included, as a successful ResultData flagged true; used for cached values.
 */
package com.ralnenor.module_main.vm

import androidx.arch.core.util.Function

import com.ralnenor.lib_network.request.ResultData

object SuccessResultMapper : Function<Any?, ResultData<Any?>> {
    override fun apply(input: Any?): ResultData<Any?> {
        return ResultData.success(input, true)
    }
}
