/*
 * Alert-dialog helpers with default arguments, plus a launcher for full-screen image preview.
 */
package com.ralnenor.module_main.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.ralnenor.module_main.activity.PicPreviewActivity

/**
 * 提示弹窗：type 1 只有“确定”，其余另有“取消”；点“确定”后回调 callback
 */
fun showNormalDialog(context: Context, content: String?, type: Int, callback: () -> Unit, cancelable: Boolean) {
    // The cancel button has no listener, so it only dismisses the dialog; cancelable also governs
    // back presses and outside taps.
    AlertDialog.Builder(context).setMessage(content).setCancelable(cancelable)
        .setPositiveButton("确定") { _, _ -> callback() }
        .apply { if (type != 1) setNegativeButton("取消", null) }
        .show()
}

fun showNormalDialog(context: Context, content: String?, type: Int = 1, callback: () -> Unit = {}) =
    showNormalDialog(context, content, type, callback, true)

@JvmName("showNormalDialogOn")
fun Context.showNormalDialog(content: String?, type: Int = 1, callback: () -> Unit = {}) =
    showNormalDialog(this, content, type, callback, true)

/** 大图预览 list，从第 position 张开始 */
fun toBigImgPreview(activity: Activity, position: Int, list: List<String>?) {
    // A null or empty list opens nothing.
    if (list.isNullOrEmpty()) return
    val medias = ArrayList(list.map { url ->
        LocalMedia().apply {
            path = url
            // Any URL containing ".gif" anywhere is marked as GIF; all others keep LocalMedia's
            // default type.
            if (url.contains(".gif")) mimeType = PictureMimeType.ofGIF()
        }
    })
    // A negative position is raised to 0.
    activity.startActivity(
        Intent(activity, PicPreviewActivity::class.java)
            .putParcelableArrayListExtra("previewSelectList", medias).putExtra("position", position.coerceAtLeast(0))
    )
}
