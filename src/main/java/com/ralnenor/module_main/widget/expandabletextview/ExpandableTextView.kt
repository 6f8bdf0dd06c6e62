/*
 * A text view that starts clipped to three lines with an end ellipsis, and each tap toggles
 * between unlimited lines and three. The listener gets the state the tap moves to. With
 * needRealExpandOrContract false the view never changes, so expanded stays false and every tap
 * reports STATUS_EXPAND.
 */
package com.ralnenor.module_main.widget.expandabletextview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ralnenor.module_main.widget.expandabletextview.app.StatusType

/**
 * 可展开的文字：收起时最多显示 3 行，点击在展开与收起之间切换并回调切换后的状态；
 * needRealExpandOrContract 为 false 时只回调，不改变显示
 */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var expanded = false
    private var realToggle = true
    private var listener: ((StatusType) -> Unit)? = null

    init {
        maxLines = COLLAPSED_LINES
        ellipsize = TextUtils.TruncateAt.END
        setOnClickListener {
            // next is worked out before the toggle, so it names the state being entered rather
            // than the one being left.
            val next = if (expanded) StatusType.STATUS_CONTRACT else StatusType.STATUS_EXPAND
            if (realToggle) {
                expanded = !expanded
                maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
            }
            listener?.invoke(next)
        }
    }

    fun setContent(content: String?) {
        text = content ?: ""
    }

    fun setExpandOrContractClickListener(listener: (StatusType) -> Unit, needRealExpandOrContract: Boolean = true) {
        this.listener = listener
        realToggle = needRealExpandOrContract
    }

    companion object {
        private const val COLLAPSED_LINES = 3
    }
}
