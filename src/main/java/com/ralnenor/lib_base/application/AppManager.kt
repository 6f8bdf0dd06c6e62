/*
 * Keeps a static stack of live activities in creation order, filled and emptied by lifecycle
 * callbacks. finishAllActivity loops over a copy, so removals made in onActivityDestroyed cannot
 * disturb the loop.
 */
package com.ralnenor.lib_base.application

import android.app.Activity
import java.util.Stack

/**
 * 活动栈：BaseApplication 记录每个创建的 Activity，销毁时移除。
 */
object AppManager {
    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /** 结束所有 Activity（退出应用） */
    fun finishAllActivity() {
        activityStack.toList().forEach { if (!it.isFinishing) it.finish() }
        activityStack.clear()
    }
}
