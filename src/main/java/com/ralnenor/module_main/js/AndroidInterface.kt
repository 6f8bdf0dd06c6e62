/*
 * Lets web content open a topic's detail screen by id.
 */
package com.ralnenor.module_main.js

import android.app.Activity
import android.webkit.JavascriptInterface
import com.ralnenor.module_main.activity.startTopicConversationDetailActivity

/**
 * 详情正文网页调用的 window.android：点击正文中的话题打开话题详情（参数为话题 id）
 */
class AndroidInterface(private val activity: Activity) {

    @JavascriptInterface
    fun clickTopic(id: String?) {
        if (id.isNullOrEmpty()) return
        // JavaScript bridge calls arrive off the main thread, so the activity start is posted to
        // the UI thread.
        activity.runOnUiThread { activity.startTopicConversationDetailActivity(id) }
    }
}
