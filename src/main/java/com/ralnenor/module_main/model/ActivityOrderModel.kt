/*
 * Payment response for an activity sign-up order, with the app pay request nested inside PayData.
 */
package com.ralnenor.module_main.model

/**
 * 活动报名订单：amount 为应付金额（元），payData 为微信 App 支付参数
 */
data class ActivityOrderModel(val amount: String = "0", val payData: PayData = PayData())

data class PayData(val wxAppPayReq: WxAppPayReq? = null)

/**
 * Every field is kept as a string as received, and any of them may be null.
 */
data class WxAppPayReq(
    val appId: String? = null,
    val partnerId: String? = null,
    val prepayId: String? = null,
    val packageStr: String? = null,
    val nonceStr: String? = null,
    val timestamp: String? = null,
    val sign: String? = null
)
