/*
 * Holds the Int click-type codes that feed cards attach to a click, such as CLICK_QUICK_NEWS,
 * which HomeCardQuickNewsProvider puts in OnMultiItemClick.clickType. It also holds a shared
 * helper that fills the avatar, nickname and certification icon of a card's author row.
 */
@file:JvmName("HomeCardProviderKt")

package com.ralnenor.module_main.adapter.provider

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.load
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.setIdentifyIcon

/**
 * The codes run without gaps from 1 to 22 and no two share a value, so a receiver can tell clicks
 * apart by the number alone.
 */
const val CLICK_TYPE_TOPIC_DETAIL = 1

const val CLICK_TYPE_TOPIC_LIST = 2

const val CLICK_TYPE_MANU_DETAIL = 3

const val CLICK_TYPE_PERSON = 4

const val CLICK_TYPE_MESSAGE_DETAIL = 5

const val CLICK_TYPE_MESSAGE_BOARD = 6

const val CLICK_TYPE_HOT_LIST = 7

const val CLICK_TYPE_TOP_NUMBER = 8

const val CLICK_TYPE_VIDEO = 9

const val CLICK_TYPE_LIVING = 10

const val CLICK_TYPE_COVID_LIST = 11

const val CLICK_ZSERVICE_MORE = 12

const val CLICK_ZSERVICE_ITEM = 13

//更多一站式服务点击事件
const val CLICK_ONE_STEP_SERVICE_MORE = 14

//商圈贴贴民生圈更多点击事件
const val CLICK_CIRCLE_MORE = 15

//商圈贴贴民生圈item点击事件
const val CLICK_CIRCLE_ITEM = 16

const val CLICK_KING_KONG = 17

//视频更多点击
const val CLICK_TYPE_MORE_VIDEO = 18
//更多直播
const val CLICK_TYPE_MORE_LIVING = 19
//快讯头条
const val CLICK_QUICK_NEWS = 20
//新建广场活动点击
const val CLICK_ACTIVITY_SQUARE = 21
  //新建圈子活动话题点击
const val CLICK_CONVERSATION_TOPIC_DETAIL = 22

//有头像，有昵称
fun initFollowUserInfo(helper: BaseViewHolder, item: HomeNewsBean) {
    // The item layout must contain tvSendNewsName, ivAvatar and ivCert. The avatar shows
    // default_avatar both while loading and on error, and setIdentifyIcon picks the certification
    // icon from authenticationType.
    helper.apply {
        setText(R.id.tvSendNewsName, item.u_nickname)
        getView<ImageView>(R.id.ivAvatar).load(item.u_avatar, loadPlaceHolder = R.drawable.default_avatar, errorPlaceHolder = R.drawable.default_avatar)
        getView<ImageView>(R.id.ivCert).setIdentifyIcon(item.authenticationType)
    }
}
