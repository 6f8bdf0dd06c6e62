package com.ralnenor.module_main.adapter

import com.ralnenor.module_main.model.HomeNewsBean

/**
 * 首页卡片内部点击：clickType 取 provider 包中的 CLICK_* 常量
 */
data class OnMultiItemClick(
    val clickType: Int,
    val jumpUrl: String? = null,
    val id: String? = null,
    val news: HomeNewsBean? = null
)
