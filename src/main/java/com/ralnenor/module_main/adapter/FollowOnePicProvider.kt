/*
 * Binds a followed-feed row with one thumbnail, registered for the OneImage type. Title, user info
 * and bottom info come from the shared render helpers. Only the first cover URL is loaded, and a
 * play icon is shown when n_type is 2.
 */
package com.ralnenor.module_main.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.tryGet
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.FollowNewsType
import com.ralnenor.module_main.model.HomeNewsBean

class FollowOnePicProvider : BaseItemProvider<HomeNewsBean>() {

    override val itemViewType: Int
        get() = FollowNewsType.OneImage.type

    override val layoutId: Int
        get() = R.layout.follow_item_news_pic_1

    override fun convert(helper: BaseViewHolder, item: HomeNewsBean) {

        renderTitle(helper.getView(R.id.tvNewsContent), item)
        initUserInfo(helper, item)
        helper.setGone(R.id.tvNewsContent, TextUtils.isEmpty(item.n_title))
        val ivThumb = helper.getView<ImageView>(R.id.ivThumb)
        // A null or empty cover list shows the loading drawable, so a recycled row never keeps the
        // previous row's picture.
        if (item.n_cover_url.isNullOrEmpty()) {
            ivThumb.setImageResource(R.drawable.loading)
        } else {
            ivThumb.load(item.n_cover_url.tryGet(0), R.drawable.loading, R.drawable.loading)
        }

        // setVisible with false makes the icon invisible rather than gone, so it keeps its place
        // in the layout.
        if (item.n_type != null && item.n_type == 2)
            helper.setVisible(R.id.ivPlay, true)
        else
            helper.setVisible(R.id.ivPlay, false)
        renderBottomInfo(helper, item)
    }
}
