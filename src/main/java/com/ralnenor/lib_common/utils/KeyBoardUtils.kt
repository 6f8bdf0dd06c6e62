/*
 * Shows or hides the soft keyboard through InputMethodManager. Showing needs the target view
 * focused. Hiding needs only the window token of an attached view.
 */
package com.ralnenor.lib_common.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 软键盘的打开与关闭
 */
object KeyBoardUtils {

    fun openKeybord(editText: EditText, context: Context) {
        // Focus comes first because showSoftInput acts on the view that holds input focus.
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT marks the request as implicit rather than forced by the user.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun closeKeybord(editText: EditText, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 places no condition on how the keyboard was shown before it is hidden.
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
