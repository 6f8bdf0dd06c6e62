/*
 * A Banner indicator that draws one fixed-size square drawable per page side by side, using the
 * selected drawable for the current page.
 */
package com.ralnenor.module_main.widget

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.ralnenor.lib_base.ext.dp
import com.youth.banner.indicator.BaseIndicator

/**
 * 轮播指示器：每页一个图形，当前页用 selectDrawable，其余用 normalDrawable（支持 shape 等任意 drawable）
 */
class CustomDrawableIndicator(context: Context, normalDrawable: Int, selectDrawable: Int) : BaseIndicator(context) {

    private val normal = ContextCompat.getDrawable(context, normalDrawable)
    private val select = ContextCompat.getDrawable(context, selectDrawable)
    private val size = 6.dp

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = config.indicatorSize
        // The width covers count squares plus the gaps between them: 3 pages give 3 sizes and 2
        // spacings, and one page or none gives a width of 0.
        setMeasuredDimension(if (count > 1) count * size + (count - 1) * config.indicatorSpace else 0, size)
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until config.indicatorSize) {
            val left = i * (size + config.indicatorSpace)
            (if (i == config.currentPosition) select else normal)?.apply {
                setBounds(left, 0, left + size, size)
                draw(canvas)
            }
        }
    }
}
