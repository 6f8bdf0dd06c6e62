/*
 * Binds ranked hot videos with rank, cover and title. The first three ranks get badge backgrounds
 * and white text, and the rest get no background and a fixed text color. The click callback
 * receives the bound position.
 */
package com.ralnenor.module_main.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.lib_base.ext.load
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ItemVideoHotBinding
import com.ralnenor.module_main.model.HomeNewsBean

/**
 * 视频热榜：名次（前三名用徽章底色）、封面和标题；onItemClick 收到点击的位置
 */
class VideoHotAdapter(private val list: List<HomeNewsBean>, private val onItemClick: (position: Int) -> Unit) :
    RecyclerView.Adapter<CommonVH<ItemVideoHotBinding>>() {

    /**
     * The array index is the zero-based position, so ranks 1 to 3 map to entries 0 to 2.
     */
    private val indexRes = arrayOf(R.drawable.ic_news_hot_index_1, R.drawable.ic_news_hot_index_2, R.drawable.ic_news_hot_index_3)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CommonVH<ItemVideoHotBinding>(LayoutInflater.from(parent.context).inflate(R.layout.item_video_hot, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: CommonVH<ItemVideoHotBinding>, position: Int) {
        val binding = holder.binding ?: return
        val item = list[position]
        binding.tvIndex.text = "${position + 1}"
        // Position 2 gets the third badge, and position 3 falls to the else branch. Both branches
        // set background and color because holders are recycled.
        if (position < indexRes.size) {
            binding.tvIndex.setBackgroundResource(indexRes[position])
            binding.tvIndex.setTextColor(Color.WHITE)
        } else {
            binding.tvIndex.background = null
            binding.tvIndex.setTextColor(Color.parseColor("#F32432"))
        }
        // A null title shows as empty.
        binding.tvTitle.text = item.n_title ?: ""
        // A null or empty cover list passes null to load, which is called with the loading
        // drawable as placeholder.
        binding.ivCover.load(item.n_cover_url?.firstOrNull(), R.drawable.loading, isCenterCrop = true)
        // The position captured at bind time is what the callback receives.
        binding.root.setOnClickListener { onItemClick(position) }
    }
}
