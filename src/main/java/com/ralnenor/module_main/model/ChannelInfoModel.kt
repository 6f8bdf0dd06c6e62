/*
 * Channel group with a type name and code; its list is filled from the JSON key child.
 */
package com.ralnenor.module_main.model

import com.google.gson.annotations.SerializedName

class ChannelInfoModel(
    val typeName: String,
    val type : String,
    @SerializedName(value = "child")
    val list: MutableList<ChannelItem>
)
