/*
 * Keeps the most recent location read through locate, and exposes it for feed requests only while
 * personal recommendation is on. hasPermission checks the fine location grant against the
 * application context, and it never asks for the permission itself.
 */
package com.ralnenor.module_main.utils.location

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.ralnenor.lib_base.application.BaseApplication
import com.ralnenor.module_main.activity.isPersonalRecommend
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationManager

/**
 * 最近一次定位结果的缓存；只在已有定位权限时定位，不弹权限申请
 */
object LocationCacheUtil {

    /** 信息流请求带的定位：个性化推荐关闭时为 null */
    var lastLocation: TencentLocation? = null
        /**
         * The field keeps its value while recommendation is off and only this getter returns null,
         * so switching recommendation back on exposes the old location again.
         */
        @JvmName("personalLocation") get() = field?.takeIf { isPersonalRecommend() }

    /**
     * Reads through the filtered getter, so it also returns null while recommendation is off.
     */
    fun getLastLocation(): TencentLocation? = lastLocation

    fun hasPermission() = ContextCompat.checkSelfPermission(
        BaseApplication.appContext, Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    /** 定位并记下结果 */
    fun locate(): TencentLocation = TencentLocationManager.lastKnownLocation.also { lastLocation = it }

    /** 有权限时回调新的定位，否则回调 null */
    fun requestLocationWithoutPermissionRequest(callback: (TencentLocation?) -> Unit) =
        callback(if (hasPermission()) locate() else null)
}
