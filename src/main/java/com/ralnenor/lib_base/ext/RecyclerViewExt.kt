package com.ralnenor.lib_base.ext

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 列表分割线：每项之后留 size（px）并用 color 绘制；drawLast 为 false 时最后一项之后不留，
 * startMargin / endMargin 为线两端的缩进，setNoDividerPos 指定的位置之后不留。
 */
class RecyclerViewDivider(
    private val color: Int,
    private val size: Int,
    private val drawLast: Boolean = false,
    private val startMargin: Int = 0,
    private val endMargin: Int = 0,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = this@RecyclerViewDivider.color }
    private var noDividerPos: List<Int> = emptyList()

    fun setNoDividerPos(positions: List<Int>) {
        noDividerPos = positions
    }

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position in noDividerPos) return false
        return drawLast || position < (parent.adapter?.itemCount ?: 0) - 1
    }

    private fun isVertical(parent: RecyclerView) =
        (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasDivider(parent, view)) return
        if (isVertical(parent)) outRect.bottom = size else outRect.right = size
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (color == 0) return
        val vertical = isVertical(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            if (vertical) {
                val top = child.bottom.toFloat()
                c.drawRect((parent.paddingLeft + startMargin).toFloat(), top,
                    (parent.width - parent.paddingRight - endMargin).toFloat(), top + size, paint)
            } else {
                val left = child.right.toFloat()
                c.drawRect(left, (parent.paddingTop + startMargin).toFloat(),
                    left + size, (parent.height - parent.paddingBottom - endMargin).toFloat(), paint)
            }
        }
    }
}

/** 单一布局的列表适配器，convert 绑定每一项 */
class Adapter<T>(
    layoutId: Int,
    private val convert: (BaseViewHolder, T) -> Unit,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseViewHolder>(layoutId, data) {
    override fun convert(holder: BaseViewHolder, item: T) = convert.invoke(holder, item)
}

fun <T> getAdapter(layoutId: Int, convert: (BaseViewHolder, T) -> Unit, data: MutableList<T>? = null): Adapter<T> =
    Adapter(layoutId, convert, data)
