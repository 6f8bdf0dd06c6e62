package com.ralnenor.module_main.model

/**
 * 活动分类：key 为分类 id，value 为分类名称
 */
data class ActivityClassifyItemModel(val key: String, val value: String)

/**
 * 活动广场的分类列表
 */
data class ActivityClassifyModel(val items: List<ActivityClassifyItemModel>)
