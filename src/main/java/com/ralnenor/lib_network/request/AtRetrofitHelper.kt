/*
 * Forwards to NewRetrofitHelper, so it shares that client and its token header.
 */
package com.ralnenor.lib_network.request

/**
 * @消息服务的 Retrofit 接口实例
 */
object AtRetrofitHelper {
    fun <T> getService(service: Class<T>, baseUrl: String): T = NewRetrofitHelper.getService(service, baseUrl)
}
