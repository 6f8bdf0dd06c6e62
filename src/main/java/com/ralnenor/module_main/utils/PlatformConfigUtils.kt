/*
 * Initializes the Mob SDK, submits the privacy-policy grant as accepted, and registers ShareSDK
 * developer info for WeChat friends and WeChat Moments, so it has to run before any share through
 * those platforms. Each platform gets a map of string settings keyed by the names
 * setPlatformDevInfo reads, with Id and SortId set to 4 and 5.
 */
package com.ralnenor.module_main.utils

import android.content.Context

import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.mob.MobSDK

import java.util.HashMap

/**
 * 通用分享配置
 * */
fun Context.initShareData() {
    //初始化 Mob SDK
    val wxMiniProInfo: HashMap<String,String> = HashMap()
    // The friends map also carries mini-program fields such as userName, path and MiniprogramType,
    // which the Moments map leaves out.
    wxMiniProInfo["Id"] = "4"
    wxMiniProInfo["SortId"] = "4"
    wxMiniProInfo["userName"] = "YOUR_MINI_PROGRAM_USER_NAME"
    wxMiniProInfo["path"] = "pages/index/index.html?id=1"
    wxMiniProInfo["BypassApproval"] = "false"
    wxMiniProInfo["WithShareTicket"] = "true"
    wxMiniProInfo["MiniprogramType"] = "0"
    wxMiniProInfo["Enable"] = "true"
    wxMiniProInfo["AppId"] = "YOUR_WECHAT_APP_ID"
    wxMiniProInfo["AppSecret"] = "YOUR_WECHAT_APP_SECRET"

    val wxMomentsInfo : HashMap<String,String> = HashMap()
    wxMomentsInfo["Id"] = "5"
    wxMomentsInfo["SortId"] = "5"

    wxMomentsInfo["BypassApproval"] = "false"
    wxMomentsInfo["Enable"] = "true"
    wxMomentsInfo["AppId"] = "YOUR_WECHAT_APP_ID"
    wxMomentsInfo["AppSecret"] = "YOUR_WECHAT_APP_SECRET"

    MobSDK.init(this, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET")
    MobSDK.submitPolicyGrantResult(true, null)
    ShareSDK.setPlatformDevInfo(Wechat.NAME, wxMiniProInfo)
    ShareSDK.setPlatformDevInfo(WechatMoments.NAME, wxMomentsInfo)
}

fun getHomeTopDrawable(){
}
