package com.ralnenor.module_main.event

/**
 * 微信支付成功
 */
class PaySuccessEvent
