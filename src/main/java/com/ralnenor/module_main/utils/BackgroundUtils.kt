/*
 * Checks whether this app's process is running below foreground importance.
 */
package com.ralnenor.module_main.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.ralnenor.lib_base.application.BaseApplication

/** 应用是否已不在前台 */
fun isRunBackgrand(): Boolean {
    val am = BaseApplication.appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // A null process list, or no entry for this pid, counts as background.
    val me = am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() } ?: return true
    return me.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
}
