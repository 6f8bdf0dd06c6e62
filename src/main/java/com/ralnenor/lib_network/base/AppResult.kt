/*
 * Wrapper for every API response. simpleRequestData treats code 0 as success and otherwise reports
 * resultCode.
 */
package com.ralnenor.lib_network.base

/**
 * 接口返回的外层结构：code 为 0 表示成功，resultCode 是失败时上报的错误码
 */
class AppResult<out T>(
    val code: Int? = null,
    val resultCode: Int? = null,
    val resultMessage: String? = null,
    val resultData: T? = null
) {
    /**
     * Lists all fields, since a plain class gets no generated toString.
     */
    override fun toString() =
        "AppResult(code=$code, resultCode=$resultCode, resultMessage=$resultMessage, resultData=$resultData)"
}
