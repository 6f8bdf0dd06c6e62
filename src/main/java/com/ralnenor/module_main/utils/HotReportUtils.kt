/*
 * Routes a hot-report tap to either a web page or an item's detail screen.
 */
package com.ralnenor.module_main.utils

import android.app.Activity
import com.ralnenor.module_main.activity.startWebActivity
import com.ralnenor.module_main.model.HotReportModel

/** 打开热点新闻：有网页链接的打开网页，否则按稿件类型打开详情 */
fun Activity.handleHotReportClick(model: HotReportModel) {
    val url = model.jumpUrl
    if (url?.startsWith("http") == true) {
        startWebActivity(model.title ?: "", url)
    } else {
        // A null id becomes empty, and startDetailActivity then opens nothing.
        startDetailActivity(model.nmType ?: 1, model.id ?: "")
    }
}
