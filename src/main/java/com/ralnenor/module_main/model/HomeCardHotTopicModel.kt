package com.ralnenor.module_main.model

import java.io.Serializable

/**
 * 谈话角卡片中的话题
 */
data class HomeCardHotTopicModel(val id: String? = null, val title: String? = null) : Serializable
