/*
 * Draws followed-feed items of the big-image type inside a multi-type BaseQuickAdapter,
 * registering its view type and layout with the provider mechanism. Each convert call fills the
 * title and user info through shared helpers, shows the cover, then renders the bottom info row.
 */
package com.ralnenor.module_main.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.loadDefault
import com.ralnenor.lib_base.ext.tryGet
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.FollowNewsType
import com.ralnenor.module_main.model.HomeNewsBean

class FollowBigImageProvider : BaseItemProvider<HomeNewsBean>() {

    override val itemViewType: Int
        get() = FollowNewsType.BigImage.type

    override val layoutId: Int
        get() = R.layout.follow_item_news_video

    override fun convert(helper: BaseViewHolder, item: HomeNewsBean) {
        renderTitle(helper.getView(R.id.tvNewsContent),item)
        initUserInfo(helper,item)
        // Both setGone calls run on every bind, so recycled rows reset; the play icon shows only
        // when n_type is 2.
        helper.setGone(R.id.tvNewsContent, TextUtils.isEmpty(item.n_title))
        helper.setGone(R.id.ivPlay, item.n_type == null || item.n_type != 2)
        val img = helper.getView<ImageView>(R.id.ivThumb)
        // Only the first cover URL is loaded; with no cover URLs, the loading drawable is set as
        // the image.
        if (item.n_cover_url != null && item.n_cover_url!!.size > 0) {
            img.loadDefault(
                item.n_cover_url.tryGet(0), R.drawable.loading, R.drawable.loading,
                false, false, 0, false, false, 0, 0, false, null, null, context
            )
        } else {
            img.setImageResource(R.drawable.loading)
        }
        renderBottomInfo(helper,item)
    }
}
