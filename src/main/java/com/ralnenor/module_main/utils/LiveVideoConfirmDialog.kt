/*
 * Fills a custom-layout dialog with the host's circular avatar, name and message, and ties each of
 * its three buttons to one callback.
 */
package com.ralnenor.module_main.utils

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import com.ralnenor.lib_base.ext.load
import com.ralnenor.module_main.R

/**
 * 离开直播间前提示关注主播：onConfirm 关注，onCancel 直接退出，onClose 关闭弹窗留在直播间
 */
fun showLiveVideoConfirmDialog(
    activity: Activity, name: String, logo: String, content: String?,
    onConfirm: () -> Unit, onCancel: () -> Unit, onClose: () -> Unit
) {
    val dialog = Dialog(activity)
    dialog.setContentView(R.layout.dialog_live_video_confirm)
    // The default avatar shows while the logo loads or if it is missing.
    dialog.findViewById<ImageView>(R.id.ivAvatar).load(logo, R.drawable.default_avatar, isCircle = true)
    dialog.findViewById<TextView>(R.id.tvName).text = name
    // A null content falls back to the default follow prompt.
    dialog.findViewById<TextView>(R.id.tvContent).text = content ?: "关注主播，开播不错过"
    // Each button dismisses the dialog before its callback runs, while dismissing it with the back
    // key calls none of the three callbacks.
    dialog.findViewById<TextView>(R.id.tvConfirm).setOnClickListener { dialog.dismiss(); onConfirm() }
    dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener { dialog.dismiss(); onCancel() }
    dialog.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dialog.dismiss(); onClose() }
    dialog.show()
}
