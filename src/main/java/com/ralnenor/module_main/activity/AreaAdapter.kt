/*
 * Lists areas by name in a RecyclerView and hands the tapped area's model to the onClick callback
 * given by the owning activity.
 */
package com.ralnenor.module_main.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ItemAreaBinding
import com.ralnenor.module_main.model.RecommendChannelAreaModel
import me.shouheng.utils.ktx.onDebouncedClick

internal class AreaAdapter(private val activity: SelectAreaForChannelActivity,
                          private val dataList: List<RecommendChannelAreaModel>,
                          private val onClick: (RecommendChannelAreaModel) -> Unit) : RecyclerView.Adapter<AreaAdapter.VH>() {

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * DataBindingUtil.bind returns null when the view has no binding, and onBindViewHolder
         * then leaves the row unfilled.
         */
        val binding: ItemAreaBinding? = DataBindingUtil.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_area, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.binding == null) return
        val d = dataList[position]

        holder.binding.tvAreaName.text = d.name

        // The click listener is set again on every bind, so a recycled row reports the item it
        // currently shows.
        holder.binding.root.onDebouncedClick { onClick(d) }

    }

    override fun getItemCount() = dataList.size
}
