/*
 * Persists splash and main-screen adverts as JSON in a private SharedPreferences file, reads them
 * back only while unexpired, and turns ad clicks into navigation. saveAd and getAdShow share the
 * adPref store, keyed by AD_TYPE_SPLASH or AD_TYPE_MAIN, so a read returns what the last save for
 * that type wrote. handleAdClick and handleAdJump report the click to the server in the activity's
 * lifecycleScope, then pass the jump fields to jumpDetail. handleJump sends a numeric jump type to
 * the matching screen, web page or mini program and returns whether it treated the jump as
 * handled.
 */
package com.ralnenor.module_main.manager

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.ralnenor.lib_base.application.BaseApplication
import com.ralnenor.lib_base.ext.tryToInt
import com.ralnenor.lib_base.utils.getTimeStamp
import com.ralnenor.lib_network.request.simpleRequestData
import com.ralnenor.module_community.util.startCommunityDetailActivity
import com.ralnenor.module_community.util.startPostDetailActivity
import com.ralnenor.module_main.startHomeMain
import com.ralnenor.module_main.activity.goAtSeries
import com.ralnenor.module_main.activity.openConsumerBoardActivity
import com.ralnenor.module_main.activity.openHotReport
import com.ralnenor.module_main.activity.openOnStepService
import com.ralnenor.module_main.activity.startLeaderMessageDetail
import com.ralnenor.module_main.activity.startLiveVideoDetail
import com.ralnenor.module_main.activity.startPersonalPageActivity
import com.ralnenor.module_main.activity.startTopicActivity
import com.ralnenor.module_main.activity.startTopicConversationDetailActivity
import com.ralnenor.module_main.activity.startWebActivity
import com.ralnenor.module_main.model.AdModelInfo
import com.ralnenor.module_main.model.AdvertModel
import com.ralnenor.module_main.model.OneStepServiceHallModel
import com.ralnenor.module_main.net.apiService
import com.ralnenor.module_main.utils.jumpDetail
import com.ralnenor.module_main.utils.launchAliMiniProgram
import com.ralnenor.module_main.utils.launchWXMiniProgram
import com.ralnenor.module_main.utils.startDetailActivity
import com.google.gson.Gson

/**
 * 类描述：广告管理
 */
private val adPref =
    BaseApplication.mAppContext.getSharedPreferences(
        BaseApplication.mAppContext.packageName + "_advert", Context.MODE_PRIVATE
    )
/**
 * Holds the splash advert JSON, which getAdShow reads for any type other than AD_TYPE_MAIN.
 */
private const val AD_KEY_SPLASH = "ad_json_splash"

private const val AD_KEY_MAIN = "ad_json_main"


/**
 * These type codes choose which key saveAd writes and getAdShow reads; saveAd ignores any other
 * value.
 */
const val AD_TYPE_MAIN = 2
const val AD_TYPE_SPLASH = 1
/**
 * Overwrites the previous entry for that type through apply(). A null model is written as the JSON
 * literal null, which getAdShow later turns into null.
 */
fun saveAd(type: Int, adModel: AdvertModel?) {
    when (type) {
        AD_TYPE_SPLASH -> {
            adPref.edit().putString(AD_KEY_SPLASH, Gson().toJson(adModel)).apply()
        }
        AD_TYPE_MAIN -> {
            adPref.edit().putString(AD_KEY_MAIN, Gson().toJson(adModel)).apply()
        }
    }
}

fun getAdShow(type: Int): AdvertModel? {
    return try {
        val adJson =
            if (type == AD_TYPE_MAIN) adPref.getString(AD_KEY_MAIN, "") else adPref.getString(
                AD_KEY_SPLASH, ""
            )
        val ad = Gson().fromJson(adJson, AdvertModel::class.java)
        // Compares the current time in seconds with end_time parsed by the pattern. For example,
        // if the parsed value is 1000, second 999 returns the ad and second 1000 returns null. A
        // missing end_time gives no ad.
        if (ad.end_time == null) null else if (System.currentTimeMillis() / 1000 < getTimeStamp(
                ad.end_time,
                "yyyy-MM-dd HH:mm:ss"
            )
        ) ad else null
    } catch (e: Exception) {
        // Any failure, such as an absent or malformed stored entry, is swallowed, so callers only
        // ever see null.
        e.printStackTrace()
        null
    }

}

/**
 * These are click origins for handleAdClick; within this code only FROM_LEADER changes behaviour,
 * by skipping the click report.
 */
val FROM_SPLASH = 1
val FROM_MAIN = 2
val FROM_FLOATINF = 3
val FROM_LEADER = 4
/**
 * Returns false for a null ad. Otherwise it returns jumpDetail's result, with a null jump_type
 * treated as 0 and a null jumpLink as an empty string.
 */
fun AppCompatActivity.handleAdClick(ad: AdvertModel?, from: Int = FROM_LEADER): Boolean {
    if (ad == null) {
        return false
    }
    if (from != FROM_LEADER) {
        // The click report runs in lifecycleScope, so it does not hold up the jump that follows.
        lifecycleScope.simpleRequestData<Any> {
            api { apiService().clickAd(ad.id) }
        }
    }
    return jumpDetail(ad.jump_type ?: 0, ad.jumpLink ?: "", ad.title)
}

/**
 * Unlike handleAdClick, this always reports the click, sends id 0 when the model has none, and
 * discards jumpDetail's result.
 */
fun AppCompatActivity.handleAdJump(model: AdModelInfo?) {
    if (model == null) return
    lifecycleScope.simpleRequestData<Any> {
        api { apiService().clickFollowAd(model.id ?: 0) }
    }
    jumpDetail(model.jumpType.tryToInt(), model.jumpAddress ?: "", model.title)
}




/**
 * 处理跳转逻辑
 * @jumpType 跳转类型
 * @jumpId 跳转id
 * @nType  跳转内容类型
 * @channelId  跳转频道id
 * @webUrl 跳转的web链接
 * @webTitle 标题
 * @isMustLogin 是否需要登录
 * @app_id 要跳转的小程序ID
 * @app_jump_path 要跳转的小程序路径
 */
fun Activity.handleJump(
    jumpType: Int?,
    jumpId: String?,
    nType: Int?,
    channelId: Int? = null,
    webUrl: String? = null,
    webTitle: String? = null,
    isMustLogin: Boolean = false,
    app_id: String? = null,
    app_jump_path: String? = null,
    topicType: Int = 1,
    serviceModel: OneStepServiceHallModel? = null,
): Boolean {
    // Each branch that returns true has started a screen or prompt; branches that leave the when
    // reach the final return false.
    when (jumpType) {
        //文章
        1 -> {
            // Content types 1, 2, 3, 5 and 6 open the detail screen and type 4 opens a topic. A
            // null jumpId in either case falls through to return false rather than trying the web
            // URL.
            if ((nType == 1 || nType == 2 || nType == 3) || nType == 5 || nType == 6) {
                jumpId?.let {
                    startDetailActivity(
                        nType, it, "", channelId
                    )
                    return true
                }
            } else if (nType == 4) {
                jumpId?.let {
                    startTopicActivity(it)
                    return true
                }
            } else {
                // Any other content type opens as a web page, and only when a URL is present.
                if (!webUrl.isNullOrEmpty()) {
                    startWebActivity(webTitle ?: "", webUrl)
                    return true
                }
            }
        }
        //话题
        2 -> {
            jumpId?.let {
                // The id goes through tryToInt and back to a string before the screen opens; cases
                // 3, 6 and 10 do the same.
                startTopicActivity(it.tryToInt().toString())
                return true
            }
        }
        //直播
        3 -> {
            jumpId?.let {
                startLiveVideoDetail(it.tryToInt().toString())
                return true
            }
        }
        //网页
        4, 16, 5 -> {
            // Returns true even when only the login check ran or the URL was empty, so callers
            // treat these types as handled.
            if (isMustLogin && !isLogin()) {
                checkLogin()
            } else if (!webUrl.isNullOrEmpty()) {
                startWebActivity(webTitle ?: "", webUrl)
            }
            return true
        }
        //话题讨论
        6 -> {
            jumpId?.let {
                startTopicConversationDetailActivity(it.tryToInt().toString())
                return true
            }
        }
        //热词
        12, 15 -> {
            // The jump type is passed on so the report screen knows which of the two codes was
            // used.
            openHotReport(this, jumpId, jumpType)
            return true
        }
        //动态
        8 -> {
            jumpId?.let {
                startCommunityDetailActivity(it)
                return true
            }
        }
        //指定人
        7 -> {
            startPersonalPageActivity(jumpId)
            return true
        }
        //帖子
        9 -> {
            jumpId?.let {
                startPostDetailActivity(it)
                return true
            }
        }
        13 -> {
            openOnStepService()
            return true
        }
        //留言
        10 -> {
            jumpId?.run {
                this@handleJump.startLeaderMessageDetail("${this.tryToInt()}")
                return true
            }
        }
        18 -> {
            openConsumerBoardActivity(this, webTitle, jumpId)
            return true
        }
        //关注号
        17 -> {
            goAtSeries(this, jumpId ?: "")
            return true
        }
        11 -> {
            //暂时不用
        }
        //首页
        23 -> {
            // Cases 23, 19, 20 and 24 take an action but still end at the final return false.
            startHomeMain()
        }
        //微信小程序
        19 -> {
            launchWXMiniProgram(app_id, app_jump_path)
        }
        //支付宝小程序
        20 -> {
            launchAliMiniProgram(app_id, app_jump_path)
        }
        24 -> {
            // Does nothing when no serviceModel was supplied.
            serviceModel?.jumpTo(this)
        }
        else -> return false
    }
    // Reached by cases 11, 23, 19, 20 and 24 and by branches whose jumpId or URL was missing, so
    // false does not always mean nothing happened.
    return false
}
