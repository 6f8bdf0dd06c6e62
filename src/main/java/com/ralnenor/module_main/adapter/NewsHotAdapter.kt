/*
 * Lists hot news items, each with a rank badge, a title and a strip of tag images. Row clicks are
 * reported by position through onItemClick. The first three ranks show a drawable from indexRes
 * with the number over it, and later ranks show only a plain number. Each bind builds a new inner
 * adapter over the item's tag list.
 */
package com.ralnenor.module_main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ItemNewsHotBinding
import com.ralnenor.module_main.model.HomeHotNewsModel

class NewsHotAdapter(private val list: ArrayList<HomeHotNewsModel>, private val onItemClick: (position: Int) -> Unit) : RecyclerView.Adapter<CommonVH<ItemNewsHotBinding>>() {

    /**
     * Badge drawables for ranks 1 to 3, indexed by positions 0 to 2.
     */
    private val indexRes = arrayOf(R.drawable.ic_news_hot_index_1, R.drawable.ic_news_hot_index_2, R.drawable.ic_news_hot_index_3)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonVH<ItemNewsHotBinding> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_news_hot, parent, false)
        return CommonVH(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: CommonVH<ItemNewsHotBinding>, position: Int) {
        // A holder with no binding is left unbound.
        val binding = holder.binding ?: return
        // For example, position 0 shows ic_news_hot_index_1 with "1" in tvIndex2. Position 4 hides
        // both of these and shows "5" in tvIndex.
        if (position in 0..2) {
            binding.ivIndex.visible()
            binding.ivIndex.setImageResource(indexRes[position])
            binding.tvIndex2.text = "${position + 1}"
            binding.tvIndex2.visible()
            binding.tvIndex.gone()
        } else {
            binding.ivIndex.gone()
            binding.tvIndex2.gone()
            binding.tvIndex.visible()
            binding.tvIndex.text = "${position + 1}"
        }
        val model = list[position]
        binding.tvTitle.text = "${model.title}"
        val viewAdapter = getAdapter(R.layout.item_hot_image, { helper: BaseViewHolder, item: String ->
            helper.getView<ImageView>(R.id.iv).load(item, isCrossFade = false)
            // When the last tag image binds, postInvalidate queues a redraw of the row root so
            // that it is drawn with the loaded strip.
            if (helper.layoutPosition == model.tag.size - 1) {
                binding.root.postInvalidate()
            }
        }, model.tag.toMutableList())
        binding.recyclerView.adapter = viewAdapter
        // position is captured when the row is bound, so the callback receives the index from the
        // row's most recent bind.
        binding.root.setOnClickListener {
            onItemClick(position)
        }
    }

}
