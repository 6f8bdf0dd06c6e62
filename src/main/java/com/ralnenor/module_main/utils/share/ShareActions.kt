/*
 * Share helpers and the article actions offered in the share panel. showShare looks up a platform
 * by name and starts a share. Each suspend action sends one request through call, which turns any
 * failure into a toast and a false result. Only on success does an action update the article or
 * NewsShareUtil, on the UI thread.
 */
package com.ralnenor.module_main.utils.share

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import com.ralnenor.lib_base.utils.runOnUiThread
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.PublishSuccessEvent
import com.ralnenor.module_main.net.apiService
import com.ralnenor.module_main.utils.dingLog
import org.greenrobot.eventbus.EventBus

/** 分享到平台 platform（ShareSDK 的平台名），结果交给 listener */
fun showShare(platform: String, params: Platform.ShareParams, listener: PlatformActionListener?) {
    // An unknown platform name gives a toast and no share.
    val target = ShareSDK.getPlatform(platform) ?: return toastShort("暂不支持分享到该平台")
    target.platformActionListener = listener
    target.share(params)
}

/** 稿件类型的名称，用于分享打点；未知类型为 "-" */
fun getShareNewsTypeText(nType: Int) = when (nType) {
    1 -> "文章"
    2 -> "视频"
    3 -> "图集"
    // Types 5 and 6 share a name. Type 4 and every other value give "-".
    5, 6 -> "直播"
    else -> "-"
}

/**
 * The receiver form has the same JVM signature as the plain function above, so it needs its own
 * JvmName.
 */
@JvmName("shareNewsTypeText")
fun Int.getShareNewsTypeText() = getShareNewsTypeText(this)

/** 分享面板的操作打点 */
fun logShare(type: ShareEnum, newsType: String?, id: String?) =
    dingLog("share", "share_type" to type.name, "n_type" to newsType, "n_id" to id)

/** 执行请求，code 为 0 时返回 true，否则提示错误 */
private suspend fun call(request: suspend () -> AppResult<Any>): Boolean {
    // runCatching also catches exceptions thrown by request, so a network error and a non-zero
    // code both end as false. In the error case result is null, so the toast falls back to the
    // connection message.
    val result = runCatching { request() }.getOrNull()
    if (result?.code != 0) runOnUiThread { toastShort(result?.resultMessage ?: "网络连接失败") }
    return result?.code == 0
}

/** 提交“不感兴趣”的理由 */
suspend fun HomeNewsBean.sendCallBack(reason: String) {
    // A null n_id is sent as an empty string.
    if (call { apiService().dislikeNews(n_id ?: "", reason) }) runOnUiThread { toastShort("将减少此类内容推荐") }
}

/** 切换仅自己可见 */
suspend fun HomeNewsBean.updateOnlyMine(util: NewsShareUtil) {
    // Any value other than 1, null included, counts as public, so the request then asks for 1.
    val onlyMe = if (n_only_me_see == 1) 0 else 1
    if (!call { apiService().setOnlyMe(n_id ?: "", onlyMe) }) return
    runOnUiThread {
        // The local flag changes only after the server accepts, and the updated article is handed
        // back to util.
        n_only_me_see = onlyMe
        util.newsModel = this
        toastShort(if (onlyMe == 1) "已设为仅自己可见" else "已设为公开")
    }
}

/** 删除稿件，成功后发出 PublishSuccessEvent 关闭详情页 */
suspend fun deleteNews(id: String, util: NewsShareUtil) {
    if (!call { apiService().deleteNews(id) }) return
    runOnUiThread {
        util.newsModel = null
        toastShort("删除成功")
        EventBus.getDefault().post(PublishSuccessEvent())
    }
}

/** 赞赏开关的结果：成功时更新稿件的赞赏状态并通知页面 */
fun AppResult<Any>.showRewardResult(toastStr: String, util: NewsShareUtil, reward: Int) {
    // On success, the reward state is stored as the string form of reward, and onRewardSwitch gets
    // true only for 1.
    if (code != 0) return toastShort(resultMessage ?: "${toastStr}失败")
    toastShort("${toastStr}成功")
    util.newsModel?.n_reward = reward.toString()
    util.onRewardSwitch(reward == 1)
}
