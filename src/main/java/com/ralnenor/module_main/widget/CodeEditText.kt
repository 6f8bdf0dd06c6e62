/*
 * An EditText limited to six digits that reports every change to one listener and reports
 * completion once six digits are entered. The length filter and the check in afterTextChanged both
 * read CODE_LENGTH, so changing that constant changes both.
 */
package com.ralnenor.module_main.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

/** 验证码输入框：最多 6 位数字，每次变化回调 onTextChange，满 6 位回调 onComplete */
class CodeEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    interface OnCodeFinishListener {
        fun onComplete(view: View?, content: String?)
        fun onTextChange(view: View?, content: String?)
    }

    private var listener: OnCodeFinishListener? = null

    /**
     * Never null: absent text reads as an empty string.
     */
    val result: String get() = text?.toString().orEmpty()

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, programmatic ones included, before any completion call.
                listener?.onTextChange(this@CodeEditText, result)
                // Completion fires each time the text reaches six digits, so deleting a digit and
                // typing it again fires it again.
                if (result.length == CODE_LENGTH) listener?.onComplete(this@CodeEditText, result)
            }
        })
    }

    fun setOnCodeFinishListener(listener: OnCodeFinishListener) {
        this.listener = listener
    }

    companion object {
        private const val CODE_LENGTH = 6
    }
}
