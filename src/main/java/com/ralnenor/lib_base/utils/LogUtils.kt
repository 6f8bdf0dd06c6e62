/*
 * Sends messages to logcat under one fixed tag, at error or info level.
 */
package com.ralnenor.lib_base.utils

import android.util.Log

private const val TAG = "ralnenor"

fun logError(msg: String) {
    Log.e(TAG, msg)
}

fun logInfo(msg: String) {
    Log.i(TAG, msg)
}
