/*
 * Exposes the pre-posting identity check both as an Activity extension and as a plain function.
 */
package com.ralnenor.module_community.manager

import android.app.Activity
import com.ralnenor.module_main.manager.checkIDIdentify

/** 发帖前的实名认证检查，未认证时弹窗引导去认证 */
fun Activity.createPostCheckIDIdentify() = checkIDIdentify()

/**
 * Both functions take one Activity, so they compile to the same JVM signature. This name separates
 * them.
 */
@JvmName("checkIDIdentifyForPost")
fun createPostCheckIDIdentify(activity: Activity) = activity.createPostCheckIDIdentify()
