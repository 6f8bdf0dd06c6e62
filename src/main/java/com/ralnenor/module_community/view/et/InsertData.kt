/*
 * A text segment that can be inserted into the editor, with separate display and upload text and a
 * display color.
 */
package com.ralnenor.module_community.view.et

/**
 * 可插入输入框的富文本段（如话题）：showText 显示的文字，uploadFormatText 提交时的文本，color 显示颜色
 */
interface InsertData {
    fun showText(): String
    fun uploadFormatText(): String
    fun color(): Int
}
