package com.ralnenor.module_main.model

/**
 * 图文直播的一条内容
 */
data class LiveImageAndTextLiveModel(
    val id: String = "",
    val content: String? = null,
    val images: List<String>? = null,
    val createTime: String? = null
)
