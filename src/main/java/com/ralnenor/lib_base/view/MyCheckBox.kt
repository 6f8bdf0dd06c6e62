/*
 * A checkbox whose clicks leave the checked state alone, so the state changes only through
 * setChecked.
 */
package com.ralnenor.lib_base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * 点赞、关注等按钮：点击不切换选中状态，选中状态只由代码按请求结果设置。
 */
class MyCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    /**
     * performClick calls toggle(). With toggle() empty, click listeners still fire but the checked
     * state stays as it was.
     */
    override fun toggle() {}
}
