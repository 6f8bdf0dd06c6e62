/*
 * Binds each activity-square item into a row, building a subtitle from the participant count and
 * the remaining days, loading the first cover URL and labelling the join button by the item's type
 * code. The needShowJoin flag is shared by all rows, and LoadMoreModule adds paging support to the
 * quick adapter.
 */
package com.ralnenor.module_main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.tryGet
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.ActivitySquareModel

class ActivitySquareAdapter :
    BaseQuickAdapter<ActivitySquareModel, BaseViewHolder>(R.layout.item_activity_square), LoadMoreModule {

    /**
     * Setting the flag calls notifyDataSetChanged, so every bound row rebinds and shows or hides
     * tvJoin together.
     */
    var needShowJoin = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ActivitySquareModel) {
        holder.setText(R.id.tv_title, item.name)

        val subContent = arrayListOf(
            "${item.participationUserNum}人参与",
        )
        if (item.countdown > 0) {
            // The countdown is split as seconds into seconds, minutes and hours of day; for
            // example 90061 gives s3=1, m2=1, h4=1, whole days 1, plus 1 for the remainder, so the
            // row shows 2 days left, while exactly 86400 gives 1.
            val s3 = (item.countdown % 60).toInt()
            val m2 = ((item.countdown / 60) % 60).toInt()
            val h4 = ((item.countdown / 60 / 60) % 24).toInt()
            // Remaining days rounded up when any partial day is left
            val day = ((item.countdown / 60 / 60) / 24) + if (h4 > 0 || m2 > 0 || s3 > 0) 1 else 0
            subContent.add("剩余${day}天")
        }

        holder.setText(R.id.tv_sub_title, subContent.joinToString("  ·  "))

        val coverImage = item.coverImage
        // Only the first comma-separated entry is used, and a null coverImage becomes an empty
        // string; base_image_default is passed to load as the fallback image.
        val cover = if (coverImage != null) coverImage.split(",").tryGet(0) else ""
        holder.getView<ImageView>(R.id.iv).load(cover, R.drawable.base_image_default)

        // Type "00" labels the button for sign-up, "01" for voting, and any other code gets the
        // generic join label.
        when (item.type) {
            "00" -> holder.setText(R.id.tvJoin, "报名")
            "01" -> holder.setText(R.id.tvJoin, "投票")
            else-> holder.setText(R.id.tvJoin, "参与")
        }
        holder.setGone(R.id.tvJoin, !needShowJoin)


        holder.setText(R.id.tvAmount, "￥${item.priceStr}")
        // The price is shown only for charged items.
        holder.setGone(R.id.tvAmount, !item.isCharge)

    }


}
