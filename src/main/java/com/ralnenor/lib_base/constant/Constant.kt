/*
 * Holds one mutable process-wide string that stays empty until something assigns it.
 */
package com.ralnenor.lib_base.constant

object Constant {
    /** 每次进入首页生成的 32 位随机串 */
    var random32: String = ""
}
