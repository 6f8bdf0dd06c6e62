package com.ralnenor.module_main.model

/** 可切换的地区频道 */
class RecommendChannelAreaModel(val id: String = "", val name: String = "")

/** 选中的地区 */
class RegionModel
