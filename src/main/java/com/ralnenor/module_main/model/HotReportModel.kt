package com.ralnenor.module_main.model

/**
 * 热点排行条目
 */
data class HotReportModel(
    val id: String? = null,
    val title: String? = null,
    val nmType: Int? = null,
    val jumpUrl: String? = null
)
