/*
 * Splits a second count into days, hours, minutes and seconds, each padded to at least two digits.
 * For example, 90061 s shows 01, 01, 01, 01.
 */
package com.ralnenor.module_main.widget

import android.widget.TextView

/**
 * 直播开始前的倒计时：seconds 拆成天、时、分、秒（两位）
 */
fun liveDescCountTime(seconds: Long, tvDay: TextView, tvHour: TextView, tvMin: TextView, tvSeconds: TextView) {
    tvDay.text = (seconds / 86400).toString().padStart(2, '0')
    tvHour.text = (seconds % 86400 / 3600).toString().padStart(2, '0')
    tvMin.text = (seconds % 3600 / 60).toString().padStart(2, '0')
    tvSeconds.text = (seconds % 60).toString().padStart(2, '0')
}
