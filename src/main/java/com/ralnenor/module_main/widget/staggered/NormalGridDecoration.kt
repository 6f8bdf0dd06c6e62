/*
 * Gives every item the same inset on all sides, converting space from dp to px once at
 * construction.
 */
package com.ralnenor.module_main.widget.staggered

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** 网格间距：每项四周各留 space/2 dp，相邻两项之间即 space dp */
class NormalGridDecoration(context: Context, space: Int) : RecyclerView.ItemDecoration() {

    /**
     * For example, space 10 at density 3 gives 15 px per side, so neighbouring items sit 30 px
     * apart. Any fraction is cut off.
     */
    private val half = (space * context.resources.displayMetrics.density / 2).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) =
        outRect.set(half, half, half, half)
}
