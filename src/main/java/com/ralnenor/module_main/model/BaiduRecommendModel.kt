package com.ralnenor.module_main.model

/** 搜索联想：q 为联想所对应的输入（或一条联想词），g 为联想词列表 */
class BaiduRecommendModel(val q: String = "", val g: List<BaiduRecommendModel>? = null)
