/*
 * Lists a department's users with name and position, and marks the one whose u_id equals selectId.
 * The selection is held here as an id, not on the items.
 */
package com.ralnenor.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.ThreeCheckSelectUserModel

/** 部门用户列表，选中的用户（按 u_id）打勾 */
class ThreeCheckUserAdapter(list: List<ThreeCheckSelectUserModel>) :
    BaseQuickAdapter<ThreeCheckSelectUserModel, BaseViewHolder>(R.layout.item_three_check_user, list.toMutableList()) {

    /**
     * Null means no id has been chosen. Note that a user whose u_id is also null compares equal to
     * it.
     */
    private var selectId: String? = null

    override fun convert(holder: BaseViewHolder, item: ThreeCheckSelectUserModel) {
        // A single comparison drives both the selected text state and the check icon.
        val selected = item.u_id == selectId
        holder.setText(R.id.tvName, item.u_name)
        holder.setText(R.id.tvPosition, item.u_position)
        holder.getView<android.widget.TextView>(R.id.tvName).isSelected = selected
        holder.setVisible(R.id.ivSelect, selected)
    }

    /**
     * Only stores the id. Rows show the new selection when they are bound again.
     */
    fun setSelectId(id: String?) {
        selectId = id
    }

    fun setOnItemClick(block: (Int, ThreeCheckSelectUserModel) -> Unit) =
        setOnItemClickListener { _, _, position -> block(position, data[position]) }
}
