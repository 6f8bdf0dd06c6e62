/*
 * Routes links either to native screens or to an in-app web page. The start helpers ignore empty
 * URLs. When called from an Activity, they first offer the URL to handleToNative, and only if no
 * route claims it do they start WebActivity with the title, URL, optional share model and
 * isUseJSTitle flag as extras. openDefaultWeb runs the same check but falls back to the system
 * viewer. handleToNative compares the URL against known share-page prefixes on two H5 hosts, pulls
 * an id from it and opens the matching screen, returning false when nothing matches or the needed
 * parameter is missing.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ralnenor.lib_base.ext.toBundle
import com.ralnenor.lib_network.ralneNorH5BaseUrl
import com.ralnenor.lib_network.hostHtml5Server
import com.ralnenor.module_community.activity.starPostDetail
import com.ralnenor.module_community.activity.startCircleDetail
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.ShareModel
import com.ralnenor.module_main.net.myApiService
import com.ralnenor.module_main.startAtMain
import com.ralnenor.module_main.startServiceHallMain
import com.ralnenor.module_main.utils.CommonUtils
import com.ralnenor.module_main.utils.GlobalData
import com.ralnenor.module_main.utils.startDetailActivity
import com.ralnenor.module_main.utils.launchZhenghaoban
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val PERMISSION_CALL_PHONE_REQUEST = 100
const val REQUEST_REALNAME = 102

fun Context.startWebActivity(
    title: String,
    url: String,
    shareParam: ShareModel? = null,
    isUseJSTitle: Boolean = false
) {
    // An empty URL starts nothing and gives the caller no signal.
    if (url.isEmpty()) return
    // Only an Activity is offered to the native router; any other Context always gets the web
    // page.
    if (this is Activity && handleToNative(url, title)) return
    val intent = Intent(this, WebActivity::class.java)
    intent.putExtra("title", title);
    intent.putExtra("url", url)
    shareParam?.let {
        intent.putExtra("share", it)
    }
    // The extras are read under these exact keys, so "title", "url", "share" and "isUseJSTitle"
    // must stay in step with the reading side.
    intent.putExtra("isUseJSTitle", isUseJSTitle)
    startActivity(intent)
}

fun Context.startWebActivityWithFlag(
    title: String,
    url: String,
    shareParam: ShareModel? = null,
    isUseJSTitle: Boolean = false
) {
    if (url.isEmpty()) return
    val isActivity = this is Activity
    // Same routing rule as startWebActivity; isActivity is captured first because the flag
    // decision below needs it even after the smart cast.
    if (this is Activity && handleToNative(url, title)) return
    // Unlike startWebActivity, "share" is put in even when null, through the bundle built from
    // these pairs.
    val pairs = arrayOf<Pair<String, Any?>>(
        "title" to title,
        "url" to url,
        "share" to shareParam,
        "isUseJSTitle" to isUseJSTitle
    )
    val intent = Intent(this, WebActivity::class.java)
    // A non-activity context needs a new task to start an activity
    if (!isActivity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    intent.putExtras(pairs.toBundle()!!)
    startActivity(intent)
}

fun Activity.openDefaultWeb(url: String) {
    // A URL claimed by a native screen never reaches the external viewer.
    if (handleToNative(url)) return
    val uri = Uri.parse(url)
    // ACTION_VIEW lets the system pick an app for the URI, usually a browser for http(s) links.
    val intent = Intent(Intent.ACTION_VIEW, uri)
    startActivity(intent)
}

fun Activity.handleToNative(url: String): Boolean {
    // Passing a null title means the message-list routes below receive no title.
    return handleToNative(url, null)
}

fun String.isArticle(): Boolean {
    // Matches by prefix only, so anything after "#/detail" (query, extra path) still counts as an
    // article.
    if (startsWith("https://${hostHtml5Server()}/nm-sharepage/index.html#/detail")) return true
    return false
}

fun String.isTopic(): Boolean {
    if (startsWith("https://${hostHtml5Server()}/nm-sharepage/index.html#/theme?id=")) return true
    // Topics are recognised on both the hostHtml5Server share page and the ralneNorH5BaseUrl page.
    if (startsWith(ralneNorH5BaseUrl() + "/dd-sharepage/theme/index.html")) return true
    return false
}

fun String.isLive(): Boolean {
    if (startsWith("https://${hostHtml5Server()}/nm-sharepage/index.html#/live?id=")) return true
    if (startsWith(ralneNorH5BaseUrl() + "/dd-sharepage/live/index.html")) return true
    return false
}

fun String.isTopicDetail(): Boolean {
    if (startsWith("https://${hostHtml5Server()}/nm-sharepage/index.html#/topic")) return true
    if (startsWith(ralneNorH5BaseUrl() + "/dd-sharepage/topic/index.html")) return true
    return false
}

fun Activity.handleToNative(rawUrl: String, title: String? = null): Boolean {
    // Let hash-route query parameters be read like regular ones
    val url = rawUrl.replace("#/?", "&")
    // Branches are tested top to bottom and the first match wins. The url checked here has "#/?"
    // turned into "&", so ".../index.html#/?seriesId=5" becomes ".../index.html&seriesId=5".
    when {
        url.isArticle() -> {
            // A missing id returns false, so the caller falls back to the web page instead of
            // opening an empty screen.
            val id = CommonUtils.tryGetUriParameter(url, "id")
                ?: return false
            if (this is AppCompatActivity) {
                // lifecycleScope ties the news fetch to this activity's lifecycle, and only
                // AppCompatActivity provides it. The branch returns true as soon as the fetch is
                // launched, before any result arrives.
                lifecycleScope.launch {
                    val result = myApiService().getNewsInfo(id)
                    val data: HomeNewsBean? = result.resultData
                    // showNewsInfo receives the whole result plus its data and the id, and runs on
                    // the main thread.
                    withContext(Dispatchers.Main) {
                        showNewsInfo(
                            result,
                            this@handleToNative,
                            data,
                            id
                        )
                    }
                }
            }
            return true
        }
        url.isTopic() -> {
            val id = CommonUtils.tryGetUriParameter(url, "id")
                ?: return false
            startTopicConversationDetailActivity(this, id)
            return true
        }
        url.isLive() -> {
            val id = CommonUtils.tryGetUriParameter(url, "id")
                ?: return false
            startDetailActivity(this, 6, id)
            return true
        }
        url.startsWith("https://${hostHtml5Server()}/nm-sharepage/index.html#/home") -> {
            val id = CommonUtils.tryGetUriParameter(url, "id")
                ?: return false
            startPersonalPageActivity(this, id)
            return true
        }
        url.startsWith(ralneNorH5BaseUrl() + "/dd-sharepage/home/index.html") -> {
            // This page keeps the user id under "target", not "id".
            val id = CommonUtils.tryGetUriParameter(url, "target")
                ?: return false
            startPersonalPageActivity(this, id)
            return true
        }

        url.isTopicDetail() -> {
            val id = CommonUtils.tryGetUriParameter(url, "id")
                ?: return false
            startTopicActivity(this, id)
            return true
        }
        url.startsWith("https://${hostHtml5Server()}/nm-sharepage/index.html#/service") -> {
            // The service page needs no parameter, so any URL with this prefix opens the service
            // hall.
            startServiceHallMain()
            return true
        }

        url.startsWith("https://${hostHtml5Server()}/nm-msgboard/index.html#/pages/messagelist/index?seriesId") -> {
            // On this host the query lives after the "#", so URL(url).ref is parsed as its own
            // URI. For example, "/pages/messagelist/index?seriesId=3&classifyIds=7" gives seriesId
            // "3".
            val seriesId =
                Uri.parse(URL(url).ref).getQueryParameter("seriesId")
                    ?: return false
            val classifyIds =
                Uri.parse(URL(url).ref).getQueryParameter("classifyIds")
            startAllMessageActivity(this, seriesId, classifyIds, title)
            return true
        }

        url.startsWith(ralneNorH5BaseUrl() + "/msgboard-h5/index.html#/pages/messagelist/index") -> {
            val seriesId = CommonUtils.tryGetUriParameter(url, "seriesId")
                ?: return false
            val classifyIds = CommonUtils.tryGetUriParameter(url, "classifyIds")
            startAllMessageActivity(this, seriesId, classifyIds, title)
            return true
        }


        url.startsWith("https://${hostHtml5Server()}/nm-msgboard/index.html#/pages/messagelist/detail") -> {
            val id =
                Uri.parse(URL(url).ref).getQueryParameter("id")
                    ?: return false
            // The detail screen is opened with the manager flag currently held in
            // GlobalData.atSeriesIsManager.
            startAtDetail(id, null, GlobalData.atSeriesIsManager)
            return true
        }

        url.startsWith(ralneNorH5BaseUrl() + "/msgboard-h5/index.html#/pages/messagelist/detail") -> {
            val id = CommonUtils.tryGetUriParameter(url, "id")
                ?: return false
            startAtDetail(id, null, GlobalData.atSeriesIsManager)
            return true
        }

        url.startsWith("https://${hostHtml5Server()}/nm-msgboard/index.html#/pages/my/addmessage?seriesId=") -> {
            val seriesId =
                CommonUtils.tryGetUriParameter(url, "seriesId")
                    ?: return false
            writeAtSeries(this, seriesId, null)
            return true
        }

        url.startsWith(ralneNorH5BaseUrl() + "/msgboard-h5/index.html#/pages/my/addmessage") -> {
            val seriesId = CommonUtils.tryGetUriParameter(url, "seriesId")
                ?: return false
            writeAtSeries(this, seriesId, null)
            return true
        }

        // This test uses rawUrl because the "#/?" replacement would have turned this very prefix
        // into "index.html&seriesId=", so url could never match it.
        rawUrl.startsWith("https://${hostHtml5Server()}/nm-msgboard/index.html#/?seriesId=") -> {
            startAtMain()
            return true
        }

        url.startsWith("https://${hostHtml5Server()}/#/group?id=") -> {
            val reportId = CommonUtils.tryGetUriParameter(url, "id")
                ?: return false
            openHotReport(this, reportId)
            return true
        }
        url.startsWith("https://${hostHtml5Server()}/#/group?id=") -> {
            val reportId = CommonUtils.tryGetUriParameter(url, "id")
                ?: return false
            openHotReport(this, reportId)
            return true
        }

        url.startsWith("https://${hostHtml5Server()}/nm-sharepage/index.html#/community/article?id=") -> {
            val postId = CommonUtils.tryGetUriParameter(url, "id")
                ?: return false
            starPostDetail(this, postId)
            return true
        }

        url.startsWith(ralneNorH5BaseUrl() + "/community-sharepage/index.html#/article-share") -> {
            // On this host the post id is carried in "topicId".
            val postId = CommonUtils.tryGetUriParameter(url, "topicId")
                ?: return false
            starPostDetail(this, postId)
            return true
        }


        url.startsWith("https://${hostHtml5Server()}/nm-sharepage/index.html#/community/circle?id=") -> {
            val topicId = CommonUtils.tryGetUriParameter(url, "id")
                ?: return false
            startCircleDetail(this, topicId)
            return true
        }

        url.startsWith(ralneNorH5BaseUrl() + "/community-sharepage/index.html#/circle-share") -> {
            // On this host the circle id is carried in "circleId".
            val topicId = CommonUtils.tryGetUriParameter(url, "circleId")
                ?: return false
            startCircleDetail(this, topicId)
            return true
        }

        url.startsWith("zhb://") -> {
            launchZhenghaoban(url)
            return true
        }
        else -> return false
    }
}
