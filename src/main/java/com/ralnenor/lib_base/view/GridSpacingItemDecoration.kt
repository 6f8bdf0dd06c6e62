/*
 * Computes per-item offsets so the gaps between columns and between rows are even and every column
 * keeps the same width. The horizontal split depends only on the item's column. The vertical split
 * depends only on whether the item is in the first row.
 */
package com.ralnenor.lib_base.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：列间 spacing、行间 verticalSpacing（px）；includeEdge 为 true 时四周也留间距。
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val verticalSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Uses the column spacing for the rows as well.
     */
    constructor(spanCount: Int, spacing: Int, includeEdge: Boolean) : this(spanCount, spacing, spacing, includeEdge)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Items without an adapter position, such as ones being removed, leave outRect as it was
        // passed in.
        if (position == RecyclerView.NO_POSITION) return
        // Every item is treated as one span wide, so span-size lookups have no effect here.
        val column = position % spanCount
        if (includeEdge) {
            // Each item takes spacing*(spanCount+1)/spanCount in total. Example with spanCount 3
            // and spacing 30: the columns get left/right of 30/10, 20/20 and 10/30, so each inner
            // gap is 10+20=30 and both outer edges are 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = verticalSpacing
            outRect.bottom = verticalSpacing
        } else {
            // Without edges, the same example gives 0/20, 10/10 and 20/0, which still leaves 30
            // between columns. Integer division rounds when spacing is not a multiple of
            // spanCount.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = verticalSpacing
        }
    }
}
