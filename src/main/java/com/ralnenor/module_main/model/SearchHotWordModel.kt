package com.ralnenor.module_main.model

/**
 * 搜索热词
 */
data class SearchHotWordModel(val hotword: String = "")
