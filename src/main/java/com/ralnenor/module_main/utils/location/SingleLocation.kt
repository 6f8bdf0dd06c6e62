/*
 * Does one location read for an activity, without asking for permission.
 */
package com.ralnenor.module_main.utils.location

import android.app.Activity
import com.tencent.map.geolocation.TencentLocation

/** 单次定位：有定位权限时把新的定位（同时记入缓存）交给 callback，否则交 null */
fun requestSingleLocation(activity: Activity, callback: (TencentLocation?) -> Unit) {
    // For a finishing activity the callback is never called, not even with null.
    if (!activity.isFinishing) LocationCacheUtil.requestLocationWithoutPermissionRequest(callback)
}
