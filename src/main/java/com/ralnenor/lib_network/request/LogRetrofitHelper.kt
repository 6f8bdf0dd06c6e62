/*
 * Same as AtRetrofitHelper: it delegates to NewRetrofitHelper with the caller's base URL.
 */
package com.ralnenor.lib_network.request

/**
 * 日志服务的 Retrofit 接口实例
 */
object LogRetrofitHelper {
    fun <T> getService(service: Class<T>, baseUrl: String): T = NewRetrofitHelper.getService(service, baseUrl)
}
