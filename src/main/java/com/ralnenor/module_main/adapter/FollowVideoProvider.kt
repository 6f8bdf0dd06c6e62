/*
 * Binds a followed-feed video row. Title, user info and bottom info come from the shared render
 * helpers. The inline player is set up by wrapping the row's view in a new FollowVideoViewHolder
 * on every bind.
 */
package com.ralnenor.module_main.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.FollowNewsType
import com.ralnenor.module_main.model.HomeNewsBean

class FollowVideoProvider : BaseItemProvider<HomeNewsBean>() {

    private var videoViewHolder:FollowVideoViewHolder?= null

    override val itemViewType: Int
        get() = FollowNewsType.Video.type

    override val layoutId: Int
        get() = R.layout.follow_item_news_video

    override fun convert(helper: BaseViewHolder, item: HomeNewsBean) {
        renderTitle(helper.getView(R.id.tvNewsContent), item)
        initUserInfo(helper, item)
        helper.setGone(R.id.tvNewsContent, TextUtils.isEmpty(item.n_title))
        // The static play icon and thumbnail are hidden, because the player gets its own cover in
        // FollowVideoViewHolder.
        helper.setGone(R.id.ivPlay,true)
        helper.setGone(R.id.ivThumb,true)

        helper.itemView.let {
            // layoutPosition is passed on and becomes the player's play position.
            videoViewHolder = FollowVideoViewHolder(it)
            videoViewHolder?.onBind(context,item,helper.layoutPosition)
        }

        renderBottomInfo(helper, item)

    }
}
