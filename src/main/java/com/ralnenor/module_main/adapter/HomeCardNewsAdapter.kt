/*
 * Builds the home feed's multi-type card list: getItemType turns each HomeNewsBean's app_news_type
 * into a view type, and the item provider registered for that type inflates and binds the card.
 * The constructor's callbacks are handed to the providers that need them. Several providers are
 * registered only when their callback is non-null, so the set of card types this adapter can
 * render depends on how it was constructed. LoadMoreModule adds the library's load-more paging on
 * top of this list.
 */
package com.ralnenor.module_main.adapter

import android.view.View

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.ralnenor.module_main.adapter.provider.AdCardBigImageProvider
import com.ralnenor.module_main.adapter.provider.AdCardOneImageProvider
import com.ralnenor.module_main.adapter.provider.AdCardThreeImageProvider
import com.ralnenor.module_main.adapter.provider.HomeCardActivitySquareProvider
import com.ralnenor.module_main.adapter.provider.HomeCardBannerProvider
import com.ralnenor.module_main.adapter.provider.HomeCardBigImageProvider
import com.ralnenor.module_main.adapter.provider.HomeCardBigImageVideoProvider
import com.ralnenor.module_main.adapter.provider.HomeCardConversationTopicProvider
import com.ralnenor.module_main.adapter.provider.HomeCardEmptyProvider
import com.ralnenor.module_main.adapter.provider.HomeCardFollowBigImageProvider
import com.ralnenor.module_main.adapter.provider.HomeCardFollowNoImageProvider
import com.ralnenor.module_main.adapter.provider.HomeCardFollowOneImageProvider
import com.ralnenor.module_main.adapter.provider.HomeCardFollowThreeImageProvider
import com.ralnenor.module_main.adapter.provider.HomeCardNoImageProvider
import com.ralnenor.module_main.adapter.provider.HomeCardOneImageProvider
import com.ralnenor.module_main.adapter.provider.HomeCardPostProvider
import com.ralnenor.module_main.adapter.provider.HomeCardQuickNewsProvider
import com.ralnenor.module_main.adapter.provider.HomeCardThreeImageProvider
import com.ralnenor.module_main.adapter.provider.HomeCardTopNumberProvider
import com.ralnenor.module_main.adapter.provider.HomeCardTopProvider
import com.ralnenor.module_main.adapter.provider.HomeCardTopicProvider
import com.ralnenor.module_main.adapter.provider.HomeCardVideoProvider
import com.ralnenor.module_main.adapter.provider.KingKongCardProvider
import com.ralnenor.module_main.adapter.provider.OnItemVideoClickListener
import com.ralnenor.module_main.adapter.provider.ShortVideoProvider
import com.ralnenor.module_main.model.BannerOne
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.HomeNewsType

/**
 * @Description:  首页卡片 adapter
 */

class HomeCardNewsAdapter(
    bannerCallBack: ((BannerOne) -> Unit)? = null,
    bannerTopCallback: ((HomeNewsBean) -> Unit)? = null,
    onClickListener: ((OnMultiItemClick) -> Unit)? = null,
    clickToUser: ((Int) -> Unit)? = null,
    onVideoItemClickListener: OnItemVideoClickListener? = null,
    channelId: String? = null
) : BaseProviderMultiAdapter<HomeNewsBean>(), LoadMoreModule {


    /**
     * Providers are registered in the constructor so every view type exists before the first bind.
     * The empty provider is always added. The top card, banner and short-video providers are added
     * only when bannerTopCallback, bannerCallBack and onVideoItemClickListener are given. When one
     * is missing, its card type has no provider, so data given to such an adapter should not carry
     * that type. channelId reaches only the short-video provider.
     */
    init {
        //占位符provider
        addItemProvider(HomeCardEmptyProvider())
        //置顶卡片
        if (bannerTopCallback != null)
            addItemProvider(HomeCardTopProvider(bannerTopCallback))
        //置顶卡片轮播图
        if (bannerCallBack != null)
            addItemProvider(HomeCardBannerProvider(bannerCallBack))
        //一张图卡片
        addItemProvider(HomeCardOneImageProvider())
        //三张图卡片
        addItemProvider(HomeCardThreeImageProvider())
        //大图卡片
        addItemProvider(HomeCardBigImageProvider())
        //大图视频卡片
        addItemProvider(HomeCardBigImageVideoProvider())
        //无图卡片
        addItemProvider(HomeCardNoImageProvider())

        if (onVideoItemClickListener != null) {
            //短视频卡片
            addItemProvider(ShortVideoProvider(onVideoItemClickListener, channelId))
        }
        // These seven card kinds all report clicks through onClickListener and are registered only
        // together, when it is given.
        if (onClickListener != null) {
            //选题卡片
            addItemProvider(HomeCardTopicProvider(onClickListener))
            //热门卡片
            addItemProvider(HomeCardTopNumberProvider(onClickListener))
            //视频选题卡片
            addItemProvider(HomeCardVideoProvider(onClickListener))
            //金刚位卡片
            addItemProvider(KingKongCardProvider(onClickListener))
            //快讯
            addItemProvider(HomeCardQuickNewsProvider(onClickListener))
            //圆桌
            addItemProvider(HomeCardConversationTopicProvider(onClickListener))
            //活动广场
            addItemProvider(HomeCardActivitySquareProvider(onClickListener))
        }
        //关注无图
        addItemProvider(HomeCardFollowNoImageProvider())
        //关注1图
        addItemProvider(HomeCardFollowOneImageProvider())
        //关注大图
        addItemProvider(HomeCardFollowBigImageProvider())
        //关注3图
        addItemProvider(HomeCardFollowThreeImageProvider())
        //广告1图
        addItemProvider(AdCardOneImageProvider())
        //广告3个图
        addItemProvider(AdCardThreeImageProvider())
        //广告大图
        addItemProvider(AdCardBigImageProvider())
        //卡片动态
        addItemProvider(HomeCardPostProvider())
    }

    /**
     * pos 为 -1 时不处理，否则扣除头部数量后触发 item 点击
     */
    private fun performItemClick(
        view: View,
        pos: Int
    ) {
        // A pos of -1 would turn into a negative index after the header subtraction, so it returns
        // early instead.
        if (pos == -1) return
        // pos counts adapter rows including headers, while the item-click listener should get the
        // index into data. For example, with headerLayoutCount 1, adapter position 3 maps to data
        // item 2.
        setOnItemClick(view, pos - headerLayoutCount)
    }

    /**
     * Returns the raw value of the item's app_news_type. A null type falls back to
     * HomeNewsType.EMPTY, so every position yields a type without a null dereference.
     */
    override fun getItemType(data: List<HomeNewsBean>, position: Int): Int {
        return (data[position].app_news_type ?: HomeNewsType.EMPTY).value
    }
}
