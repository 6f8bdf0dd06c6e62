/*
 * Shorthand extensions for visibility, size, margins, compound drawables, a height animation, view
 * snapshots and status bar text colour. Each one changes the view in place, so it has to run on
 * the main thread.
 */
package com.ralnenor.lib_base.ext

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun gone(vararg views: View) = views.forEach { it.gone() }

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/** 设置高度（px） */
fun View.height(height: Int) {
    // A view without layout params gets new ones with width MATCH_PARENT; otherwise only the
    // height changes.
    val lp = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    lp.height = height
    layoutParams = lp
}

/** 设置外边距（px） */
fun View.margin(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // Does nothing when the params are not MarginLayoutParams, for example before the view has
        // a parent.
        it.setMargins(left, top, right, bottom)
        // Assigning the params again requests a new layout.
        layoutParams = it
    }
}

/** 高度动画到 targetHeight（px） */
fun View.animateHeight(targetHeight: Int, duration: Long, listener: Animator.AnimatorListener? = null) {
    // Starts from the current laid-out height, so a view that has not been laid out yet animates
    // from 0.
    ValueAnimator.ofInt(height, targetHeight).apply {
        this.duration = duration
        // Each frame sets the height through height(), which requests a layout pass.
        addUpdateListener { height(it.animatedValue as Int) }
        listener?.let { addListener(it) }
        start()
    }
}

/** 把 View 当前的内容画成 Bitmap */
fun View.toBitmap(): Bitmap {
    // Sizes are raised to 1 because createBitmap rejects zero, so an unmeasured view gives a blank
    // 1x1 bitmap.
    val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

/** 设置四周图标，null 表示无 */
fun TextView.setDrawable(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // 0 means no drawable for that side.
    setCompoundDrawablesWithIntrinsicBounds(left ?: 0, top ?: 0, right ?: 0, bottom ?: 0)
}

/** 设置左侧图标，null 清除 */
fun TextView.setDrawableLeft(res: Int?) {
    setCompoundDrawablesWithIntrinsicBounds(res ?: 0, 0, 0, 0)
}

/** 状态栏深色文字 */
fun Window.setTopBarDark() {
    // OR sets only the light status bar bit and keeps the other flags.
    decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

/** 状态栏白色文字 */
fun Window.setTopBarWhite() {
    // AND with the inverted bit clears just that flag.
    decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
}
