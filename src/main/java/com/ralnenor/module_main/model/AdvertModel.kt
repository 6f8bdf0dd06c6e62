package com.ralnenor.module_main.model

/**
 * 广告（开屏等）：img 图片，time_length 展示秒数，end_time 到期时间（yyyy-MM-dd HH:mm:ss），
 * jump_type / jumpLink 点击后的跳转
 */
class AdvertModel(
    val id: Int? = null,
    val title: String? = null,
    val img: String? = null,
    val time_length: Int? = null,
    val end_time: String? = null,
    val jump_type: Int? = null,
    val jumpLink: String? = null
)
