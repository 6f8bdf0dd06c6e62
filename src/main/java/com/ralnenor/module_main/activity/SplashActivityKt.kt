/*
 * Sets up the app's libraries at startup and turns links opened from H5 pages into the matching
 * in-app screen. initApp should run with a context before anything uses the cache, sharing, local
 * storage, analytics or push. handleAppOpen reads the "type" query parameter of the incoming Uri
 * and picks a destination screen by that code, passing on "id" or other parameters. It finishes
 * the calling activity afterwards, and a missing or unknown type falls back to startMain.
 * getCurrentEnvName turns a fixed build literal into a short environment name.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.ralnenor.lib_base.utils.logError
import com.ralnenor.lib_network.hostHtml5Server
import com.ralnenor.lib_network.utils.HsSaveHelper
import com.ralnenor.module_community.activity.startCircleDetail
import com.ralnenor.module_community.activity.starPostDetail
import com.ralnenor.module_main.MainActivity
import com.ralnenor.module_main.getui.bindPushClientId
import com.ralnenor.module_main.startAtMain
import com.ralnenor.module_main.utils.startDetailActivity
import com.ralnenor.module_main.utils.initShareData
import com.igexin.sdk.PushManager
import com.tencent.map.geolocation.TencentLocationManager
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import org.jaaksi.rxcache.RxCache

const val FIRST_START = "first_start"

fun initApp(context: Context) {
    // Privacy consent for the location library is set first, before the other libraries start.
    TencentLocationManager.setUserAgreePrivacy(true)
    //初始化rxCache
    RxCache.initialize(context)
    //初始化分享
    context.initShareData()
    //初始化本地保存
    HsSaveHelper.initHsSave(context) {}
    // The channel becomes "dingXinWen", with "_dev" added only when the literal equals "dev". The
    // two literals differ, so no suffix is added.
    UMConfigure.init(
        context, "YOUR_UMENG_APPKEY", "dingXinWen" + if ("sui_yang_pro" == "dev") "_dev" else "", 1, ""
    );
    UMConfigure.setLogEnabled(false)
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    //禁用程序崩溃时默认统计错误日志
    MobclickAgent.setCatchUncaughtExceptions(false)
    PushManager.getInstance().initialize(context)
    // Runs after the push manager is initialised on the line above.
    bindPushClientId(context)
}


private fun logPush(message: String) {
    logError("PUSH_LOG: $message")
}

/**
 * The flag reaches MainActivity as the "isLeaderMessage" extra. The caller is finished only when
 * it is an Activity, so a plain context just starts the screen.
 */
fun Context.startMain(isLeaderMessage: Boolean = false) {
    val intent = Intent(this, MainActivity::class.java)
    intent.putExtra("isLeaderMessage", isLeaderMessage)
    startActivity(intent)
    if (this is Activity) finish()
}


/**
 * 在H5中打开APP进入详情页
 */
fun Activity.handleAppOpen(data: Uri) {
    //type
    val type = data.getQueryParameter("type")
    // A link with no "type", or an empty one, goes to the main screen.
    if (type.isNullOrEmpty()) {
        startMain()
    } else {
        when (type) {
            //个人主页
            "1" -> {
                startPersonalPageActivity(this, data.getQueryParameter("target"))
            }
            //话题
            "2" -> {
                startTopicActivity(this, data.getQueryParameter("id"), content = "外链")
            }
            //资讯
            "3" -> {
                // A missing "ctype" gives null, because toInt is never called. A non-numeric value
                // such as "abc" throws, and the catch turns it into 1.
                val integer = try {
                    data.getQueryParameter("ctype")?.toInt()
                } catch (e: Exception) {
                    1
                }
                startDetailActivity(this, integer, data.getQueryParameter("id"), content = "外链")
            }
            //说说
            "5" -> {
                startTopicConversationDetailActivity(
                    this,
                    data.getQueryParameter("id") ?: "",
                    content = "外链"
                )
            }
            //视频
            "4" -> {
                startLiveVideoDetail(
                    this,
                    liveId = data.getQueryParameter("id"),
                    content = "外链"
                )
            }
            "13" -> {
                val s = data.toString()
                val split = s.split("url=")
                // Only the app's own pages open in its web page: the H5 server's, or the share
                // host's that the link came from
                if (split.size >= 2 && Uri.parse(split[1]).authority in listOf(hostHtml5Server(), data.authority)) {
                    // When the authority check fails, no page opens, but the activity still
                    // finishes below.
                    startWebActivity("", split[1])
                }
            }
            "15" -> {
                startAtMain()
            }
            "16" -> {
                //@信息
                startAllMessageActivity(
                    this,
                    data.getQueryParameter("seriesId") ?: "",
                    data.getQueryParameter("classifyIds")
                )
            }
            "18" -> {
                //@theme
                startAtDetail(data.getQueryParameter("id") ?: "", p_type = "外链")
            }
            "20" -> {
                starPostDetail(this, data.getQueryParameter("id") ?: "", "外链")
            }
            "21" -> {
                startCircleDetail(
                    this,
                    data.getQueryParameter("id") ?: "",
                    "外链"
                )
            }
            else -> {
                // Any type code not handled above falls back to the main screen.
                startMain()
            }
        }
    }
    // Reached on every branch, so the link-handling activity always closes once it has dispatched.
    finish()
}


fun getCurrentEnvName(): String {
    var envName = "ly"
    // Both sides are fixed literals, so the result is fixed at build. "sui_yang_pro" matches its
    // own branch and gives "suiyang". The default "ly" is kept only when the literal equals
    // "luo_yang_pro" or matches no branch.
    if ("sui_yang_pro" != "luo_yang_pro") {
        when ("sui_yang_pro") {
            "guan_cheng_pro" -> {
                envName = "gc"
            }
            "zhe_cheng_pro" -> {
                envName = "zc"
            }
            "ru_zhou_pro" -> {
                envName = "rz"
            }
            "nan_yang_pro" -> {
                envName = "ny"
            }
            "lu_yi_pro" -> {
                envName = "luyi"
            }
            "zhu_jian_pro" -> {
                envName = "zhujian"
            }
            "kai_feng_pro" -> {
                envName = "kf"
            }
            "sui_yang_pro" -> {
                envName = "suiyang"
            }
        }
    }

    return envName
}
