// Replacement for com.zhy flowlayout's FlowLayout: lays its children left to right, wrapping to a
// new row when the next child does not fit the width.
package com.zhy.view.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

open class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    /** Calls [place] with each visible child's left and top (margins included) for a row width of [width]. */
    private inline fun flow(width: Int, place: (index: Int, left: Int, top: Int) -> Unit): Int {
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // Rows are always packed from the left, whereas the library's FlowLayout can also
            // centre or right-align them through its tag_gravity attribute.
            if (x + w > width - paddingRight && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            place(i, x + lp.leftMargin, y + lp.topMargin)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
        return y + rowHeight + paddingBottom
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val width = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else MeasureSpec.getSize(widthMeasureSpec)
        var usedWidth = 0
        val height = flow(width) { i, left, _ ->
            val child = getChildAt(i)
            usedWidth = maxOf(usedWidth, left + child.measuredWidth + (child.layoutParams as MarginLayoutParams).rightMargin)
        }
        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) width else usedWidth + paddingRight,
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun measureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (i in 0 until childCount) {
            measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        flow(r - l) { i, left, top ->
            val child = getChildAt(i)
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?) = p is MarginLayoutParams
}
