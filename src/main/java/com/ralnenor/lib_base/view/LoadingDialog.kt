/*
 * A dialog showing a loading layout whose message can be replaced through setText.
 */
package com.ralnenor.lib_base.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.ralnenor.lib_base.R

/** BaseActivity / BaseFragment 的加载弹窗 */
internal class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.base_dialog_loading)
        // Back presses and outside touches cannot close it; only dismiss() does.
        setCancelable(false)
        // The transparent window lets only the layout's own drawing show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setText(text: String) {
        // This works because init already set the content view.
        findViewById<TextView>(R.id.base_tv_loading).text = text
    }
}
