/*
 * A countdown button: start disables it and ticks once a second through CountDownTimer, and reset,
 * which the timer's finish also calls, clears the timer and restores the tip text.
 */
package com.ralnenor.module_main.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 获取验证码的倒计时按钮：start 后不可点并按 format 显示剩余秒数，结束或 reset 后恢复 mTips
 */
class CountDownTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var mTips: String = ""
        set(value) {
            field = value
            // While counting, a new tip is only stored and appears after reset.
            if (timer == null) text = value
        }
    var mTotalSecond = 60
    var format = "%ss"
    private var timer: CountDownTimer? = null

    fun isCounting() = timer != null

    fun start() {
        timer?.cancel()
        isEnabled = false
        timer = object : CountDownTimer(mTotalSecond * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Adding 999 rounds up, so 59,400 ms shows 60 and the last tick shows 1 rather
                // than 0.
                text = String.format(format, (millisUntilFinished + 999) / 1000)
            }

            override fun onFinish() = reset()
        }.start()
    }

    fun reset() {
        timer?.cancel()
        timer = null
        text = mTips
        isEnabled = true
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
