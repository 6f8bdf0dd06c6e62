/*
 * Downloads an image through Glide, copies the cached file into the app's pictures directory, and
 * lets the media library index it. showLoadingImage returns the path of the copy. onSuccessful
 * takes that path and treats an empty path as a failure.
 */
package com.ralnenor.lib_base.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import com.bumptech.glide.Glide
import java.io.File

/** 保存网络图片到相册 */
class PicUtils {

    /** 下载 picUrl 并存入图片目录（在后台线程调用），返回文件路径，失败时返回空串 */
    fun showLoadingImage(context: Context, picUrl: String): String = runCatching {
        // get() blocks until Glide has the file on disk and returns that cached file. Any
        // exception from here to the copy ends in the empty-string result.
        val cached = Glide.with(context).downloadOnly().load(picUrl).submit().get()
        // getExternalFilesDir returns null when external storage is unavailable, and then the copy
        // goes to internal storage.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        // A ".gif" anywhere in the URL picks the gif extension, so animation survives. The
        // millisecond stamp gives each copy its own name.
        val file = File(dir, "img_${System.currentTimeMillis()}.${if (picUrl.contains(".gif")) "gif" else "jpg"}")
        cached.copyTo(file, true)
        file.absolutePath
    }.getOrDefault("")

    /** 保存完成：通知媒体库并提示结果 */
    fun onSuccessful(context: Context, path: String) {
        if (path.isEmpty()) {
            toastShort("保存失败")
            return
        }
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
        toastShort("图片已保存")
    }
}
