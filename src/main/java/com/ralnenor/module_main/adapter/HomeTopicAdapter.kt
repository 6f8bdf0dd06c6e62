/*
 * Binds topic search results and highlights the search keyword in each title.
 */
package com.ralnenor.module_main.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.highlightColorSpan
import com.ralnenor.lib_base.ext.load
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.TopicModel

/**
 * 话题列表，标题中的关键词 wd 高亮
 */
class HomeTopicAdapter(data: MutableList<TopicModel>, private val wd: String) :
    BaseQuickAdapter<TopicModel, BaseViewHolder>(R.layout.item_home_topic, data) {

    override fun convert(holder: BaseViewHolder, item: TopicModel) {
        // The title is wrapped in # marks before highlighting. Example: title "abc" shows as
        // "#abc#", and the part matching wd is drawn in red.
        holder.getView<TextView>(R.id.tvTopicTitle).highlightColorSpan(wd, "#${item.title ?: ""}#", Color.parseColor("#D7000F"))
        holder.setText(R.id.tvTopicIntro, item.introduction)
        // A null discussNum shows as 0.
        holder.setText(R.id.tvTopicNum, "${item.discussNum ?: 0}讨论")
        // A null cover keeps the loading image, with corners rounded by 8.
        holder.getView<ImageView>(R.id.ivTopicCover).load(item.coverImage, R.drawable.loading, cornerRadius = 8)
    }

    /**
     * Hands callers the topic itself instead of its position, looked up in the adapter's current
     * data.
     */
    fun setOnItemClick(block: (TopicModel) -> Unit) = setOnItemClickListener { _, _, position -> block(data[position]) }
}
