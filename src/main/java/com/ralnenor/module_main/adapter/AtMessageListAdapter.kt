/*
 * Binds a fixed list of message details into rows showing the title, content, classify name,
 * nickname and date, plus a card with up to three attachment covers. The click handler starts as a
 * no-op and is replaced through setOnItemClick. Each row's listener reads that property when
 * clicked, so the handler can be set before or after binding.
 */
package com.ralnenor.module_main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_base.utils.invisible
import com.ralnenor.lib_base.utils.visible as helperVisible
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ItemListAtMessageBinding
import com.ralnenor.module_main.model.AtMessageDetailModel
import me.shouheng.utils.ktx.onDebouncedClick

class AtMessageListAdapter(private val list: List<AtMessageDetailModel>) : RecyclerView.Adapter<CommonVH<ItemListAtMessageBinding>>() {

    /**
     * This default no-op is used until setOnItemClick replaces it.
     */
    private var onItemClick: (Int) -> Unit = { position -> }

    fun setOnItemClick(block: (Int) -> Unit) {
        onItemClick = block
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonVH<ItemListAtMessageBinding> {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_list_at_message, parent, false)
        return CommonVH(v)
    }

    override fun onBindViewHolder(holder: CommonVH<ItemListAtMessageBinding>, position: Int) {
        val binding = holder.binding ?: return
        val item = list[position]
        binding.run {
            tvTitle.text = item.title
            tvContent.text = item.context

            tvToSomeone.text = item.classifyName
            tvName.text = item.nickname
            tvTime.text = item.date

            // Only the first three annexes are kept, and a null coverImg still takes a slot as an
            // empty string, so an annex without a cover counts toward the image layout.
            val imgList = ArrayList<String>()
            item.contentAnnexList?.let {
                for (annex in it) {
                    if (imgList.size < 3) {
                        val imgUrl = annex.coverImg ?: ""
                        imgList.add(imgUrl)
                    }
                }
            }

            // With no annexes the whole card is hidden.
            if (imgList.isEmpty()) {
                cardView.gone()
            } else {
                cardView.visible()

                // With one image it is rounded by 4dp, with two they are drawn without rounding,
                // and with three all are square.
                if (imgList.size == 1) {
                    newsPic.load(imgList[0], R.drawable.loading, cornerRadius = 4.dp)
                    helperVisible(newsPic)
                    // Unused slots are made invisible rather than gone, so they keep their layout
                    // space.
                    invisible(newsPic2)
                    invisible(newsPic3)
                } else if (imgList.size == 2) {
                    newsPic.load(imgList[0], R.drawable.loading)
                    newsPic2.load(imgList[1], R.drawable.loading)
                    helperVisible(newsPic)
                    helperVisible(newsPic2)
                    invisible(newsPic3)
                } else {
                    newsPic.load(imgList[0], R.drawable.loading, square = true)
                    newsPic2.load(imgList[1], R.drawable.loading, square = true)
                    newsPic3.load(imgList[2], R.drawable.loading, square = true)
                    // Every slot is shown again here, because a recycled row may have hidden some
                    // of them.
                    helperVisible(newsPic, newsPic2, newsPic3)
                }
            }

            // Clicks pass the bind-time position to whatever handler is set when the click
            // happens.
            binding.root.onDebouncedClick {
                onItemClick(position)
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

}
