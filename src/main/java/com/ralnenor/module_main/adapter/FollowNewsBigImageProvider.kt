/*
 * Binds big-image rows for both plain image news and video news in a multi-type BaseQuickAdapter.
 * Rows with n_type 2 hide the thumbnail and hand the item view to a new FollowVideoViewHolder,
 * while other rows show a cropped cover thumbnail. The videoViewHolder field keeps only the holder
 * created by the most recent video bind.
 */
package com.ralnenor.module_main.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.getDp
import com.ralnenor.lib_base.ext.load
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.HomeNewsType

@SuppressLint("SetTextI18n")
class FollowNewsBigImageProvider(var isGray: Boolean) : BaseItemProvider<HomeNewsBean>() {
    private var videoViewHolder: FollowVideoViewHolder? = null
    override val itemViewType: Int
        get() = HomeNewsType.BigImage.value

    override val layoutId: Int
        get() = R.layout.item_news_pic_video

    override fun convert(helper: BaseViewHolder, item: HomeNewsBean) {
        val pics = item.n_cover_url
        helper.setText(R.id.news_title, item.n_title ?: "")
        helper.setText(R.id.news_subtitle, transformShow(item.display_time, item.comment_num))
        val thumb = helper.getView<ImageView>(R.id.news_pic)
        // Visibility and scale type are set on each bind because a recycled row may have had its
        // thumbnail hidden by a video bind.
        if (item.n_type == null || item.n_type != 2) {
            thumb.visibility = View.VISIBLE
            thumb.scaleType = ImageView.ScaleType.CENTER_CROP
            // Only the first cover URL is used, drawn with 4dp corners; a null or empty list shows
            // the loading drawable.
            if (!pics.isNullOrEmpty()) {
                thumb.load(
                    pics[0],R.drawable.loading,cornerRadius = getDp(4),fitCenter = true,
                )
            } else {
                helper.setImageDrawable(R.id.news_pic, context.getDrawable(R.drawable.loading))
            }
        } else {
            thumb.gone()
            val vp = helper.itemView
            videoViewHolder = FollowVideoViewHolder(vp)
            // layoutPosition is the holder's position in the adapter at bind time.
            videoViewHolder!!.onBind(context, item, helper.layoutPosition)
        }
    }

}
