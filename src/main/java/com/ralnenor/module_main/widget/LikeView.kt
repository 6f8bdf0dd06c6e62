/*
 * Floats a randomly picked image up from the bottom centre each time addFavor is called. Images
 * must first be registered through addLikeImage. Each image view removes itself once its animation
 * ends, so the views do not pile up.
 */
package com.ralnenor.module_main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * 点赞飘心：addFavor 从底部放出一个点赞图，向上飘并淡出后移除
 */
class LikeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val images = ArrayList<Int>()

    fun addLikeImage(res: Int) {
        images.add(res)
    }

    fun addFavor() {
        if (images.isEmpty()) return
        val image = ImageView(context).apply { setImageResource(images.random()) }
        addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        // The image rises by 80% of this view's current height and drifts sideways by a random
        // amount in [-40, 40) px. It fades out over 1.5 s.
        image.animate().translationY(-height * 0.8f).translationX((Math.random() * 80 - 40).toFloat()).alpha(0f)
            .setDuration(1500).withEndAction { removeView(image) }.start()
    }
}
