/*
 * Gson-mapped banner entry whose first five fields accept either of two JSON key names, so both
 * payload shapes fill the same fields.
 */
package com.ralnenor.module_main.model

import com.google.gson.annotations.SerializedName

data class BannerOne(
    @SerializedName(value = "id", alternate = ["bannerId"])
    val b_id: Int,
    @SerializedName(value = "nmType", alternate = ["bannerType"])
    val b_type: Int,
    @SerializedName(value = "nmCoverUrl", alternate = ["bannerCoverUrl"])
    val b_imgs: String,
    @SerializedName(value = "nmTitle", alternate = ["bannerTitle"])
    val b_name: String,
    @SerializedName(value = "jumpLink", alternate = ["bannerLink"])
    val b_url: String,
    val channelId: String? = null,
    val b_use_id: String,
    val n_use_id_type: Int,
    val channel: Int,
    val live_status: Int?
)
