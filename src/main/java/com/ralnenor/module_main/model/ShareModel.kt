package com.ralnenor.module_main.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 分享model
 */
data class ShareModel(
    var title: String? = null,
    @SerializedName(
        value = "des",
        alternate = ["content", "desc", "summary"]
    ) var des: String? = null,
    @SerializedName(
        value = "icon",
        alternate = ["imageUrl", "imgUrl", "logo"]
    ) var icon: String? = null,
    @SerializedName(
        value = "url",
        alternate = ["link", "jumpLink"]
    ) var url: String? = null,
    var zServiceId: Int? = null
) : Serializable
