/*
 * Describes one service-hall entry, which may hold nested children. jumpTo opens it based on its
 * numeric type.
 */
package com.ralnenor.module_main.model

import android.content.Context
import com.ralnenor.lib_base.ext.tryToInt
import com.ralnenor.module_main.activity.jumpSubList
import com.ralnenor.module_main.activity.startPersonalPageActivity
import com.ralnenor.module_main.activity.startTopicActivity
import com.ralnenor.module_main.activity.startWebActivityWithFlag
import com.ralnenor.module_main.utils.launchAliMiniProgram
import com.ralnenor.module_main.utils.launchWXMiniProgram
import com.ralnenor.module_main.utils.startDetailActivity
import java.util.ArrayList

data class OneStepServiceHallModel(
    val children: ArrayList<OneStepServiceHallModel>?,
    val iconUrl: String,
    val uuid: String,
    val appId: String?,
    val name: String,
    val descript: String?,
    val params: LeaderMessageInfo?,
    val shareTitle: String,
    val shareSummary: String,
    val type: Int,
    val linkUrl: String,
    val mark: String?
){
    /**
     * Dispatches on type. 1 to 3 open a detail page with the type and linkUrl. 4 opens a topic and
     * 70 a personal page. 88 opens a web page with share data. 19 and 20 launch a WeChat or Alipay
     * mini program from appId and linkUrl. 21 opens a sub list. Any other type does nothing.
     */
    fun jumpTo(context:Context){
        when(type){
            // 详情页
            1, 2,
            3 -> {
                context.startDetailActivity(
                    type,linkUrl)
            }
            // 话题
            4 -> {
                context.startTopicActivity(linkUrl)
            }
            // 个人主页
            70 -> {
                context.startPersonalPageActivity(linkUrl)
            }
            88 ->{
                // The share data is built from name, descript, an empty string and linkUrl, in
                // that order.
                val shareModel = ShareModel(name,descript,"",linkUrl)
                context.startWebActivityWithFlag(name, linkUrl,shareModel)
            }
            //跳转微信小程序
            19 -> {
                context.launchWXMiniProgram(appId,linkUrl)
            }
            //阿里小程序的跳转方式
            20 -> {
                context.launchAliMiniProgram(appId,linkUrl)
            }
            21 -> {
                // jumpSubList gets the uuid converted by tryToInt, along with name.
                jumpSubList(context,uuid.tryToInt(),name)
            }
        }
    }
}
