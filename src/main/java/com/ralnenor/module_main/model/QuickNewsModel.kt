package com.ralnenor.module_main.model

import java.io.Serializable

/**
 * 快讯条目
 */
data class QuickNewsModel(val title: String? = null, val linkUrl: String? = null) : Serializable
