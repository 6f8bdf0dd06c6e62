/*
 * Every service base URL comes from one host:port setting, read from a system property on each
 * call with a local default. All services share the root path, so Retrofit paths carry the whole
 * route.
 */
package com.ralnenor.lib_network

/**
 * 服务器地址：全部来自一个设置，系统属性 ralnenor.server（host:port），指向本机的 stub 服务。
 * 每次调用时读取，测试可以在选好端口之后再设置。
 */
private fun server(): String = System.getProperty("ralnenor.server") ?: "127.0.0.1:8089"

/** Retrofit 的 baseUrl，接口路径都从 "/" 开始，所以各服务共用根路径 */
private fun baseUrl() = "http://${server()}/"

val isDev = false

/**
 * Includes the trailing slash, which Retrofit requires at the end of a baseUrl.
 */
fun nmServer() = baseUrl()

fun ddSwApiServer() = baseUrl()

fun accountServer() = baseUrl()

fun pointServer() = baseUrl()

fun communityServer(): String? = baseUrl()

fun activityServer(): String? = baseUrl()

fun atMessageServer() = baseUrl()

fun dingLogServer() = baseUrl()

/** H5 主机名（host:port），调用方自己拼 "https://" */
fun hostHtml5Server() = server()

/** H5 根地址，不带结尾的 "/" */
fun ralneNorH5BaseUrl() = "http://${server()}"
