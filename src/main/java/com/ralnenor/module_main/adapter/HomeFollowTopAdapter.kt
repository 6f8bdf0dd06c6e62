/*
 * Binds each FollowModel to an item_home_top_follow row with a name, an avatar or fixed drawable,
 * and a certification icon.
 */
package com.ralnenor.module_main.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.load
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.FollowModel
import com.ralnenor.module_main.model.setIdentifyIcon

class HomeFollowTopAdapter :
    BaseQuickAdapter<FollowModel, BaseViewHolder>(R.layout.item_home_top_follow) {


    override fun convert(holder: BaseViewHolder, item: FollowModel) {
        // Falls back to content when nickname is null.
        holder.setText(R.id.tv_name, item.nickname ?: item.content)
        item.let {
            // Only a non-null, empty a_to_u_id shows the fixed ic_follow_person_more drawable.
            // Null or any other id loads avatar, with default_avatar as placeholder and error
            // image.
            if (it.a_to_u_id != null && it.a_to_u_id == "") {
                holder.setImageResource(R.id.img_header, R.drawable.ic_follow_person_more)
            } else {
                val header = holder.getView<ImageView>(R.id.img_header)
                header.load(it.avatar, R.drawable.default_avatar, R.drawable.default_avatar)
            }
            // The read-type badge is hidden on every row.
            holder.setGone(R.id.img_read_type, true)
            holder.getView<ImageView>(R.id.ivCert).setIdentifyIcon(it.authenticationType)
        }
    }
}
