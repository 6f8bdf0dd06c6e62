package com.ralnenor.module_main.utils

/** 一次行为获得的积分 */
class CollectionPointModel(val title: String? = null, val score: Int = 0)
