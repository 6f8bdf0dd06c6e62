/*
 * Gives PictureSelector its image loading through Glide. Previews load plainly, and folder covers
 * and grid cells are center-cropped. A long image in preview is loaded as a bitmap into its
 * subsampling view. The class holds no state, so one lazily created instance is shared through the
 * companion factory.
 */
package com.ralnenor.lib_base.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/** PictureSelector 的图片加载引擎（Glide） */
class GlideSelectorEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /** 预览页把长图的 longImageView 显示出来时图片进它（并通知加载开始、结束），否则同上 */
    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        // A null or non-VISIBLE long view makes this comparison true, so the plain load runs and
        // no loading callbacks fire on that path.
        if (longImageView?.visibility != View.VISIBLE) return loadImage(context, url, imageView)
        callback?.onShowLoading()
        // The bitmap form is needed because the subsampling view takes an ImageSource built from a
        // Bitmap, not a Drawable target.
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onHideLoading()
                // The early return above guarantees that longImageView is non-null and visible
                // here.
                longImageView.setImage(ImageSource.cachedBitmap(resource))
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // The loader is hidden on failure too; the long view keeps whatever it showed
                // before.
                callback?.onHideLoading()
            }

            // Nothing is shown or released when Glide clears this target.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    companion object {
        /**
         * Created on the first createGlideEngine call; every later call returns the same object.
         */
        private val instance by lazy { GlideSelectorEngine() }

        fun createGlideEngine(): GlideSelectorEngine = instance
    }
}
