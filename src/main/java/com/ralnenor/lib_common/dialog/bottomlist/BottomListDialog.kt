/*
 * Builds a bottom list dialog in code: an optional gray header, one black row per option, then a
 * gray cancel row. Both dialog classes set themselves up in init through showBottomList. It
 * reports the clicked row's index, and each listener looks up the text in its list at click time,
 * so that list must not change while the dialog is open.
 */
package com.ralnenor.lib_common.dialog.bottomlist

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnenor.lib_common.R

/**
 * 底部弹出的选项列表，content 不为空时显示在选项上方；点击选项后关闭并回调选项文字
 */
class BottomListDialog(
    context: Context,
    list: List<String>,
    listener: BottomListDialogInterface,
    content: String? = null
) : Dialog(context, R.style.common_style_dialog) {

    /**
     * Receives the text of the clicked option.
     */
    interface BottomListDialogInterface {
        fun onClick(text: String)
    }

    init {
        // The content and window are set up at construction, so the dialog is ready as soon as
        // show() is called.
        showBottomList(this, content, list) { listener.onClick(list[it]) }
    }
}

/**
 * 底部列表的界面：可选的头部、每个选项一行、最后一行“取消”
 */
internal fun showBottomList(dialog: Dialog, header: String?, list: List<String>, onItem: (Int) -> Unit) {
    val context = dialog.context
    val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
    }
    // Each call creates one row and appends it to root, so call order is row order.
    fun row(text: String, color: Int, onClick: View.OnClickListener?) = TextView(context).apply {
        this.text = text
        setTextColor(color)
        textSize = 16f
        gravity = Gravity.CENTER
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
        // 14dp converted to pixels, e.g. density 3.0 gives 42px.
        val padding = (14 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setOnClickListener(onClick)
        root.addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
    // A null or empty header adds no row. The header row has no click action.
    if (!header.isNullOrEmpty()) row(header, Color.GRAY, null)
    list.forEachIndexed { index, text ->
        row(text, Color.BLACK) {
            // The dialog is already closing when the index is reported.
            dialog.dismiss()
            onItem(index)
        }
    }
    // Cancel only dismisses, so no option callback fires.
    row("取消", Color.GRAY) { dialog.dismiss() }
    dialog.setContentView(root)
    // Set after setContentView: pinned to the bottom, full width, with the
    // common_bottominPopAnimation style.
    dialog.window?.apply {
        setGravity(Gravity.BOTTOM)
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setWindowAnimations(R.style.common_bottominPopAnimation)
    }
}
