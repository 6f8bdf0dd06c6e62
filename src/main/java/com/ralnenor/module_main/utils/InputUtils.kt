/*
 * Input helpers; getLengthFilter caps text at max characters.
 */
package com.ralnenor.module_main.utils

import android.text.InputFilter

object InputUtils {
    /** 限制输入的字数 */
    fun getLengthFilter(max: Int): InputFilter = InputFilter.LengthFilter(max)
}
