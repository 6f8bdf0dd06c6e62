/*
 * Wraps one single-line TextView that spans the frame's width and scrolls its text sideways;
 * callers set the text with setMarqueeTv and then call startAndTextAnim, because the marquee only
 * runs while the TextView is selected.
 */
package com.ralnenor.module_main.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.ralnenor.module_main.R

/**
 * 单行横向滚动（跑马灯）的标题
 */
class HorizontalMarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val textView = TextView(context).apply {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // A limit of -1 makes the marquee repeat without end.
        marqueeRepeatLimit = -1
        textSize = 16f
        setTextColor(context.getColor(R.color.common_333))
    }

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setMarqueeTv(text: String) {
        textView.text = text
    }

    /** 开始滚动 */
    fun startAndTextAnim() {
        textView.isSelected = true
    }

    fun getAndTextView(): TextView = textView
}
