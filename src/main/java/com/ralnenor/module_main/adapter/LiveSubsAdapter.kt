/*
 * Binds one upcoming live show per cell: its cover, title, start time and a reservation button.
 * The adapter never changes liveOrder itself. A tap on the button reports the opposite of the
 * current liveOrder and the position, and the caller updates the item and rebinds.
 */
package com.ralnenor.module_main.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.loadDefault
import com.ralnenor.lib_base.ext.tryGet
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.LiveDetailModel

/**
 * 直播预告：封面、标题、开播时间和预约按钮；onSubscribe 收到要变成的预约状态和位置
 */
class LiveSubsAdapter(onSubscribe: (Boolean, Int) -> Unit) :
    BaseQuickAdapter<LiveDetailModel, BaseViewHolder>(R.layout.item_live_subs) {

    init {
        addChildClickViewIds(R.id.tvSubscribe)
        // Example: the item at position 2 with liveOrder true sends (false, 2), meaning cancel.
        setOnItemChildClickListener { _, _, position -> onSubscribe(!getItem(position).liveOrder, position) }
    }

    override fun convert(holder: BaseViewHolder, item: LiveDetailModel) {
        holder.getView<ImageView>(R.id.ivCover).loadDefault(item.nmCoverUrls.tryGet(0), isCenterCrop = true)
        holder.setText(R.id.tvTitle, item.nmTitle)
        holder.setText(R.id.tvTime, "${item.startDay} ${item.startTime} 开播")
        // The label and the selected state both come from liveOrder, so after the caller flips it
        // a rebind updates the text and the button style together.
        holder.setText(R.id.tvSubscribe, if (item.liveOrder) "已预约" else "预约")
        holder.getView<TextView>(R.id.tvSubscribe).isSelected = item.liveOrder
    }
}
