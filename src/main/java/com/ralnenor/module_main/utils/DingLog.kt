/*
 * Builds event maps and sends them to the log service in the background, with wrappers for page
 * views, tab taps and splash-ad taps.
 */
package com.ralnenor.module_main.utils

import com.ralnenor.lib_base.constant.Constant
import com.ralnenor.lib_base.utils.formatTime
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.LiveDetailModel
import com.ralnenor.module_main.model.N_TYPE_LIVE
import com.ralnenor.module_main.net.logApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** 埋点：发给日志服务，不等结果；sid 为本次进入首页的随机串 */
internal fun dingLog(event: String, vararg params: Pair<String, Any?>) {
    val map = mutableMapOf("event" to event, "sid" to Constant.random32, "time" to formatTime())
    // Null values are logged as "-". A param with the key event, sid or time replaces the default,
    // which is how the detail page view supplies its own time.
    params.forEach { map[it.first] = it.second?.toString() ?: "-" }
    // A new IO scope per event means no caller waits for the upload or cancels it; runCatching
    // discards any failure.
    CoroutineScope(Dispatchers.IO).launch { runCatching { logApiService().report(map) } }
}

/** 页面浏览 */
fun dingPageViewLog(pageName: String) = dingLog("page_view", "page" to pageName)

/** 详情页浏览：p_type / p_type_id 为来源页面 */
fun dingPageViewLog(model: Any?, p_type: String = "-", time: String, p_type_id: String = "-") {
    // Models other than these two types log n_id and n_type as "-".
    val (id, type) = when (model) {
        is HomeNewsBean -> model.n_id to model.n_type
        is LiveDetailModel -> model.liveId to N_TYPE_LIVE
        else -> null to null
    }
    dingLog("page_view", "n_id" to id, "n_type" to type, "p_type" to p_type, "p_type_id" to p_type_id, "time" to time)
}

fun HomeNewsBean.dingPageViewLog(p_type: String = "-", time: String, p_type_id: String = "-") =
    dingPageViewLog(this as Any?, p_type, time, p_type_id)

/** 底部导航点击 */
fun logTabBarClick(name: String, id: String, title: String) =
    dingLog("tab_click", "name" to name, "id" to id, "title" to title)

/** 开屏广告点击 */
fun dingLogSplash(adId: String, type: Int) = dingLog("splash_ad", "ad_id" to adId, "type" to type)
