package com.ralnenor.module_main.model

import com.google.gson.annotations.SerializedName

/**
 * 话题频道列表条目
 */
data class TopicModel(
    @SerializedName(value = "t_id", alternate = ["id"])
    val t_id: String = "",
    val title: String? = null,
    val coverImage: String? = null,
    val introduction: String? = null,
    val discussNum: String? = null
)
