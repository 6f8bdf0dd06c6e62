package com.ralnenor.module_main.model

/**
 * 一个地点：名称和地址
 */
class LocationPoiModel(val title: String? = null, val address: String? = null)
