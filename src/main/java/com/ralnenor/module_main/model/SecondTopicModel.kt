/*
 * Gson fills t_id, t_title and news_list from JSON keys id, name and newsList; news_list may be
 * null.
 */
package com.ralnenor.module_main.model

import com.google.gson.annotations.SerializedName

class SecondTopicModel(
    @SerializedName("id")
    val t_id:Int,
    val t_pid:Int,
    @SerializedName("name")
    val t_title:String,
    val t_content:String,
    @SerializedName("newsList")
    val news_list:List<HomeNewsBean>?
)
