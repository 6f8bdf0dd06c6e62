/*
 * Binds message details for a management list through BaseQuickAdapter, showing the text fields, a
 * reply-status icon and up to three attachment covers in a card. Covers with null or empty URLs
 * are dropped before counting, so the image layout depends only on annexes that have a cover.
 * Every image is loaded with a 4dp corner radius, and the second and third slots are set visible
 * or invisible on each bind so recycled rows stay consistent.
 */
package com.ralnenor.module_main.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.invisible
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.AtMessageDetailModel

class AtMessageManageListAdapter :
    BaseQuickAdapter<AtMessageDetailModel, BaseViewHolder>(R.layout.item_at_series_manager) {
    override fun convert(holder: BaseViewHolder, item: AtMessageDetailModel) {
        holder.setText(R.id.tvToSomeone, item.classifyName)
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvContent, item.context)
        holder.setText(R.id.tvName, item.nickname)
        holder.setText(R.id.tvTime, item.date)
        // This collects every non-empty cover URL, not just the first three.
        val list = arrayListOf<String>()
        item.contentAnnexList?.forEach {
            if (!it.coverImg.isNullOrEmpty()) {
                list.add(it.coverImg ?: "")
            }
        }


        // Status 0 shows the to-reply icon, 1 following, 2 replied, and any other value, including
        // negative ones, shows the give-to icon.
        when (item.replyStatus) {
            0 -> holder.setImageResource(R.id.ivStatus, R.drawable.ic_leader_to_reply)
            1 -> holder.setImageResource(R.id.ivStatus, R.drawable.ic_leader_following)
            2 -> holder.setImageResource(R.id.ivStatus, R.drawable.ic_leader_replied)
            else-> holder.setImageResource(R.id.ivStatus, R.drawable.ic_leader_give_to)
        }

        // With no usable covers the card is hidden; otherwise it is shown again, which matters for
        // recycled rows.
        if (list.isEmpty()) {
            holder.setGone(R.id.cardView, true)
        } else {
            holder.setGone(R.id.cardView, false)
            // Three or more covers fall to the else branch, which shows only the first three.
            when (list.size) {
                1 -> {
                    holder.getView<ImageView>(R.id.news_pic).load(
                        list[0],
                        R.drawable.loading,
                        cornerRadius = 4.dp
                    )
                    // In the one-image case the other two slots are made invisible, so they keep
                    // their space.
                    holder.getView<View>(R.id.news_pic2).invisible()
                    holder.getView<View>(R.id.news_pic3).invisible()

                }

                2 -> {
                    holder.getView<ImageView>(R.id.news_pic).load(
                        list[0],
                        R.drawable.loading,
                        cornerRadius = 4.dp
                    )
                    // news_pic2 is made visible before loading, because a row recycled from the
                    // one-image case left it invisible.
                    holder.getView<View>(R.id.news_pic2).visible()
                    holder.getView<ImageView>(R.id.news_pic2).load(
                        list[1],
                        R.drawable.loading, cornerRadius = 4.dp
                    )
                    holder.getView<View>(R.id.news_pic3).invisible()
                }

                else -> {
                    holder.getView<ImageView>(R.id.news_pic).load(
                        list[0],
                        R.drawable.loading, cornerRadius = 4.dp
                    )
                    holder.getView<View>(R.id.news_pic2).visible()
                    holder.getView<ImageView>(R.id.news_pic2).load(
                        list[1],
                        R.drawable.loading, cornerRadius = 4.dp
                    )
                    // news_pic3 is restored here, since both smaller cases left it invisible.
                    holder.getView<View>(R.id.news_pic3).visible()
                    holder.getView<ImageView>(R.id.news_pic3).load(
                        list[2],
                        R.drawable.loading, cornerRadius = 4.dp
                    )
                }
            }
        }


    }


}
