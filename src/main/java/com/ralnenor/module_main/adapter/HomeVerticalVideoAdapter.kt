/*
 * Binds short vertical videos into grid cells showing a cover, title and play count.
 */
package com.ralnenor.module_main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.loadDefault
import com.ralnenor.lib_base.ext.tryGet
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.HomeNewsBean

/**
 * 竖版短视频宫格：封面、标题和播放量
 */
class HomeVerticalVideoAdapter : BaseQuickAdapter<HomeNewsBean, BaseViewHolder>(R.layout.home_item_vertical_short_video) {
    override fun convert(holder: BaseViewHolder, item: HomeNewsBean) {
        // Only the first cover URL is used. tryGet keeps a missing or empty list from failing.
        holder.getView<ImageView>(R.id.ivCover).loadDefault(item.n_cover_url.tryGet(0), isCenterCrop = true)
        holder.setText(R.id.tvTitle, item.n_title)
        // A null watch_num shows as 0 plays.
        holder.setText(R.id.tvWatchNum, "${item.watch_num ?: 0}次播放")
    }
}
