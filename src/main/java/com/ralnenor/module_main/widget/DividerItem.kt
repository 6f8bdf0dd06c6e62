/*
 * A RecyclerView decoration that reserves room after each item and paints the divider drawable
 * into that room.
 */
package com.ralnenor.module_main.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表间隔：orientation 为 0 时在每项右侧留出 drawable 的宽度，否则在下方留出它的高度，并在间隔处画出它
 */
class DividerItem(context: Context, private val orientation: Int, drawableRes: Int) : RecyclerView.ItemDecoration() {

    /**
     * Throws at construction if the resource yields no drawable.
     */
    private val divider = ContextCompat.getDrawable(context, drawableRes)!!

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == 0) outRect.set(0, 0, divider.intrinsicWidth, 0)
        else outRect.set(0, 0, 0, divider.intrinsicHeight)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only attached children are walked, so only visible items get a divider painted.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The bounds follow each child's edges, so a divider is drawn after every visible
            // item, the last one included.
            if (orientation == 0) divider.setBounds(child.right, child.top, child.right + divider.intrinsicWidth, child.bottom)
            else divider.setBounds(child.left, child.bottom, child.right, child.bottom + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
