/*
 * A RecyclerView adapter for a single-choice option list. Each row shows an option's name, and a
 * selected option also gets a visible check icon and a selected text state. A click only reports
 * the row position to onClickItemListener, so the caller has to update the isSelect flags. The
 * caller then assigns data again, and that redraws every row.
 */
package com.ralnenor.module_main.widget.at_select_option

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.CommonVH
import com.ralnenor.module_main.databinding.ItemLinkageOnlyOneBinding
import com.ralnenor.module_main.model.AtOptionModel

class SingleChoiceAdapter(val context: Context) : RecyclerView.Adapter<CommonVH<ItemLinkageOnlyOneBinding>>() {

    /**
     * Only assigning a new list triggers the full redraw. Changing items inside the current list
     * does not.
     */
    var data: List<AtOptionModel> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onClickItemListener:((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonVH<ItemLinkageOnlyOneBinding> {
        return CommonVH(
            LayoutInflater.from(context).inflate(
                R.layout.item_linkage_only_one,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CommonVH<ItemLinkageOnlyOneBinding>, position: Int) {
        holder.binding?.tvItem?.text = data[position].name
        holder.binding?.ivSelect?.visibility = if(data[position].isSelect) View.VISIBLE else View.GONE
        holder.binding?.tvItem?.isSelected = data[position].isSelect
        // The lambda captures the position from bind time. If no listener is set, a click does
        // nothing.
        holder.itemView.setOnClickListener {
            onClickItemListener?.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
