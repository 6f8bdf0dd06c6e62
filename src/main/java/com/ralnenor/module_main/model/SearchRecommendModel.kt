package com.ralnenor.module_main.model

/**
 * 搜索热词
 */
data class SearchRecommendModel(val hotword: String = "")
