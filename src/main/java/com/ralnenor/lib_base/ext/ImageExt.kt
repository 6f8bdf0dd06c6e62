/*
 * Wraps one Glide request builder in ImageView extensions with many optional switches. load turns
 * each switch into a request option in a fixed order and then sends the result either to the view
 * or to loadResult. loadDefault only fills in the default placeholders and passes every argument
 * on to load. The request is tied to the given context, or to the view's own context when none is
 * given.
 */
package com.ralnenor.lib_base.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.ralnenor.lib_base.R

/**
 * 用 Glide 加载图片（url、文件路径、Uri 或资源 id）。
 * loadPlaceHolder 加载中显示（isDisplayFirst 为 false 时不显示），errorPlaceHolder 失败时显示
 * （为 0 时用 loadPlaceHolder）；isCenterCrop / square 居中裁剪，fitCenter 完整显示，cornerRadius
 * 圆角（px），isCircle 圆形；width / height 大于 0 时按该尺寸解码。
 * loadResult 不为空时图片交给它而不设置到 ImageView；callback 收到结果，失败时为 null。
 */
fun ImageView.load(
    picUrl: Any?,
    loadPlaceHolder: Int = 0,
    errorPlaceHolder: Int = 0,
    isCrossFade: Boolean = true,
    isCenterCrop: Boolean = false,
    cornerRadius: Int = 0,
    square: Boolean = false,
    fitCenter: Boolean = false,
    width: Int = 0,
    height: Int = 0,
    isCircle: Boolean = false,
    loadResult: ((Drawable) -> Unit)? = null,
    callback: ((Drawable?) -> Unit)? = null,
    context: Context? = null,
    isDisplayFirst: Boolean = true,
) {
    // Glide.with ties the request to that context's lifecycle.
    var request = Glide.with(context ?: this.context).load(picUrl)
    // The transformations are applied together in list order, so cropping runs before rounding or
    // circling.
    val transforms = mutableListOf<Transformation<Bitmap>>()
    // fitCenter takes priority over the crop flags. A corner radius alone still adds CenterCrop,
    // so the corners are cut from a filled frame.
    if (fitCenter) transforms.add(FitCenter())
    else if (isCenterCrop || square || cornerRadius > 0) transforms.add(CenterCrop())
    // For example, cornerRadius 8 with isCenterCrop false gives CenterCrop followed by
    // RoundedCorners(8).
    if (cornerRadius > 0) transforms.add(RoundedCorners(cornerRadius))
    if (isCircle) transforms.add(CircleCrop())
    if (transforms.isNotEmpty()) request = request.transform(*transforms.toTypedArray())
    if (isDisplayFirst && loadPlaceHolder != 0) request = request.placeholder(loadPlaceHolder)
    // When errorPlaceHolder is 0, the load placeholder becomes the error image, even if
    // isDisplayFirst hid it during loading. When both are 0, no error image is set.
    val error = if (errorPlaceHolder != 0) errorPlaceHolder else loadPlaceHolder
    if (error != 0) request = request.error(error)
    if (isCrossFade) request = request.transition(DrawableTransitionOptions.withCrossFade())
    // Both sides have to be positive; a single positive side is ignored.
    if (width > 0 && height > 0) request = request.override(width, height)
    if (callback != null) request = request.listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            callback(null)
            // Returning false lets Glide still set the error drawable on the target.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean
        ): Boolean {
            callback(resource)
            // Returning false keeps Glide's normal delivery to the target as well.
            return false
        }
    })
    // Without loadResult the view receives the image; with loadResult the view is left untouched.
    if (loadResult == null) {
        request.into(this)
    } else {
        // Only onResourceReady is handled, so placeholder and error drawables never reach
        // loadResult.
        request.into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = loadResult(resource)
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}

/** 与 load 相同，未给占位图时用默认占位图 */
fun ImageView.loadDefault(
    picUrl: Any?,
    loadPlaceHolder: Int = R.drawable.base_image_default,
    errorPlaceHolder: Int = R.drawable.base_image_default,
    isCrossFade: Boolean = true,
    isCenterCrop: Boolean = false,
    cornerRadius: Int = 0,
    square: Boolean = false,
    fitCenter: Boolean = false,
    width: Int = 0,
    height: Int = 0,
    isCircle: Boolean = false,
    loadResult: ((Drawable) -> Unit)? = null,
    callback: ((Drawable?) -> Unit)? = null,
    context: Context? = null,
) = load(
    picUrl, loadPlaceHolder, errorPlaceHolder, isCrossFade, isCenterCrop, cornerRadius, square, fitCenter,
    width, height, isCircle, loadResult, callback, context
)
