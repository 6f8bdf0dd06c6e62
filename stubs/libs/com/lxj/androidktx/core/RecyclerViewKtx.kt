// Replacement for com.lxj androidktx's RecyclerView helpers: a horizontal layout manager and
// dividers (a gap after each item of a vertical list, painted when its colour is not transparent).
package com.lxj.androidktx.core

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gap of [size] px below every item but the last (and below the last too with [drawLast]), [startMargin]
 * above the first and [endMargin] below the last; the painted line is inset by [insetStart] and [insetEnd].
 */
class RecyclerViewDivider(
    color: Int,
    private val size: Int,
    private val drawLast: Boolean = false,
    private val startMargin: Int = 0,
    private val endMargin: Int = 0,
    private val insetStart: Int = 0,
    private val insetEnd: Int = 0
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }
    private val noDividerPos = mutableSetOf<Int>()

    /** Items at these adapter positions get no gap below them. */
    fun setNoDividerPos(positions: List<Int>) {
        noDividerPos.clear()
        noDividerPos.addAll(positions)
    }

    private fun gapBelow(position: Int, last: Int) =
        if (position in noDividerPos || (position == last && !drawLast)) 0 else size

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = state.itemCount - 1
        val top = if (position == 0) startMargin else 0
        val bottom = gapBelow(position, last) + if (position == last) endMargin else 0
        outRect.set(0, top, 0, bottom)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (Color.alpha(paint.color) == 0) return
        val left = parent.paddingLeft + insetStart
        val right = parent.width - parent.paddingRight - insetEnd
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val gap = gapBelow(position, state.itemCount - 1)
            if (gap == 0) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin + child.translationY.toInt()
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + gap).toFloat(), paint)
        }
    }
}

/** Replaces the list's divider with one of [size] px in [color]. */
fun RecyclerView.divider(color: Int, size: Int, drawLast: Boolean = false, startMargin: Int = 0, endMargin: Int = 0) =
    setDivider(RecyclerViewDivider(color, size, drawLast, startMargin, endMargin))

/** Replaces the list's divider with a line inset by [inset] at both ends ([start] at the start end). */
fun RecyclerView.dividerInset(color: Int = 0xFFEEEEEE.toInt(), dividerSize: Int = 1, inset: Int = 0, start: Int = inset) =
    setDivider(RecyclerViewDivider(color, dividerSize, insetStart = start, insetEnd = inset))

private fun RecyclerView.setDivider(divider: RecyclerViewDivider) {
    for (i in itemDecorationCount - 1 downTo 0) {
        if (getItemDecorationAt(i) is RecyclerViewDivider) removeItemDecorationAt(i)
    }
    addItemDecoration(divider)
}

fun RecyclerView.horizontal() {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}
