/*
 * Holds one user in a follow list as parsed by Gson; the alternate names let the same fields read
 * JSON keyed either way, such as nickname or nickName, and id or userId.
 */
package com.ralnenor.module_main.model

import com.google.gson.annotations.SerializedName

data class PersonFollowModel(
    val avatar: String? = null,
    @SerializedName(
        value = "nickname",
        alternate = ["nickName"]
    ) val nickName: String? = null,
    val followTime: String? = null,
    @SerializedName(
        value = "id",
        alternate = ["userId"]
    ) val userId: String? = null,
    val fansNum: String? = null,
    var hasFollow: Boolean = false, //是否关注用户
    @SerializedName(
        value = "authenticationType",
        alternate = ["senderAuthenticationType"]
    ) var authenticationType: List<String>? = null //认证类型
)
