/*
 * Cycles hint texts in a TextSwitcher. setTextList shows the first text at once, and
 * startAutoScroll posts scroll on the main looper. scroll advances index, sets the next text with
 * the slide animations from setAnimTime, and reposts itself every stillTime ms until
 * stopAutoScroll removes it. Clicks report the index of the text currently shown.
 */
package com.ralnenor.module_main.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import android.widget.TextView

/**
 * 首页搜索栏的热词：多个热词时每隔 stillTime 向上滚动到下一个；点击回调当前序号
 */
class SearchTextSwitcher @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextSwitcher(context, attrs) {

    private val texts = arrayListOf<String>()
    private var index = 0
    private var stillTime = 3000L
    private val handler = Handler(Looper.getMainLooper())
    private val scroll = object : Runnable {
        override fun run() {
            if (texts.isNotEmpty()) {
                // The index wraps around: with three texts it goes 0, 1, 2, 0.
                index = (index + 1) % texts.size
                setText(texts[index])
            }
            // It reposts even when the list is empty, so the loop keeps running until
            // stopAutoScroll.
            handler.postDelayed(this, stillTime)
        }
    }

    init {
        // setFactory builds both children of the switcher right away, so setText below always
        // finds two TextViews to style.
        setFactory { TextView(context).apply { maxLines = 1; gravity = Gravity.CENTER_VERTICAL } }
    }

    /** 文字大小（px）、内边距和颜色 */
    fun setText(textSize: Int, padding: Int, textColor: Int) {
        for (i in 0 until childCount) (getChildAt(i) as TextView).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            setPadding(padding, padding, padding, padding)
            setTextColor(textColor)
        }
    }

    fun setTextStillTime(time: Long) {
        stillTime = time
    }

    fun setAnimTime(duration: Long) {
        // New text enters from one full height below, and the old text leaves one full height
        // upward, which gives the upward scroll.
        inAnimation = slide(1f, 0f, duration)
        outAnimation = slide(0f, -1f, duration)
    }

    private fun slide(from: Float, to: Float, duration: Long): Animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to
    ).also { it.duration = duration }

    fun setTextList(list: List<String>) {
        texts.clear()
        texts.addAll(list)
        // Resets to the first text and shows it without animation. An empty list passes null,
        // which clears the text.
        index = 0
        setCurrentText(texts.firstOrNull())
    }

    fun startAutoScroll() {
        // Removing the callback first keeps repeated calls from stacking several loops. A list
        // with a single text never scrolls.
        handler.removeCallbacks(scroll)
        if (texts.size > 1) handler.postDelayed(scroll, stillTime)
    }

    fun stopAutoScroll() = handler.removeCallbacks(scroll)

    fun setOnItemClickListener(listener: (Int) -> Unit) = setOnClickListener { listener(index) }
}
