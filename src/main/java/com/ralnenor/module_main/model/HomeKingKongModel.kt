package com.ralnenor.module_main.model

import java.io.Serializable

/**
 * 金刚区入口：linkType 决定点击跳转方式
 */
data class HomeKingKongModel(
    val diamondImg: String? = null,
    val diamondName: String? = null,
    val linkType: Int = 1,
    val linkUrl: String? = null,
    val cmamount: String? = null,
    val wesopCoin: String? = null
) : Serializable
