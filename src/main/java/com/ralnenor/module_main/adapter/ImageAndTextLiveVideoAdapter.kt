package com.ralnenor.module_main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.loadDefault
import com.ralnenor.lib_base.ext.tryGet
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.LiveImageAndTextLiveModel

/**
 * 图文直播：时间、文字和第一张图片
 */
class ImageAndTextLiveVideoAdapter :
    BaseQuickAdapter<LiveImageAndTextLiveModel, BaseViewHolder>(R.layout.item_fragment_image_text_live_video) {
    /**
     * The time is always shown, while the text and picture rows hide themselves when they have
     * nothing to show.
     */
    override fun convert(holder: BaseViewHolder, item: LiveImageAndTextLiveModel) {
        holder.setText(R.id.tvTime, item.createTime)
        holder.setText(R.id.tvContent, item.content)
        // Runs after setText, so a null or empty content still hides the row.
        holder.setGone(R.id.tvContent, item.content.isNullOrEmpty())
        // Only the first image is used; the image row collapses when there is none.
        val image = item.images.tryGet(0)
        holder.setGone(R.id.ivImage, image.isNullOrEmpty())
        // Loading only happens when a URL exists, so an empty image never reaches the image
        // loader.
        if (!image.isNullOrEmpty()) holder.getView<ImageView>(R.id.ivImage).loadDefault(image)
    }
}
