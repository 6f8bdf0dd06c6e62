/*
 * A generic RecyclerView adapter over a fixed list. Each row inflates layoutId, and filling it is
 * left to the bind callback, which gets the row view and its position. The adapter itself only
 * uses the list's size, so bind must look items up by position.
 */
package com.ralnenor.module_main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** list 的每一项用 layoutId 显示，bind(视图, 位置) 绑定，点击回调位置 */
class ArrayRecyclerAdapter<T>(
    private val list: List<T>,
    private val layoutId: Int,
    private val onItemClick: (Int) -> Unit,
    private val bind: (View, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(holder.itemView, position)
        // adapterPosition is read at click time rather than the bound position, so a click reports
        // where the row is now.
        holder.itemView.setOnClickListener { onItemClick(holder.adapterPosition) }
    }

    override fun getItemCount() = list.size
}
