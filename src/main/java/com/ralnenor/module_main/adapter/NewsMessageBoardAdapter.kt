/*
 * Binds message board entries to rows that show the classification name, a title with its start
 * tinted in the primary colour, and a reply-status badge. The badge's text, background and text
 * colour are chosen from replyStatus. Any value other than 0 to 3 hides the badge.
 */
package com.ralnenor.module_main.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.colorSpan
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.AtMessageDetailModel

class NewsMessageBoardAdapter :
    BaseQuickAdapter<AtMessageDetailModel, BaseViewHolder>(R.layout.item_hot_message_board2) {
    override fun convert(h: BaseViewHolder, item: AtMessageDetailModel) {
        h.getView<TextView>(R.id.tvLeader).text = item.classifyName
        val textView = h.getView<TextView>(R.id.tvTitle)
        // colorSpan is given the range 0..0, which is the title's first character position.
        textView.colorSpan(
            "" + item.title,
            0..0,
            context.resources.getColor(R.color.color_primary)
        )
        val tvReply = h.getView<TextView>(R.id.tvReply)


        // Each branch calls visible() because a recycled row may have had its badge hidden by the
        // else branch. The labels are: 0 awaiting reply, 1 following up, 2 replied and 3 assigned.
        // Statuses 0 and 3 use the same background drawable and text colour.
        when (item.replyStatus) {
            0 -> {
                tvReply.visible()
                tvReply.text = "待回复"
                tvReply.setBackgroundResource(R.drawable.bg_stroke_ff9c91_r2)
                tvReply.setTextColor(Color.parseColor("#FF9C91"))
            }
            1 -> {
                tvReply.visible()
                tvReply.text = "跟进中"
                tvReply.setBackgroundResource(R.drawable.bg_stroke_ffc973_r2)
                tvReply.setTextColor(Color.parseColor("#F2B749"))
            }
            2 -> {
                tvReply.visible()
                tvReply.text = "已回复"
                tvReply.setBackgroundResource(R.drawable.bg_stroke_5adb5e_r2)
                tvReply.setTextColor(Color.parseColor("#36CF40"))
            }

            3 -> {
                tvReply.visible()
                tvReply.text = "已交办"
                tvReply.setBackgroundResource(R.drawable.bg_stroke_ff9c91_r2)
                tvReply.setTextColor(Color.parseColor("#FF9C91"))
            }
            else -> {
                tvReply.gone()
            }
        }
    }
}
