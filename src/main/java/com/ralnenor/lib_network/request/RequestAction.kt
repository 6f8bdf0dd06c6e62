/*
 * The settings for one simpleRequestData call, filled in by the caller's block.
 */
package com.ralnenor.lib_network.request

import androidx.lifecycle.LiveData
import com.ralnenor.lib_network.base.AppResult

/**
 * 一次请求的配置：api 发起请求，transformer 处理返回（默认原样返回），
 * mLoadCache / mSaveCache 读写缓存（默认没有）
 */
class RequestAction<T> {
    /**
     * Set only through api { }. If it stays null, the request ends as an empty response.
     */
    var api: (suspend () -> AppResult<T>?)? = null
        private set
    /**
     * Applied to the raw result. A null transformer turns every network result into an error with
     * code -100.
     */
    var transformer: ((AppResult<T>?) -> AppResult<T>?)? = { it }
    /**
     * Only the LiveData's current value is read, and a null value counts as a cache miss.
     */
    var mLoadCache: (() -> LiveData<AppResult<T>>?)? = null
    var mSaveCache: ((AppResult<T>?) -> Unit)? = null

    fun api(block: suspend () -> AppResult<T>?) {
        api = block
    }
}
