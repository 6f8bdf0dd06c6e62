/*
 * Binds the user's activity sign-ups into rows and makes the status label clickable as a child
 * view. The label text is chosen from activityStatus and orderStatus codes. The same to-pay test
 * sets both the label text and its selected state.
 */
package com.ralnenor.module_main.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.loadDefault
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.ActivityMySignUpModel

/**
 * 我的报名：封面、活动名、开始时间和金额，tvActivityStatus 显示报名状态（待支付时可点）
 */
class ActivityMySignListAdapter : BaseQuickAdapter<ActivityMySignUpModel, BaseViewHolder>(R.layout.item_my_sign_up) {

    init {
        // Registers the status label so a tap on it reaches the adapter's child click listener.
        addChildClickViewIds(R.id.tvActivityStatus)
    }

    override fun convert(holder: BaseViewHolder, item: ActivityMySignUpModel) {
        // coverImage may hold several comma-separated URLs, and only the first is shown.
        holder.getView<ImageView>(R.id.iv).loadDefault(item.coverImage?.split(",")?.firstOrNull(), isCenterCrop = true)
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_sub_title, "${item.startTime ?: ""}  ${item.priceStr ?: ""}")
        // To pay means activityStatus "12" together with orderStatus "0" or "1".
        val toPay = item.activityStatus == "12" && (item.orderStatus == "0" || item.orderStatus == "1")
        holder.setText(
            R.id.tvActivityStatus, when {
                // The cases are tried in order. Example: activityStatus "13" with orderStatus "0"
                // shows the ended text, while any status other than 12 or 13 with orderStatus "1"
                // shows the awaiting-payment text.
                toPay -> "去支付"
                item.activityStatus == "13" -> "已结束"
                item.orderStatus == "0" || item.orderStatus == "1" -> "待支付"
                else -> "已报名"
            }
        )
        // Selected only in the to-pay case, so the layout can style that label differently.
        holder.getView<TextView>(R.id.tvActivityStatus).isSelected = toPay
    }
}
