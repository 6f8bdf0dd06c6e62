/*
 * UI helpers that can be called from any thread. toastShort goes through runOnUiThread, so
 * background work can raise toasts. visible and invisible set visibility on one view or on many.
 */
package com.ralnenor.lib_base.utils

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import com.ralnenor.lib_base.application.BaseApplication

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** 在主线程执行 */
fun runOnUiThread(action: () -> Unit) {
    // On the main thread the action runs before this returns. From any other thread it is queued
    // and runs later.
    if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
}

/** 短提示，空文字不提示 */
fun toastShort(msg: String?) {
    if (msg.isNullOrEmpty()) return
    runOnUiThread { Toast.makeText(BaseApplication.mAppContext, msg, Toast.LENGTH_SHORT).show() }
}

/**
 * Renamed because the receiver form compiles to the same JVM signature as toastShort(String?).
 */
@JvmName("toastShortText")
fun String?.toastShort() = toastShort(this)

fun View.visible() {
    visibility = View.VISIBLE
}

fun visible(vararg views: View) = views.forEach { it.visible() }

/**
 * INVISIBLE keeps the view's layout space, unlike GONE.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun invisible(vararg views: View) = views.forEach { it.invisible() }
