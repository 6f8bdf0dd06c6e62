/*
 * Shows hot search words with a 1-based rank, using CommonVH with data binding. The click callback
 * can be set after construction, and each bind attaches a debounced click that calls whatever
 * callback is set.
 */
package com.ralnenor.module_main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ItemSearchHotBinding
import com.ralnenor.module_main.model.SearchRecommendModel
import me.shouheng.utils.ktx.onDebouncedClick

/** 热门搜索：名次和热词，setOnItemClick 收到点击的热词 */
class SearchHotAdapter(private val list: List<SearchRecommendModel>) : RecyclerView.Adapter<CommonVH<ItemSearchHotBinding>>() {

    /**
     * Starts as a no-op, so taps before setOnItemClick do nothing.
     */
    private var onItemClick: (SearchRecommendModel) -> Unit = {}

    fun setOnItemClick(block: (SearchRecommendModel) -> Unit) {
        onItemClick = block
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CommonVH<ItemSearchHotBinding>(LayoutInflater.from(parent.context).inflate(R.layout.item_search_hot, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: CommonVH<ItemSearchHotBinding>, position: Int) {
        // A holder without a binding is left unbound.
        val binding = holder.binding ?: return
        val item = list[position]
        // Position 0 shows rank 1.
        binding.tvIndex.text = "${position + 1}"
        binding.tvContent.text = item.hotword
        // Each bind replaces the row's click handler with one for the current item.
        binding.root.onDebouncedClick { onItemClick(item) }
    }
}
