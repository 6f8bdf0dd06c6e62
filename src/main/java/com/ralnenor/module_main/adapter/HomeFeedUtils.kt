/*
 * Shared helpers for home feed rows. threeImageLoad makes all three image views visible and loads
 * the URL with the same index into each. transformShow joins a non-null time and a comment count
 * into one subtitle, and it drops the count when it is 0 or less. A null time with 0 comments
 * therefore gives an empty string.
 */
package com.ralnenor.module_main.adapter

import android.widget.ImageView
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.tryGet
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.module_main.R
import com.ralnenor.module_main.utils.transformNumForW

/** 三张封面依次载入，缺少的一张显示加载图 */
fun threeImageLoad(urls: List<String>?, iv1: ImageView, iv2: ImageView, iv3: ImageView) =
    listOf(iv1, iv2, iv3).forEachIndexed { i, iv ->
        iv.visible()
        // Called on a list that may be null. Example: with two URLs, the third view loads nothing
        // and keeps the loading image.
        iv.load(urls.tryGet(i), R.drawable.loading, R.drawable.loading)
    }

/** 副标题：发布时间和评论数，例如 "2025-06-01 08:30  12评论" */
fun transformShow(time: String?, commentNum: Int): String =
    listOfNotNull(time, if (commentNum > 0) "${commentNum.transformNumForW()}评论" else null).joinToString("  ")
