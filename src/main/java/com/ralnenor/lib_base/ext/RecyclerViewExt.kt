/*
 * Builds a single-layout BaseQuickAdapter from a layout id and a binding lambda, so callers do not
 * need to subclass.
 */
package com.ralnenor.lib_base.ext

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** 列表分割线：divider() 加上的那一种 */
typealias RecyclerViewDivider = com.lxj.androidktx.core.RecyclerViewDivider

/** 单一布局的列表适配器，convert 绑定每一项 */
class Adapter<T>(
    layoutId: Int,
    private val convert: (BaseViewHolder, T) -> Unit,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseViewHolder>(layoutId, data) {
    /**
     * Each item being bound goes straight to the lambda given at construction.
     */
    override fun convert(holder: BaseViewHolder, item: T) = convert.invoke(holder, item)
}

fun <T> getAdapter(layoutId: Int, convert: (BaseViewHolder, T) -> Unit, data: MutableList<T>? = null): Adapter<T> =
    Adapter(layoutId, convert, data)
