/*
 * Starts CommunityActivity with the window key and an optional topic as extras. It can start from
 * any context, including the application context.
 */
package com.ralnenor.module_community.util

import android.content.Context
import android.content.Intent
import com.ralnenor.lib_base.application.BaseApplication
import com.ralnenor.module_community.activity.CommunityActivity
import com.ralnenor.module_main.model.HotTopicModel

/**
 * 打开社区的页面：CommunityActivity 按 window（Constant.ShowWindow / ShowFragment 的键）显示，
 * topic 为发帖时带上的话题
 */
object ShowWindowUtil {

    fun show(context: Context, window: String, topicModel: HotTopicModel? = null) {
        val intent = Intent(context, CommunityActivity::class.java).putExtra("window", window).putExtra("topic", topicModel)
        // The identity check detects the application context, which is not an activity, so
        // starting from it needs FLAG_ACTIVITY_NEW_TASK.
        if (context === BaseApplication.appContext) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Uses the application context, so the new-task flag above is always added.
     */
    fun show(window: String, topicModel: HotTopicModel? = null) = show(BaseApplication.appContext, window, topicModel)
}
