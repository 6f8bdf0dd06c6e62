package com.ralnenor.module_main.model

import java.io.Serializable

/** 信息流中的广告：点击后按 jumpType / jumpAddress 跳转 */
class AdModelInfo(
    val id: Int? = null,
    val title: String? = null,
    val jumpType: String? = null,
    val jumpAddress: String? = null
) : Serializable
