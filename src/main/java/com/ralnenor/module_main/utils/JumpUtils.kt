/*
 * Opens the detail screen that matches an item's type, passes source and channel extras for
 * page-view logging, and forwards ad jumps to handleJump.
 */
package com.ralnenor.module_main.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ralnenor.module_main.activity.NewsDetailActivity
import com.ralnenor.module_main.activity.PhotosDetailActivity
import com.ralnenor.module_main.activity.VideoDetailActivity
import com.ralnenor.module_main.activity.startLiveVideoDetail
import com.ralnenor.module_main.manager.handleJump
import com.ralnenor.module_main.model.N_TYPE_ARTICLE
import com.ralnenor.module_main.model.N_TYPE_LIVE
import com.ralnenor.module_main.model.N_TYPE_PHOTO
import com.ralnenor.module_main.model.N_TYPE_VIDEO

/**
 * 按内容类型打开详情：2 视频、3 图集、6 直播，其余为文章；content 为来源（如“外链”），channelId 为来源频道
 */
fun Context.startDetailActivity(nType: Int?, id: String?, content: String? = null, channelId: Int? = null) {
    // A null or empty id opens no screen.
    if (id.isNullOrEmpty()) return
    // Live items go to their own launcher, which receives content but not channelId.
    if (nType == N_TYPE_LIVE) return startLiveVideoDetail(id, content)
    // Null or unrecognized types, including the article type, open NewsDetailActivity.
    val page = when (nType) {
        N_TYPE_VIDEO -> VideoDetailActivity::class.java
        N_TYPE_PHOTO -> PhotosDetailActivity::class.java
        else -> NewsDetailActivity::class.java
    }
    startActivity(Intent(this, page).apply {
        putExtra(NewsDetailActivity.DETAIL_ID, id)
        // A missing source or channel is sent as "-", the same placeholder that dingPageViewLog
        // defaults to.
        putExtra(NewsDetailActivity.P_TYPE, if (content.isNullOrEmpty()) "-" else content)
        putExtra(NewsDetailActivity.P_TYPE_ID, channelId?.toString() ?: "-")
    })
}

/**
 * Given a separate JVM name because the extension above already compiles to
 * startDetailActivity(Context, Integer, String, String, Integer).
 */
@JvmName("startDetailActivityOf")
fun startDetailActivity(context: Context, nType: Int?, id: String?, content: String? = null, channelId: Int? = null) =
    context.startDetailActivity(nType, id, content, channelId)

/** 广告等的跳转：jumpLink 为内容 id 或网址 */
fun Activity.jumpDetail(jumpType: Int, jumpLink: String, title: String?): Boolean =
    handleJump(jumpType, jumpLink, N_TYPE_ARTICLE, webUrl = jumpLink, webTitle = title)
