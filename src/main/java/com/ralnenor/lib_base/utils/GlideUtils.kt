/*
 * One call loads a url and shows the same drawable while loading and after a failure.
 */
package com.ralnenor.lib_base.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object GlideUtils {
    /** 加载 url，加载中和失败时显示 defaultImage */
    fun setDefaultImages(context: Context, imageView: ImageView, url: String?, defaultImage: Int) {
        // A null url skips loading and shows defaultImage.
        Glide.with(context).load(url).placeholder(defaultImage).error(defaultImage).into(imageView)
    }
}
