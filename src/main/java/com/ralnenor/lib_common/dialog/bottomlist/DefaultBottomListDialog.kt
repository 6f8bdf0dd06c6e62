/*
 * The titled variant of the bottom list. It uses title as the header and reports both the option
 * text and its index.
 */
package com.ralnenor.lib_common.dialog.bottomlist

import android.app.Dialog
import android.content.Context
import com.ralnenor.lib_common.R

/**
 * 带标题的底部选项列表，点击选项后关闭并回调选项文字和位置
 */
class DefaultBottomListDialog(
    context: Context,
    list: List<String>,
    title: String?,
    listener: DefaultBottomListDialogInterface
) : Dialog(context, R.style.common_style_dialog) {

    interface DefaultBottomListDialogInterface {
        fun onClick(text: String, position: Int)
    }

    init {
        // it is the row index into list, e.g. the second option gives position 1.
        showBottomList(this, title, list) { listener.onClick(list[it], it) }
    }
}
