/*
 * Shows a RecyclerView of cover slots whose count comes from coverNum rather than from the data
 * list, so slots past the end of data are drawn empty. Each slot reports its position through
 * onItemClick.
 */
package com.ralnenor.module_main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ItemArticleCoverBinding
import me.shouheng.utils.ktx.onDebouncedClick

class ArticleCoverAdapter(private val data: ArrayList<String>, private val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<CommonVH<ItemArticleCoverBinding>>() {

    /**
     * getItemCount returns this value, and setting it does not refresh the adapter, so callers
     * must notify it themselves.
     */
    var coverNum: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonVH<ItemArticleCoverBinding> {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_article_cover, parent, false)
        return CommonVH(v)
    }

    override fun onBindViewHolder(holder: CommonVH<ItemArticleCoverBinding>, position: Int) {
        val binding = holder.binding ?: return
        // Slots beyond data clear the image and hide tv, so a recycled view does not keep an old
        // cover.
        if (position in data.indices) {
            binding.ivCover.load(data[position])
            // tv is hidden for an empty URL and shown otherwise.
            if (data[position].isEmpty()){
                binding.tv.gone()
            }else{
                binding.tv.visible()
            }
        } else {
            binding.ivCover.setImageDrawable(null)
            binding.tv.gone()
        }
        binding.root.onDebouncedClick {
            // The position captured here is the one from bind time.
            onItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return coverNum
    }

}
