/*
 * A generic ViewHolder that keeps the data binding for its item view.
 */
package com.ralnenor.module_main.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** 列表项的 ViewHolder，binding 为该项布局的数据绑定（布局不是绑定布局时为 null） */
class CommonVH<B : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Binding happens once, when the holder is created. FamousListAdapter skips filling a row when
     * this is null.
     */
    val binding: B? = DataBindingUtil.bind(view)
}
