/*
 * Binds a followed-feed row that has no picture. Title, user info and bottom info are drawn by the
 * provider's shared render helpers, and the title view is removed from the layout when n_title is
 * null or empty.
 */
package com.ralnenor.module_main.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.FollowNewsType
import com.ralnenor.module_main.model.HomeNewsBean

class FollowNormalProvider : BaseItemProvider<HomeNewsBean>() {


    override val itemViewType: Int
        get() = FollowNewsType.NoImage.type

    override val layoutId: Int
        get() = R.layout.follow_item_news_pic_0

    override fun convert(helper: BaseViewHolder, item: HomeNewsBean) {

        renderTitle(helper.getView(R.id.tvNewsContent), item)
        initUserInfo(helper, item)
        helper.setGone(R.id.tvNewsContent, TextUtils.isEmpty(item.n_title))
        renderBottomInfo(helper, item)

    }
}
