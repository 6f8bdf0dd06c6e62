/*
 * Puts a button into a loading state and back. It keeps the text it had before loading in
 * normalText so that text can be restored.
 */
package com.ralnenor.module_main.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** 提交按钮：setLoading(true) 时不可点并显示“请稍候...”，false 时恢复原文字 */
class LoadingButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {

    private var normalText: CharSequence? = null

    fun setLoading(loading: Boolean) {
        if (loading) {
            // Only the first call saves the text, so calling setLoading(true) twice never stores
            // the waiting text as the normal one.
            if (normalText == null) normalText = text
            text = "请稍候..."
        } else {
            normalText?.let { text = it }
            normalText = null
        }
        isClickable = !loading
    }
}
