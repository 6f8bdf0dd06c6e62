/*
 * Reads an image file's pixel size from its header without decoding the pixels.
 */
package com.ralnenor.lib_common.utils

import android.graphics.BitmapFactory

object AppUtils {

    /**
     * 图片的宽高 [宽, 高]，只读文件头，不解码图片；读不到时为 [0, 0]
     */
    fun getBitmapWH(path: String): IntArray {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        // When the file cannot be read, outWidth and outHeight stay at -1, and maxOf turns them
        // into 0.
        return intArrayOf(maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
    }
}
