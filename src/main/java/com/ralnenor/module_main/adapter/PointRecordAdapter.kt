/*
 * Shows point records in a RecyclerView, each with a title, a signed score, a time and an optional
 * month header. Rows are grouped by month: a header appears on the first row and wherever a row's
 * formatted month differs from the previous row's, so records should arrive ordered by time.
 * Clicks report the row position through onItemClick.
 */
package com.ralnenor.module_main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_base.utils.formatTime
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ItemPointRecordBinding
import com.ralnenor.module_main.model.PointRecordModel
import me.shouheng.utils.ktx.colorOf
import me.shouheng.utils.ktx.onDebouncedClick

class PointRecordAdapter(private val list: List<PointRecordModel>, private val onItemClick:(Int)->Unit) : RecyclerView.Adapter<CommonVH<ItemPointRecordBinding>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonVH<ItemPointRecordBinding> {
        return CommonVH(LayoutInflater.from(parent.context).inflate(R.layout.item_point_record,parent,false))
    }

    override fun onBindViewHolder(holder: CommonVH<ItemPointRecordBinding>, position: Int) {
        // A row whose holder has no binding is left unbound.
        val binding = holder.binding ?: return
        binding.tvName.text = list[position].title ?: ""
        // A null type counts as "00", which gets a "+" prefix: type "00" with score 5 shows "+5",
        // while any other type shows the score as is.
        binding.tvNum.text = "${if ((list[position].type ?: "00") == "00") "+" else ""}${list[position].score}"
        if ((list[position].type ?: "00") == "00") {
            binding.tvNum.setTextColor(colorOf(R.color.color_primary))
        } else {
            binding.tvNum.setTextColor(colorOf(R.color.common_333))
        }
        val time = list[position].createTime ?: ""
        binding.tvTime.text = time
        // The first row always gets a header, on a transparent background, unlike later headers.
        if (position == 0) {
            binding.tvTitle.visible()
            binding.tvTitle.text = formatTime(time,"yyyy年MM月")
            binding.tvTitle.setBackgroundResource(R.color.transparent)
        } else {
            // Compares month strings: two records in the same month hide the header, and a change
            // of month shows it on a grey background.
            if (formatTime(list[position - 1].createTime?:"","yyyy年MM月") != formatTime(time,"yyyy年MM月")) {
                binding.tvTitle.visible()
                binding.tvTitle.text = formatTime(time,"yyyy年MM月")
                binding.tvTitle.setBackgroundColor(binding.tvTitle.resources.getColor(R.color.color_f5f5f5))
            } else {
                binding.tvTitle.gone()
            }
        }

        binding.layoutItem.onDebouncedClick {
            onItemClick.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
