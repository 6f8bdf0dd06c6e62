/*
 * Feeds a title ticker built on the banner library's BannerAdapter. Each page is a plain TextView
 * created in code rather than inflated.
 */
package com.ralnenor.module_main.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.QuickNewsModel
import com.youth.banner.adapter.BannerAdapter

/**
 * 快讯滚动条：每页一行标题
 */
class QuickNewsBannerAdapter(data: List<QuickNewsModel>) : BannerAdapter<QuickNewsModel, BaseViewHolder>(data) {

    /**
     * The TextView itself is the holder's itemView, which is why onBindView can cast itemView
     * directly.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        gravity = android.view.Gravity.CENTER_VERTICAL
        // Titles are kept to one line, vertically centred in a page that fills the banner.
        maxLines = 1
        setTextColor(context.getColor(R.color.common_333))
    })

    /**
     * Only the title is bound, and position and size are ignored.
     */
    override fun onBindView(holder: BaseViewHolder, data: QuickNewsModel, position: Int, size: Int) {
        (holder.itemView as TextView).text = data.title
    }
}
