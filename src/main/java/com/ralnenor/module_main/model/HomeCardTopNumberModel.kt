package com.ralnenor.module_main.model

import java.io.Serializable

/**
 * 排名卡片中的一项
 */
data class HomeCardTopNumberModel(val name: String? = null, val num: String? = null) : Serializable
