/*
 * Binds one message category per row: icon, title, the latest message's title and time, and an
 * unread badge.
 */
package com.ralnenor.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.MainShowMessageModel

/**
 * 消息中心的分类列表：图标、标题、最新一条消息的标题和时间、未读数
 */
class MainMessageAdapter : BaseQuickAdapter<MainShowMessageModel, BaseViewHolder>(R.layout.item_main_message) {

    override fun convert(holder: BaseViewHolder, item: MainShowMessageModel) {
        holder.setImageResource(R.id.ivIcon, item.icon)
        holder.setText(R.id.tvTitle, item.title)
        // Falls back to "暂无新消息" when the category has no message or the message has no title.
        holder.setText(R.id.tvContent, item.message?.messageContent?.title ?: "暂无新消息")
        // With no message the time is cleared, so a recycled row does not keep an old time.
        holder.setText(R.id.tvTime, item.message?.createTime ?: "")
        holder.setText(R.id.tvUnread, item.unReadCount.toString())
        // Zero or negative counts hide the badge, while any positive count is shown as its number.
        holder.setGone(R.id.tvUnread, item.unReadCount <= 0)
    }
}
