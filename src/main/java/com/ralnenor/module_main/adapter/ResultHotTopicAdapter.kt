/*
 * Renders search-result topics with an official badge, a title with the keyword highlighted,
 * optional lead text, a cover image and a follow button. Row clicks and follow clicks are passed
 * back by position through the two callbacks. The adapter never changes attention itself, so the
 * button state only changes when the item is rebound with new data.
 */
package com.ralnenor.module_main.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.highlightColorSpan
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ItemResultHotTopicBinding
import com.ralnenor.module_main.model.HotTopicModel
import me.shouheng.utils.ktx.onDebouncedClick

/**
 * keyword defaults to empty, and showLine set to false hides each row's bottom divider.
 */
class ResultHotTopicAdapter(private var datas: List<HotTopicModel>, private val onItemClick: (Int) -> Unit, private val followAction:(Int,Boolean)->Unit,private val keyword: String = "",private val showLine:Boolean = true) : RecyclerView.Adapter<ResultHotTopicAdapter.VH>() {
    class VH(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The binding is nullable, and onBindViewHolder skips any row where it is null.
         */
        val binding = DataBindingUtil.bind<ItemResultHotTopicBinding>(v)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(parent.context).inflate(R.layout.item_result_hot_topic_,parent,false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val binding = holder.binding ?: return
        val data = datas[position]
        binding.tvOfficial.visibility = if (data.official) View.VISIBLE else View.GONE
        binding.tvName.highlightColorSpan(keyword,data.topicTitle,binding.tvName.resources.getColor(R.color.color_primary))
        // This only hides the divider; with showLine true, the line keeps whatever the layout
        // gives it.
        if (!showLine) {
            binding.lineBottom.visibility = View.GONE
        }
        // TextUtils.isEmpty treats null and "" alike, so either one hides the description.
        if (TextUtils.isEmpty(data.topicLead)) {
            binding.tvDesc.gone()
        } else {
            binding.tvDesc.visible()
            binding.tvDesc.text = data.topicLead
        }
        binding.ivIcon.load(data.coverImage,R.drawable.img_topic_default,R.drawable.img_topic_default)
        binding.root.onDebouncedClick {
            onItemClick.invoke(position)
        }
        // The follow callback receives the wanted new state: false to unfollow a followed topic,
        // and true to follow one that is not followed.
        if (data.attention) {
            binding.cbFollow.isChecked = true
            binding.cbFollow.text = "已关注"
            binding.cbFollow.onDebouncedClick {
                followAction.invoke(position,false)
            }
        } else {
            binding.cbFollow.isChecked = false
            binding.cbFollow.text = "关注"
            binding.cbFollow.onDebouncedClick {
                followAction.invoke(position,true)
            }
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
