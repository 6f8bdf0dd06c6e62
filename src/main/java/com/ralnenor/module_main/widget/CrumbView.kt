/*
 * A horizontally scrolling breadcrumb that rebuilds its labels from a title list on every update
 * and reports taps by index.
 */
package com.ralnenor.module_main.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnenor.lib_base.ext.dp

/**
 * 面包屑：依次显示各级标题，最后一级高亮，点击某一级回调它的下标
 */
class CrumbView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    private val container = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
    private var onItemClick: (Int) -> Unit = {}

    init {
        isHorizontalScrollBarEnabled = false
        addView(container)
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    fun updateCrumb(titles: List<String>) {
        container.removeAllViews()
        // Each listener captures its own index, so a tap reports the position in the list just
        // passed; an empty list leaves the row blank.
        titles.forEachIndexed { index, title ->
            val last = index == titles.lastIndex
            container.addView(TextView(context).apply {
                text = if (last) title else "$title  >  "
                textSize = 14f
                setTextColor(if (last) Color.parseColor("#333333") else Color.parseColor("#2F6FE4"))
                setPadding(0, 8.dp, 0, 8.dp)
                setOnClickListener { onItemClick(index) }
            })
        }
        // Posted so the scroll runs after the new labels are laid out, which keeps the last crumb
        // in view.
        post { fullScroll(FOCUS_RIGHT) }
    }
}
