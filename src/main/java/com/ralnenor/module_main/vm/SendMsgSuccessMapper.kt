/*
 * Wraps any send-message response, null included, in a success ResultData with the flag true.
 */
package com.ralnenor.module_main.vm

import androidx.arch.core.util.Function
import com.ralnenor.lib_network.request.ResultData

internal object SendMsgSuccessMapper : Function<Any?, ResultData<Any>> {
    override fun apply(result: Any?): ResultData<Any> {
        return ResultData.success(result, true)
    }
}
