package com.ralnenor.module_main.model

/**
 * 我的报名：activityStatus 11 未开始、12 进行中、13 已结束；orderStatus 0 待支付、1 支付中、2 已支付
 */
data class ActivityMySignUpModel(
    val orderNo: String = "",
    val name: String? = null,
    val coverImage: String? = null,
    val startTime: String? = null,
    val priceStr: String? = null,
    val activityStatus: String? = null,
    val orderStatus: String? = null
)
