/*
 * A text toggle whose state starts off; each click flips the state, updates the label and passes
 * the new state to the listener.
 */
package com.ralnenor.module_main.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 频道管理的“编辑 / 完成”按钮：点击切换编辑状态并通知 setEditStatusChange 的监听
 */
class EditSwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var isEdit = false
    private var onChange: ((Boolean) -> Unit)? = null

    init {
        text = "编辑"
        setOnClickListener {
            isEdit = !isEdit
            text = if (isEdit) "完成" else "编辑"
            onChange?.invoke(isEdit)
        }
    }

    /**
     * Setting a listener does not report the current state.
     */
    fun setEditStatusChange(listener: (isEdit: Boolean) -> Unit) {
        onChange = listener
    }
}
