/*
 * Passes a send-message result unchanged to the given cache-saving callback.
 */
package com.ralnenor.module_main.vm

import com.ralnenor.lib_network.base.AppResult

internal suspend fun sendMsgSaveCache(saveCache: (AppResult<*>) -> Unit, result: AppResult<Any>) {
    saveCache.invoke(result)
}
