/*
 * Defines numeric codes for cover layouts and news types, plus extension functions on nullable
 * beans that turn those codes into labels or a subtitle. The ad and regular cover codes use
 * separate numbering, so the same number names different layouts in each set. N_TYPE_LIVE and
 * N_TYPE_COMMUNITY_POST share the value 6.
 */
package com.ralnenor.module_main.model

const val AD_COVER_SHOW_TYPE_VIDEO_IMAGE = 0
const val AD_COVER_SHOW_TYPE_BIG_IMAGE = 1
const val AD_COVER_SHOW_TYPE_ONE_IMAGE = 2
const val AD_COVER_SHOW_TYPE_THREE_IMAGE = 3

const val COVER_SHOW_TYPE_NO_IMAGE = 3
const val COVER_SHOW_TYPE_ONE_IMAGE = 1
const val COVER_SHOW_TYPE_THREE_IMAGE = 4
const val COVER_SHOW_TYPE_BIG_IMAGE = 2

const val N_TYPE_ARTICLE = 1
const val N_TYPE_VIDEO = 2
const val N_TYPE_PHOTO = 3
const val N_TYPE_TOPIC = 4
const val N_TYPE_AD = 5
const val N_TYPE_COMMUNITY_POST = 6

const val N_TYPE_CARD_MORE_VIDEO = 12
const val N_TYPE_CARD_CONVERCATION_TOPIC = 13    //谈话角

const val N_TYPE_CARD_QUICK_NEWS = 15        //快讯牌子
const val N_TYPE_LIVE = 6       //直播间话题
const val N_TYPE_CARD_KING_KONG = 11        //金刚区
const val N_TYPE_CARD_TOP_NUMBER = 16
const val N_TYPE_CARD_TOPIC = 14
const val N_TYPE_CARD_BANNER = 17    //信息流底下的轮播图
const val N_TYPE_CARD_ACTIVITY_SQUARE = 18    //活动广场


/**
 * A null bean or an unknown n_type yields an empty string, and 5, the value of N_TYPE_AD, maps to
 * live.
 */
fun HomeNewsBean?.bizType(): String {
    return when(this?.n_type) {
        N_TYPE_ARTICLE -> "graphic"
        N_TYPE_PHOTO -> "images"
        N_TYPE_VIDEO -> "video"
        5 -> "live"
        else -> ""
    }

}

fun BannerOne?.bizType(): String {
    return when(this?.n_use_id_type) {
        N_TYPE_ARTICLE -> "graphic"
        N_TYPE_PHOTO -> "images"
        N_TYPE_VIDEO -> "video"
        5 -> "live"
        else -> ""
    }

}

/**
 * A from of 1 gives subtitleFirst and 2 gives null. Any other value gives u_nickname, and a null
 * bean also ends up with null.
 */
fun HomeNewsBean?.getSubtitleFirst(): String? {
    return when(this?.from) {
        1 -> this?.subtitleFirst
        2 -> null
        else -> this?.u_nickname
    }
}
