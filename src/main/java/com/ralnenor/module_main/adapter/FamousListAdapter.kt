/*
 * Shows a list of leader accounts, bound through CommonVH. Callers set two callbacks, one for a
 * tapped row and one for the write button. Both start as no-ops, so taps do nothing until they are
 * set. HomeViewPageFamousListAdapter builds one of these per page with isInCard true.
 */
package com.ralnenor.module_main.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.lib_base.ext.load
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ItemListFamousBinding
import com.ralnenor.module_main.model.FamousPeopleModel
import me.shouheng.utils.ktx.onDebouncedClick

/**
 * 领导账号列表：头像、昵称、职务和“写留言”；isInCard 为 true 时放在卡片里（透明底）。
 * setOnItemClick 收到点击的位置，setOnWriteClick 在点“写留言”时调用
 */
class FamousListAdapter(private val data: List<FamousPeopleModel>, private val isInCard: Boolean = false) :
    RecyclerView.Adapter<CommonVH<ItemListFamousBinding>>() {

    /**
     * The click lambdas read this field when they run, so a callback set after binding still takes
     * effect.
     */
    private var onItemClick: (Int) -> Unit = {}
    private var onWriteClick: () -> Unit = {}

    fun setOnItemClick(block: (Int) -> Unit) {
        onItemClick = block
    }

    fun setOnWriteClick(block: () -> Unit) {
        onWriteClick = block
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CommonVH<ItemListFamousBinding>(LayoutInflater.from(parent.context).inflate(R.layout.item_list_famous, parent, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: CommonVH<ItemListFamousBinding>, position: Int) {
        val binding = holder.binding ?: return
        val item = data[position]
        // Only in-card rows get the transparent background. Other rows keep the layout's own
        // background.
        if (isInCard) binding.root.setBackgroundColor(Color.TRANSPARENT)
        binding.ivAvatar.load(item.avatar, R.drawable.default_avatar, isCircle = true)
        // Null fields become empty strings so a recycled row never keeps the previous item's text.
        binding.tvName.text = item.nickname ?: ""
        binding.tvPosition.text = item.position ?: ""
        binding.root.onDebouncedClick { onItemClick(position) }
        // The write callback takes no argument and is the same for every row.
        binding.tvWrite.onDebouncedClick { onWriteClick() }
    }
}
