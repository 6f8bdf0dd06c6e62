/*
 * Lists departments by name. The click callback receives both the position and the department at
 * that position.
 */
package com.ralnenor.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.ThreeCheckSelectDepartmentModel

/** 部门列表，点击进入下级 */
class ThreeCheckDepartmentAdapter(list: List<ThreeCheckSelectDepartmentModel>) :
    BaseQuickAdapter<ThreeCheckSelectDepartmentModel, BaseViewHolder>(R.layout.item_three_check_department, list.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: ThreeCheckSelectDepartmentModel) {
        holder.setText(R.id.tvName, item.d_name)
    }

    /**
     * Reads the row from the adapter's current data at click time, so later changes to data are
     * reflected.
     */
    fun setOnItemClick(block: (Int, ThreeCheckSelectDepartmentModel) -> Unit) =
        setOnItemClickListener { _, _, position -> block(position, data[position]) }
}
