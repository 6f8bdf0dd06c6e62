/*
 * String helpers: URL parameter lookup, MD5 hex digests and random digit strings.
 */
package com.ralnenor.module_main.utils

import android.net.Uri
import java.security.MessageDigest
import kotlin.random.Random

object CommonUtils {
    /** 取链接中的参数，H5 路由（'#' 之后）中的参数也能取到；取不到时为 null */
    fun tryGetUriParameter(url: String, key: String): String? =
        try {
            // Dropping every '#' merges an H5 route into the path, so "a/#/p?x=1" yields x=1.
            Uri.parse(url.replace("#", "")).getQueryParameter(key)
        } catch (e: Exception) {
            // Any exception, such as one from an opaque URI, yields null.
            null
        }
}

/** 32 位小写十六进制的 md5 */
fun md5(str: String): String =
    MessageDigest.getInstance("MD5").digest(str.toByteArray()).joinToString("") { "%02x".format(it) }

/** length 位的随机数字串 */
fun getRandomNumStr(length: Int): String = (1..length).joinToString("") { Random.nextInt(10).toString() }
