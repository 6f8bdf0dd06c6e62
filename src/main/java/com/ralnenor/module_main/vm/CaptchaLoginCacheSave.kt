/*
 * Pairs a save-cache callback with one result so the save can later run as a plain no-argument
 * call.
 */
package com.ralnenor.module_main.vm

import com.ralnenor.lib_network.base.AppResult

internal class CaptchaLoginCacheSave(private val saveCache: (sourceAppResult: AppResult<Any>?) -> Unit,
                                     private val result: AppResult<Any>?) {
    operator fun invoke() {
        saveCache.invoke(result)
    }
}
