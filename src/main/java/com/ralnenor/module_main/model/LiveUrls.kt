package com.ralnenor.module_main.model

/**
 * 直播拉流地址：def 默认，flv 标准，hd 高清
 */
data class LiveUrls(val def: String? = null, val flv: String? = null, val hd: String? = null)
