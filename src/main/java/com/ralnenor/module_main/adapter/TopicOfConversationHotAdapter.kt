/*
 * Binds a ranked list of hot topics into RecyclerView rows and reports row clicks back to the
 * caller as adapter positions. The first three ranks show a drawable badge plus a number in
 * tvIndex2, and later ranks show only a plain number in tvIndex. The adapter reads the caller's
 * list by position, and the item count follows that list's size.
 */
package com.ralnenor.module_main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ItemTopicOfConversationHotBinding
import com.ralnenor.module_main.model.HotTopicModel
import androidx.recyclerview.widget.RecyclerView

class TopicOfConversationHotAdapter(
    private val list: ArrayList<HotTopicModel>,
    private val onItemClick:(position:Int)->Unit
) : RecyclerView.Adapter<CommonVH<ItemTopicOfConversationHotBinding>>() {

    /**
     * Indexed directly by position, so it only covers ranks 0 to 2, and the range check in
     * onBindViewHolder keeps every lookup in bounds.
     */
    private val indexRes = arrayOf(
        R.drawable.ic_news_hot_index_1,
        R.drawable.ic_news_hot_index_2,
        R.drawable.ic_news_hot_index_3,
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonVH<ItemTopicOfConversationHotBinding> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_topic_of_conversation_hot, parent, false)
        return CommonVH<ItemTopicOfConversationHotBinding>(view)
    }

    override fun onBindViewHolder(holder: CommonVH<ItemTopicOfConversationHotBinding>, position: Int) {
        holder.binding?.apply {
            // For example, position 0 shows badge 1 with "1" in tvIndex2. Position 3 hides the
            // badge and tvIndex2 and shows "4" in tvIndex.
            if (position in 0 until 3) {
                ivIndex.visible()
                ivIndex.setImageResource(indexRes[position])
                tvIndex2.text = "${position + 1}"
                tvIndex2.visible()
                tvIndex.gone()
            } else {
                ivIndex.gone()
                tvIndex2.gone()
                tvIndex.text = "${position + 1}"
                tvIndex.visible()
            }

            list[position].apply {
                tvOfficial.visibility =
                    if (is_official == 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // A null title becomes an empty string so the row shows no leftover text.
                tvTitle.text = title ?: ""
                tvDes.text = introduction
                ivCover.load(
                    avatar,
                    loadPlaceHolder = R.drawable.loading_1_1,
                    errorPlaceHolder = R.drawable.loading_1_1,
                )
            }
            root.setOnClickListener {
                // The lambda captures the position given at bind time, and that value is what
                // onItemClick receives.
                onItemClick.invoke(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
