/*
 * Suspends on the network service's original-right request for the given userId and returns its
 * wrapped Boolean result.
 */
package com.ralnenor.module_main.vm

import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.module_main.net.apiService

/**
 * 拉取原创权益接口（挂起）。
 */
suspend fun fetchOriginalRight(userId: String?): AppResult<Boolean> {
    return apiService().getOriginalRight(userId)
}
