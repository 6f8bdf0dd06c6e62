/*
 * A frame layout with a close mark pinned to its top end; tapping the mark hides the whole widget
 * and then runs the close callback if one is set.
 */
package com.ralnenor.module_main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * 首页悬浮挂件：右上角的“×”关闭并回调 onClosed
 */
class FloatWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var onClosed: (() -> Unit)? = null

    init {
        addView(TextView(context).apply {
            text = "×"
            setOnClickListener {
                // The widget is hidden before the callback runs, so the callback finds it already
                // gone.
                this@FloatWidgetView.visibility = GONE
                onClosed?.invoke()
            }
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP))
    }

    fun setOnClosed(block: () -> Unit) {
        onClosed = block
    }
}
