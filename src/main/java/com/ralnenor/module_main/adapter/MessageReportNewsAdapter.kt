/*
 * Binds a ranked hot-news row with a 1-based rank.
 */
package com.ralnenor.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.HotReportModel

/** 热点新闻榜：名次和标题 */
class MessageReportNewsAdapter : BaseQuickAdapter<HotReportModel, BaseViewHolder>(R.layout.item_message_report_news) {

    override fun convert(holder: BaseViewHolder, item: HotReportModel) {
        // The rank comes from the holder's layout position, so the first row shows 1.
        holder.setText(R.id.tvIndex, (holder.layoutPosition + 1).toString())
        holder.setText(R.id.tvTitle, item.title)
    }
}
