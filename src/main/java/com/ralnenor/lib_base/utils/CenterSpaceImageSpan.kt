/*
 * Measures and draws an ImageSpan so that the image sits centred on the text line, with extra
 * horizontal space on each side.
 */
package com.ralnenor.lib_base.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

/** 与文字垂直居中的图片，左右各留 marginLeft / marginRight（px） */
class CenterSpaceImageSpan(
    context: Context,
    resourceId: Int,
    private val marginLeft: Int,
    private val marginRight: Int
) : ImageSpan(context, resourceId) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            // The line metrics are re-centred on the middle of the font: with ascent -30, descent
            // 10 and a 24 px image, the centre is -10, so ascent becomes -22 and descent becomes
            // 2.
            val fontHeight = fm.descent - fm.ascent
            val center = fm.ascent + fontHeight / 2
            fm.ascent = center - rect.height() / 2
            fm.top = fm.ascent
            fm.descent = center + rect.height() / 2
            fm.bottom = fm.descent
        }
        // The returned width reserves both margins around the image.
        return marginLeft + rect.width() + marginRight
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        // save and restore keep the translation from affecting later drawing on the canvas.
        canvas.save()
        // The vertical offset centres the image between the line's top and bottom, and x is
        // shifted by the left margin.
        canvas.translate(x + marginLeft, (top + bottom - d.bounds.height()) / 2f)
        d.draw(canvas)
        canvas.restore()
    }
}
