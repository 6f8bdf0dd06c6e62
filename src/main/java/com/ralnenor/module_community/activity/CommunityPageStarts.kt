/*
 * Opens community share pages in the in-app web page, using the H5 base URL plus a path with the
 * id as its query. An empty id opens nothing.
 */
package com.ralnenor.module_community.activity

import android.app.Activity
import com.ralnenor.lib_network.ralneNorH5BaseUrl
import com.ralnenor.module_main.activity.openWebPage

/** 帖子详情（H5 页面）；content 为来源 */
fun starPostDetail(activity: Activity, postId: String, content: String? = null) {
    if (postId.isEmpty()) return
    // The base URL has no trailing slash, so the path supplies its own.
    activity.openWebPage("帖子详情", "${ralneNorH5BaseUrl()}/community-sharepage/index.html#/article-share?topicId=$postId")
}

/** 圈子详情（H5 页面）；content 为来源 */
fun startCircleDetail(activity: Activity, circleId: String, content: String? = null) {
    if (circleId.isEmpty()) return
    activity.openWebPage("圈子", "${ralneNorH5BaseUrl()}/community-sharepage/index.html#/circle-share?circleId=$circleId")
}
