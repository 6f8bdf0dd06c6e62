/*
 * Opens MessageWriteAtActivity for a series id, but only once checkLogin passes. The id is sent in
 * the "seriesId" extra.
 */
package com.ralnenor.module_main.activity

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.ralnenor.module_main.manager.checkLogin

/**
 * 给栏目（seriesId）写留言：未登录时先去登录（有 loginContract 时登录结果回到它），
 * 已登录时打开写留言页
 */
fun writeAtSeries(context: Context, serialId: String, loginContract: ActivityResultLauncher<Intent>?) {
    // When checkLogin returns false, the write page is not opened from here.
    if (!context.checkLogin(activityResult = loginContract)) return
    context.startActivity(
        Intent(context, MessageWriteAtActivity::class.java).putExtra("seriesId", serialId)
    )
}

/**
 * Extension form of the same function. The JvmName keeps its JVM signature apart from the
 * top-level version, which takes the same parameters.
 */
@JvmName("writeAtSeriesFrom")
fun Context.writeAtSeries(serialId: String, loginContract: ActivityResultLauncher<Intent>?) =
    writeAtSeries(this, serialId, loginContract)
