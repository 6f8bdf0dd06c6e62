/*
 * Shows a bold number beside or above a label. The label text and a shared color come from the
 * layout's android:text and android:textColor, and setText changes only the number.
 * FollowNumVerticalView is the stacked form.
 */
package com.ralnenor.module_main.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 数字加说明（关注、粉丝、获赞）：说明取布局里的 android:text，setText 设置数字
 */
open class FollowNumHorizontalView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, vertical: Boolean = false) : LinearLayout(context, attrs) {

    private val tvNum = TextView(context).apply {
        textSize = 16f
        setTypeface(typeface, Typeface.BOLD)
        text = "0"
    }

    init {
        orientation = if (vertical) VERTICAL else HORIZONTAL
        gravity = Gravity.CENTER
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text, android.R.attr.textColor))
        val label = TextView(context).apply {
            // Indices 0 and 1 follow the order of the attribute array passed above.
            text = a.getText(0)
            textSize = 12f
            setPadding(if (vertical) 0 else 4, 0, 0, 0)
        }
        // Without a textColor both views keep their default colors.
        a.getColorStateList(1)?.let {
            tvNum.setTextColor(it)
            label.setTextColor(it)
        }
        // The TypedArray must be recycled once it has been read.
        a.recycle()
        addView(tvNum)
        addView(label)
    }

    fun setText(num: String) {
        tvNum.text = num
    }
}

class FollowNumVerticalView(context: Context, attrs: AttributeSet?) : FollowNumHorizontalView(context, attrs, true)
