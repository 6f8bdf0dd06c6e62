/*
 * Opens an external mini program or app from any Context. One function goes through the WeChat
 * OpenSDK. The others build a view intent from a URI and start it only after checking that an
 * installed activity can handle it. A missing app is reported with a short toast instead of an
 * exception.
 */
package com.ralnenor.module_main.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ralnenor.lib_base.utils.toastShort
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

//打开微信小程序
fun Context.launchWXMiniProgram(appId: String?, jumpParam: String?) {
    // A new API object is created on each call; nothing is cached between launches.
    val mWXApi = WXAPIFactory.createWXAPI(
        this,
        "YOUR_WECHAT_APP_ID"
    )
    if (!mWXApi.isWXAppInstalled) {
        toastShort("抱歉，您尚未安装微信")
        return
    }
    val req = WXLaunchMiniProgram.Req()
    // Null arguments are sent as empty strings.
    req.userName = appId ?: ""
    req.path = jumpParam ?: ""
    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
    mWXApi.sendReq(req)
}

fun Context.launchAliMiniProgram(appId: String?, jumpParam: String?) {
    //通过scheme打开支付宝小程序
    val stringBuilder = StringBuilder()
    stringBuilder.append("alipays://platformapi/startapp?appId=${appId}")
    if (jumpParam.isNullOrEmpty().not()) {
        // The parameter is appended raw after an ampersand, so callers must pass query text that
        // is already in key=value form and encoded.
        stringBuilder.append("&$jumpParam")
    }
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(stringBuilder.toString()))
        // A null component means no installed activity can handle the URI, which is how a missing
        // app is detected before startActivity is called.
        val componentName = intent.resolveActivity(this.packageManager)
        if (componentName == null) {
            toastShort("抱歉，您尚未安装支付宝")
            return
        }
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.launchZhenghaoban(zhbUri: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(zhbUri))
        val componentName = intent.resolveActivity(this.packageManager)
        if (componentName == null) {
            toastShort("抱歉，您尚未安装郑好办")
            return
        }
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
