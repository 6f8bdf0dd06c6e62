/*
 * Stores the user's channel list as one JSON string in preferences; an update overwrites the whole
 * list, and the getter parses it back.
 */
package com.ralnenor.module_main.manager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralnenor.lib_base.utils.getPreferencesString
import com.ralnenor.lib_base.utils.putPreferencesString
import com.ralnenor.module_main.model.ChannelItem

private const val MY_CHANNEL_KEY = "my_channel_list"

/** 本地保存的“我的频道”，没有时为空列表 */
fun getMyChannelList(): ArrayList<ChannelItem> {
    val json = getPreferencesString(MY_CHANNEL_KEY, null)
    if (json.isNullOrEmpty()) return arrayListOf()
    // The TypeToken keeps the ChannelItem element type, which erasure would otherwise lose.
    return Gson().fromJson(json, object : TypeToken<ArrayList<ChannelItem>>() {}.type)
}

fun updateMyChannelList(list: List<ChannelItem>) = putPreferencesString(MY_CHANNEL_KEY, Gson().toJson(list))
