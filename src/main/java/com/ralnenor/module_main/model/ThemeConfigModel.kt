package com.ralnenor.module_main.model

/** 主题配置：isGray 全局置灰，grayChannelIds 置灰的频道（逗号分隔） */
class ThemeConfigModel(
    val isGray: Boolean = false,
    val grayChannelIds: String? = null
)
