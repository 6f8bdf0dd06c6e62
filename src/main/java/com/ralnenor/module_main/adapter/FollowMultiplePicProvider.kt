/*
 * Provides the three-image row type for the followed feed in a multi-type BaseQuickAdapter. Each
 * bind fills the title and user info and hides an empty title. It then hands the cover URL list
 * and three image views to threeImageLoad and renders the bottom info.
 */
package com.ralnenor.module_main.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.FollowNewsType
import com.ralnenor.module_main.model.HomeNewsBean

class FollowMultiplePicProvider : BaseItemProvider<HomeNewsBean>() {
    override val itemViewType: Int
        get() = FollowNewsType.ThreeImage.type
    override val layoutId: Int
        get() = R.layout.follow_item_news_pic_mult

    override fun convert(helper: BaseViewHolder, item: HomeNewsBean) {
        renderTitle(helper.getView(R.id.tvNewsContent),item)
        initUserInfo(helper,item)
        helper.setGone(R.id.tvNewsContent, TextUtils.isEmpty(item.n_title))
        val imageLeft = helper.getView<ImageView>(R.id.news_pic)
        val imageCenter = helper.getView<ImageView>(R.id.news_pic2)
        val imageRight = helper.getView<ImageView>(R.id.news_pic3)
        // The whole cover list is passed, so how it is spread over the three views is left to
        // threeImageLoad.
        threeImageLoad(item.n_cover_url, imageLeft, imageCenter, imageRight)
        renderBottomInfo(helper,item)
    }
}
