/*
 * Loads one channel's news feed page by page, gives each item a card style, and records which list
 * positions are drawn without a divider. load sends the three params and the page number to the
 * feed request. On success, every bean first gets app_news_type from cardType. Positions whose
 * type is in NO_DIVIDER_TYPES are then added to noDividerPos, and only after that does loadSuccess
 * hand the page to the base list. noDividerPos holds positions in the whole list, not in one page,
 * and is cleared only on refresh.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.*
import com.ralnenor.module_main.net.apiService

/**
 * Also decides whether more pages exist: a page with fewer than 10 items is treated as the last
 * one.
 */
private const val PAGE_SIZE = 10

/** 不画分割线的卡片 */
private val NO_DIVIDER_TYPES = setOf(
    HomeNewsType.TopNews, HomeNewsType.Banner, HomeNewsType.KingKongCard, HomeNewsType.HOME_QUICK_NEWS, HomeNewsType.EMPTY
)

/**
 * 频道信息流：params 为 频道 uuid、纬度、经度；每条按类型和封面样式定下卡片样式
 */
open class HomeFeedViewModel(application: Application) : BaseListViewModel<HomeNewsBean>(application) {

    /** 整个列表中不画分割线的位置 */
    val noDividerPos = arrayListOf<Int>()

    override fun load(vararg params: Any) {
        simpleRequestData<AppListResult<HomeNewsBean>>({
            api { apiService().getHomeNewsList(params[0].toString(), params[1].toString(), params[2].toString(), pageNum, PAGE_SIZE) }
        }) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    val list = it.data?.returnData ?: arrayListOf()
                    // Positions continue after the items already shown. For example, with 20 items
                    // loaded, a bean at i = 3 in the new page is recorded as 23. This relies on
                    // listData not yet holding the new page, which loadSuccess adds only
                    // afterwards.
                    val offset = if (isRefresh) 0 else listData.value?.size ?: 0
                    if (isRefresh) noDividerPos.clear()
                    list.forEachIndexed { i, bean ->
                        bean.app_news_type = bean.cardType()
                        if (bean.app_news_type in NO_DIVIDER_TYPES) noDividerPos.add(offset + i)
                    }
                    // A last page of exactly 10 items still reports more data, so one more request
                    // runs and returns an empty page.
                    loadSuccess(list, list.size >= PAGE_SIZE)
                }
                RequestStatus.ERROR -> loadFail(it.error?.errorMsg)
                else -> {}
            }
        }
    }
}

/**
 * 卡片样式：置顶、轮播和各类卡片按 n_type，普通新闻按封面样式；关注作者的新闻用关注样式
 */
fun HomeNewsBean.cardType(): HomeNewsType = when {
    // Branches are checked in order and the first match wins, so a bean with a non-empty top_list
    // is TopNews whatever its n_type.
    !top_list.isNullOrEmpty() -> HomeNewsType.TopNews
    !banner_list.isNullOrEmpty() || n_type == N_TYPE_CARD_BANNER -> HomeNewsType.Banner
    n_type == N_TYPE_CARD_KING_KONG -> HomeNewsType.KingKongCard
    n_type == N_TYPE_CARD_QUICK_NEWS -> HomeNewsType.HOME_QUICK_NEWS
    n_type == N_TYPE_CARD_TOPIC -> HomeNewsType.Topics
    n_type == N_TYPE_CARD_TOP_NUMBER -> HomeNewsType.TopNumber
    n_type == N_TYPE_CARD_MORE_VIDEO -> HomeNewsType.Video
    n_type == N_TYPE_CARD_CONVERCATION_TOPIC -> HomeNewsType.HOME_CONVERSATION_TOPICS
    n_type == N_TYPE_CARD_ACTIVITY_SQUARE -> HomeNewsType.HOME_ACTIVITY_SQUARE
    // A community post without circleId does not stop here; it falls through to the ad, follow and
    // cover-style branches.
    n_type == N_TYPE_COMMUNITY_POST && circleId != null -> HomeNewsType.COMMUNITY_POST
    n_type == N_TYPE_AD -> when (n_cover_show_type) {
        AD_COVER_SHOW_TYPE_ONE_IMAGE -> HomeNewsType.AdOneImage
        AD_COVER_SHOW_TYPE_THREE_IMAGE -> HomeNewsType.AdThreeImage
        else -> HomeNewsType.AdBigImage
    }
    // Followed-author items with any other cover style, or none, use the no-image follow style.
    isAttention -> when (n_cover_show_type) {
        COVER_SHOW_TYPE_ONE_IMAGE -> HomeNewsType.FOLLOW_ONE_IMAGE
        COVER_SHOW_TYPE_THREE_IMAGE -> HomeNewsType.FOLLOW_THREE_IMAGE
        COVER_SHOW_TYPE_BIG_IMAGE -> HomeNewsType.FOLLOW_BIG_IMAGE
        else -> HomeNewsType.FOLLOW_NO_IMAGE
    }
    else -> when (n_cover_show_type) {
        COVER_SHOW_TYPE_ONE_IMAGE -> HomeNewsType.OneImage
        COVER_SHOW_TYPE_THREE_IMAGE -> HomeNewsType.ThreeImage
        // Only the big-image cover separates videos; a one-image or three-image video gets the
        // ordinary style.
        COVER_SHOW_TYPE_BIG_IMAGE -> if (n_type == N_TYPE_VIDEO) HomeNewsType.BigImageVideo else HomeNewsType.BigImage
        else -> HomeNewsType.NoImage
    }
}
