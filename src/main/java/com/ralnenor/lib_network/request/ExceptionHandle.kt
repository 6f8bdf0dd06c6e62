/*
 * Maps request failures to AppException. HTTP errors keep their status code, parse, timeout and
 * connection failures get fixed codes, and anything else gets 1000.
 */
package com.ralnenor.lib_network.request

import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 把请求中抛出的异常转成 AppException
 */
object ExceptionHandle {

    /**
     * Accepts any value, not only a Throwable. HTTP 404 becomes code 404 with the code in its
     * message.
     */
    fun <T> handleException(e: T): AppException = when (e) {
        is AppException -> e
        is HttpException -> AppException(e.code(), "网络错误(${e.code()})")
        is JsonParseException -> AppException(1001, "数据解析错误")
        is SocketTimeoutException -> AppException(1002, "网络连接超时")
        is ConnectException, is UnknownHostException -> AppException(1003, "网络连接失败")
        else -> AppException(1000, "未知错误")
    }
}
