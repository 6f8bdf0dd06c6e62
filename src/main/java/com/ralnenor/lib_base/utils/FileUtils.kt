/*
 * Reads an asset file as text and writes a bitmap to a new JPEG file in the cache directory.
 */
package com.ralnenor.lib_base.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.File

/** 读取 assets 中的文本文件 */
fun getAssertString(context: Context, fileName: String): String =
    context.assets.open(fileName).bufferedReader().use { it.readText() }

/** 把 bitmap 存为 JPEG，返回文件路径 */
fun saveBitmap(context: Context, bitmap: Bitmap): String {
    // The timestamp in the name gives each save its own file; nothing here deletes older ones.
    val file = File(context.cacheDir, "bitmap_${System.currentTimeMillis()}.jpg")
    // Quality is 90, and use closes the stream even if compress throws.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return file.absolutePath
}
