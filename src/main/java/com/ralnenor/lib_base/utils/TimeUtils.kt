/*
 * Converts time strings with SimpleDateFormat under a fixed Locale.CHINA. getTimeStamp throws when
 * the text does not match its pattern, and it drops the milliseconds by dividing by 1000.
 */
package com.ralnenor.lib_base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss"

/**
 * time（yyyy-MM-dd HH:mm:ss）按 pattern 格式化，time 为 null 时取当前时间；无法解析时原样返回。
 */
fun formatTime(time: String? = null, pattern: String = DEFAULT_PATTERN): String {
    // The input must match DEFAULT_PATTERN. If parsing fails, the original string comes back
    // unchanged, e.g. "abc" returns "abc".
    val date = if (time == null) Date() else
        runCatching { SimpleDateFormat(DEFAULT_PATTERN, Locale.CHINA).parse(time) }.getOrNull() ?: return time
    return SimpleDateFormat(pattern, Locale.CHINA).format(date)
}

/** 按 pattern 解析 time，返回秒级时间戳 */
fun getTimeStamp(time: String, pattern: String): Long =
    SimpleDateFormat(pattern, Locale.CHINA).parse(time)!!.time / 1000
