/*
 * A grid that measures all of its rows and lets the user reorder items by long-pressing and
 * dragging. A long press records dragPosition. onTouchEvent then swaps items through the adapter
 * while the finger moves and clears the drag on release.
 */
package com.ralnenor.module_main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.GridView
import com.ralnenor.module_main.adapter.DragAdapter

/**
 * 我的频道网格：全部展开不滚动；可拖动时长按一项后拖到另一项上交换位置（DragAdapter.exchange），
 * setCanDrag 判断某一位置能否拖动或被占用
 */
class DragGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GridView(context, attrs) {

    private var canAllDrag = false
    private var canDrag: (Int) -> Boolean = { true }
    private var dragPosition = INVALID_POSITION

    init {
        setOnItemLongClickListener { _, _, position, _ ->
            if (!canAllDrag || !canDrag(position)) return@setOnItemLongClickListener false
            dragPosition = position
            // Stops a scrolling parent from taking over the move events during the drag.
            parent?.requestDisallowInterceptTouchEvent(true)
            (adapter as? DragAdapter)?.setShowDropItem(false)
            true
        }
    }

    fun setCanAllDrag(can: Boolean) {
        canAllDrag = can
    }

    fun setCanDrag(check: (position: Int) -> Boolean) {
        canDrag = check
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An AT_MOST height this large lets the grid take the height of all its rows; the shift
        // keeps the size clear of the two mode bits of a MeasureSpec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val dragAdapter = adapter as? DragAdapter
        if (dragPosition == INVALID_POSITION || dragAdapter == null) return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val target = pointToPosition(ev.x.toInt(), ev.y.toInt())
                if (target != INVALID_POSITION && target != dragPosition && canDrag(target)) {
                    dragAdapter.exchange(dragPosition, target)
                    // The dragged item now sits at target, so later swaps start there: dragging
                    // from 2 over 3 and then 4 gives exchange(2,3), then exchange(3,4).
                    dragPosition = target
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragPosition = INVALID_POSITION
                dragAdapter.setShowDropItem(true)
                dragAdapter.notifyDataSetChanged()
                super.onTouchEvent(ev)
            }
        }
        return true
    }
}
