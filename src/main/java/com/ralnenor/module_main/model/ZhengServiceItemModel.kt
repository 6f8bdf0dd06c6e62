package com.ralnenor.module_main.model

import java.io.Serializable

/** 政务服务的一项：名称、图标、办理链接及分享文案 */
class ZhengServiceItemModel(
    val zal_id: Int? = null,
    val zal_name: String? = null,
    val zal_icon: String? = null,
    val zal_link: String? = null,
    val zal_description: String? = null,
    val share_title: String? = null
) : Serializable

/** 一站式服务大厅入口附带的留言栏目参数 */
class LeaderMessageInfo : Serializable
