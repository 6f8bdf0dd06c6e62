/*
 * Bottom list for picking a channel, built and wired when the dialog is constructed.
 */
package com.ralnenor.module_main.dialog

import android.app.Dialog
import android.content.Context
import com.ralnenor.lib_common.R
import com.ralnenor.lib_common.dialog.bottomlist.showBottomList
import com.ralnenor.module_main.model.CategoryModel

/**
 * 选择稿件频道的底部列表，当前频道（名称为 current）带勾；点击回调所选频道的位置
 */
class WriteCategoryDialog(
    context: Context,
    list: List<CategoryModel>,
    current: String,
    onSelect: (Int) -> Unit
) : Dialog(context, R.style.common_style_dialog) {

    init {
        // Matching is by name, so every entry with the current name gets the mark; a null name
        // shows as an empty row.
        showBottomList(this, "选择频道", list.map { if (it.name == current) "${it.name} ✓" else it.name ?: "" }, onSelect)
    }
}
