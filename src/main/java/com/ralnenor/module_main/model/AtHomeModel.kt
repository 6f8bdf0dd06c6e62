package com.ralnenor.module_main.model

import java.io.Serializable

/**
 * @ 栏目首页：轮播、快捷入口、热门留言、推荐领导
 */
class AtHomeModel(
    val bannerList: List<AtBannerModel?>? = null,
    val quickLinkActive: Boolean? = null,
    val quickLinkList: List<AtRecommendModel>? = null,
    val hotLeaveMessage: List<AtMessageDetailModel>? = null,
    val ddAccountList: List<FamousPeopleModel>? = null
)

/** 首页轮播 */
class AtBannerModel(val title: String? = null, val imageUrl: String? = null, val jumpUrl: String? = null)

/** 首页快捷入口 */
class AtRecommendModel(val name: String? = null, val icon: String? = null, val jumpUrl: String? = null)

/** 栏目（系列） */
class AtSeriesModel(val seriesId: String? = null)

/** 栏目的分享配置 */
class AllSeriesShareModel(val seriesId: String? = null, val shareInfo: ShareModel? = null) : Serializable
