/*
 * Gathers the app's screen launchers as top-level functions. Most come in pairs: an extension on
 * Context or Activity does the work, and a plain function taking the context as its first
 * parameter forwards to it. Content without a native screen opens a web page under
 * ralneNorH5BaseUrl() through openWebPage. Users, live streams, login results, scan results and
 * news items go to native screens or dialogs. Launchers that take a nullable id return at once
 * when it is null or empty.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.lib_network.ralneNorH5BaseUrl
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.lib_network.request.simpleRequestData
import com.ralnenor.module_main.manager.getUserInfo
import com.ralnenor.module_main.manager.isLogin
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.LiveDetailModel
import com.ralnenor.module_main.net.userApiService
import com.ralnenor.module_main.startAtMain
import com.ralnenor.module_main.startServiceHallMain
import com.ralnenor.module_main.utils.startDetailActivity

/*
 * 打开各内容页。本工程没有原生页面的内容（话题、谈话、热点、帖子、圈子）打开其 H5 页面。
 * 既可写成 context.startXxx(...)，也可写成 startXxx(context, ...)。
 */

/** 个人主页：自己的进 OwnerPersonalPageActivity，他人的进 PersonalPageActivity */
fun Context.startPersonalPageActivity(userId: String?, content: String? = null) {
    if (userId.isNullOrEmpty()) return
    // Only a logged-in user viewing their own id gets the owner page. Logged in as "42", id "42"
    // opens OwnerPersonalPageActivity, while "43" opens PersonalPageActivity with "43" under
    // USER_ID.
    if (isLogin() && userId == getUserInfo().u_id) {
        startActivity(Intent(this, OwnerPersonalPageActivity::class.java))
    } else {
        startActivity(Intent(this, PersonalPageActivity::class.java).putExtra(PersonalPageActivity.USER_ID, userId))
    }
}

@JvmName("startPersonalPageActivityOf")
fun startPersonalPageActivity(context: Context, userId: String?, content: String? = null) =
    context.startPersonalPageActivity(userId, content)

fun startUserPage(context: Context, userId: String?) = context.startPersonalPageActivity(userId)

/** 话题页 */
fun Context.startTopicActivity(id: String?, content: String? = null) {
    if (id.isNullOrEmpty()) return
    // The id goes into the query unchanged: id "7" gives the base URL followed by
    // /dd-sharepage/topic/index.html?id=7.
    openWebPage("话题", "${ralneNorH5BaseUrl()}/dd-sharepage/topic/index.html?id=$id")
}

@JvmName("startTopicActivityOf")
fun startTopicActivity(context: Context, id: String?, content: String? = null) = context.startTopicActivity(id, content)

/** 话题讨论（谈话）详情 */
fun Context.startTopicConversationDetailActivity(topicId: String?, content: String? = null) {
    if (topicId.isNullOrEmpty()) return
    openWebPage("话题讨论", "${ralneNorH5BaseUrl()}/dd-sharepage/theme/index.html?id=$topicId")
}

@JvmName("startTopicConversationDetailActivityOf")
fun startTopicConversationDetailActivity(context: Context, topicId: String?, content: String? = null) =
    context.startTopicConversationDetailActivity(topicId, content)

/** 直播详情 */
fun Context.startLiveVideoDetail(liveId: String?, content: String? = null) {
    if (liveId.isNullOrEmpty()) return
    startActivity(Intent(this, LiveVideoDetailActivity::class.java).apply {
        putExtra(LiveVideoDetailActivity.INTENT_KET_VIDEO_ID, liveId)
        // When no content is given, the P_TYPE extra is "-" rather than missing.
        putExtra(LiveVideoDetailActivity.P_TYPE, content ?: "-")
    })
}

@JvmName("startLiveVideoDetailOf")
fun startLiveVideoDetail(context: Context, liveId: String?, content: String? = null) =
    context.startLiveVideoDetail(liveId, content)

fun Context.startLiveVideoDetail(model: LiveDetailModel) {
    startActivity(Intent(this, LiveVideoDetailActivity::class.java).apply {
        putExtra(LiveVideoDetailActivity.INTENT_KET_VIDEO_ID, model.liveId.toString())
        putExtra(LiveVideoDetailActivity.INTENT_KET_VIDEO_TITLE, model.nmTitle)
        putExtra(LiveVideoDetailActivity.INTENT_KET_VIDEO_INTRODUCE, model.nmAbstract)
        // Only the first cover URL is passed, or null when the model has none.
        putExtra(LiveVideoDetailActivity.INTENT_KET_VIDEO_LOGO, model.nmCoverUrls.firstOrNull())
        putExtra(LiveVideoDetailActivity.INTENT_KET_VIDEO_SHARE_URL, model.shareUrl)
    })
}

/** 领导留言详情 */
fun Activity.startLeaderMessageDetail(id: String) = startAtDetail(id)

@JvmName("startLeaderMessageDetailOf")
fun startLeaderMessageDetail(activity: Activity, id: String) = activity.startLeaderMessageDetail(id)

/** 热点（热词）报道 */
fun Activity.openHotReport(reportId: String?, jumpType: Int? = null) {
    if (reportId.isNullOrEmpty()) return
    // This page uses a hash route, so reportId "7" yields the base URL followed by /#/group?id=7.
    openWebPage("热点", "${ralneNorH5BaseUrl()}/#/group?id=$reportId")
}

@JvmName("openHotReportOf")
fun openHotReport(activity: Activity, reportId: String?, jumpType: Int? = null) = activity.openHotReport(reportId, jumpType)

/** 一站式服务：服务大厅 */
fun Activity.openOnStepService() = startServiceHallMain()

/** 关注号：@ 栏目首页 */
fun goAtSeries(activity: Activity, seriesId: String) = activity.startAtMain()

/** 留言板 */
fun openConsumerBoardActivity(activity: Activity, title: String?, seriesId: String?) {
    if (seriesId.isNullOrEmpty()) return
    // The board opens with null as the third argument of startAllMessageActivity and the given
    // title after it.
    startAllMessageActivity(activity, seriesId, null, title)
}

/** 登录页返回的结果：登录成功时回调发起登录时带的 LoginSuccessModel */
fun Intent.parseLoginResult(resultCode: Int, onLogin: (LoginSuccessModel?) -> Unit) {
    // Both a RESULT_OK code and a true login_success extra are needed. The model is passed as null
    // when its extra is absent or is not a LoginSuccessModel.
    if (resultCode == Activity.RESULT_OK && getBooleanExtra("login_success", false)) {
        onLogin(getSerializableExtra("data_login_model") as? LoginSuccessModel)
    }
}

@JvmName("parseLoginResultOf")
fun parseLoginResult(data: Intent, resultCode: Int, onLogin: (LoginSuccessModel?) -> Unit) =
    data.parseLoginResult(resultCode, onLogin)

/** 电脑端扫码登录：确认后把二维码中的 key 交给服务器 */
fun scanLogin(activity: AppCompatActivity, pcLoginUrl: String) {
    // Takes the key query parameter, so a URL ending in ?key=abc sends abc. A link without that
    // parameter is sent whole as the key.
    val key = Uri.parse(pcLoginUrl).getQueryParameter("key") ?: pcLoginUrl
    AlertDialog.Builder(activity)
        .setTitle("电脑端登录确认")
        .setMessage("是否在电脑上登录当前账号？")
        .setNegativeButton("取消", null)
        .setPositiveButton("确认登录") { _, _ ->
            activity.lifecycleScope.simpleRequestData<Any>({ api { userApiService().scanLogin(key) } }) {
                when (it.requestStatus) {
                    RequestStatus.SUCCESS -> toastShort("登录成功")
                    RequestStatus.ERROR -> toastShort(it.error?.errorMsg ?: "登录失败")
                    else -> {}
                }
            }
        }
        .show()
}

/** 扫码得到的普通文字：显示出来，可复制 */
fun showScanResult(activity: Activity, text: String) {
    AlertDialog.Builder(activity)
        .setTitle("扫描结果")
        .setMessage(text)
        .setNegativeButton("关闭", null)
        .setPositiveButton("复制") { _, _ ->
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the scanned text as plain text with no label.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
            toastShort("复制成功")
        }
        .show()
}

/** H5 文章链接取到稿件后打开原生详情 */
fun showNewsInfo(result: AppResult<HomeNewsBean>, activity: Activity, data: HomeNewsBean?, id: String) {
    // With no data, the result's resultMessage is shown (or a default when that is null) and
    // nothing opens. Otherwise the item's n_type picks the detail screen for the given id.
    if (data == null) {
        toastShort(result.resultMessage ?: "稿件不存在")
        return
    }
    activity.startDetailActivity(data.n_type, id)
}
