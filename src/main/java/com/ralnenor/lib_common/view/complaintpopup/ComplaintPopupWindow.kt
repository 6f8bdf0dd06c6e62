/*
 * A bottom popup of feedback reasons built in code. setListData rebuilds a gray header and one
 * black row per reason. show places the popup at the bottom of the anchor's window. Tapping a
 * reason dismisses the popup and passes the reason to the callback, and touching outside also
 * dismisses it.
 */
package com.ralnenor.lib_common.view.complaintpopup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.ralnenor.lib_common.R

/**
 * “不感兴趣”弹窗：列出反馈理由，选中一个后回调理由并关闭
 */
class ComplaintPopupWindow(private val activity: Activity) : PopupWindow(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    private val root = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
    }
    /**
     * A no-op by default. It is read at click time, so setCallBack may come before or after
     * setListData.
     */
    private var callBack: (String) -> Unit = {}

    init {
        contentView = root
        // Focusable, so the popup takes key events such as back; outside touches dismiss it.
        isFocusable = true
        isOutsideTouchable = true
        // A background drawable lets outside touches dismiss the popup on older platform versions.
        // Being transparent, it leaves the rows' white visible.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle = R.style.common_bottominPopAnimation
        // Shows only the header until reasons are supplied.
        setListData(emptyList())
    }

    fun setListData(list: List<String>) {
        // Clearing first makes repeated calls replace the rows instead of appending to them.
        root.removeAllViews()
        addRow("选择理由，精准屏蔽", Color.GRAY, null)
        list.forEach { reason ->
            addRow(reason, Color.BLACK) {
                // Dismisses before calling back, the same order as the bottom list dialog.
                dismiss()
                callBack(reason)
            }
        }
    }

    fun setCallBack(callBack: (String) -> Unit) {
        this.callBack = callBack
    }

    fun show(anchor: View) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
    }

    private fun addRow(text: String, color: Int, onClick: View.OnClickListener?) {
        // 14dp converted with the activity's screen density.
        val padding = (14 * activity.resources.displayMetrics.density).toInt()
        root.addView(TextView(activity).apply {
            this.text = text
            setTextColor(color)
            textSize = 15f
            setPadding(padding, padding, padding, padding)
            setOnClickListener(onClick)
        })
    }
}
