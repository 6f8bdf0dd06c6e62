/*
 * Inflates a data-bound layout holding two vertical lists, one for a department's child
 * departments and one for its users, and hands each list's row clicks to callbacks supplied by the
 * caller. setRecycleView must run first, because the notify methods work on the adapters it
 * installs. notifyUserList casts the user list's adapter, so it needs a model with non-null users
 * to have been set before. A divider line between the two lists is shown only when both have
 * entries.
 */
package com.ralnenor.module_main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.ThreeCheckDepartmentAdapter
import com.ralnenor.module_main.adapter.ThreeCheckUserAdapter
import com.ralnenor.module_main.databinding.ThreeCheckUserSubItemBinding
import com.ralnenor.module_main.model.ThreeCheckSelectDepartmentModel
import com.ralnenor.module_main.model.ThreeCheckSelectUserModel
import com.lxj.androidktx.core.dividerInset

class ThreeCheckSelectUserView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) :
    LinearLayout(context, attributeSet) {
    private val binding: ThreeCheckUserSubItemBinding

    init {
        val fl = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout and
        // the binding's views live inside it.
        binding = DataBindingUtil.inflate(fl, R.layout.three_check_user_sub_item, this, true)
    }

    fun setRecycleView(
        data: ThreeCheckSelectDepartmentModel?,
        onClickDepartment: (pos: Int, model: ThreeCheckSelectDepartmentModel) -> Unit = { _, _ -> },
        onClickUser: (pos: Int, model: ThreeCheckSelectUserModel) -> Unit = { _, _ -> }
    ) {
        // A null model returns early and leaves the lists and the divider as they were.
        if (data == null) return
        // A null children list keeps any adapter installed by an earlier call. An empty list still
        // installs an adapter, one that has no rows.
        data.children?.let {
            binding.rvDepartment.dividerInset(start = 16.dp)
            binding.rvDepartment.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.rvDepartment.adapter = ThreeCheckDepartmentAdapter(it).apply {
                setOnItemClick(onClickDepartment)
            }
        }
        data.users?.let {
            binding.rvUser.dividerInset(start = 16.dp)
            binding.rvUser.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.rvUser.adapter = ThreeCheckUserAdapter(it).apply {
                setOnItemClick(onClickUser)
            }
        }

        // The separator is only shown when both departments and users are present
        if (data.children.isNullOrEmpty()) {
            // Example: children empty and users holding three entries hides the line.
            binding.line.gone()
        } else if (data.users.isNullOrEmpty()) {
            binding.line.gone()
        } else {
            binding.line.visible()
        }
    }

    /**
     * Redraws every department row, which suits callers that changed department models in place.
     */
    fun notifyDepartmentList() {
        binding.rvDepartment.adapter?.notifyDataSetChanged()
    }

    /**
     * Stores the chosen user's u_id as the adapter's selection and redraws only the row at pos.
     */
    fun notifyUserList(pos: Int, model: ThreeCheckSelectUserModel) {
        (binding.rvUser.adapter as ThreeCheckUserAdapter).setSelectId(model.u_id)
        binding.rvUser.adapter?.notifyItemChanged(pos)
    }
}
