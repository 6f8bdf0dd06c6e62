/*
 * Gets a location for a screen, asking for fine location permission first when it is missing.
 * requestLocation either delivers at once or launches the permission request, whose result
 * delivers only on grant. deliver reads the location through LocationCacheUtil, which also caches
 * it. After destroy, every later delivery is skipped.
 */
package com.ralnenor.module_main.utils.location

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.tencent.map.geolocation.TencentLocation

/**
 * 页面内定位：requestLocation 在没有权限时先申请，得到定位后回调；destroy 之后不再回调。
 * 须在页面创建时构造（注册权限申请）。
 */
class LocationActivityUtil<T : ComponentActivity>(activity: T, private val callback: (TencentLocation) -> Unit) {

    private var destroyed = false

    private val permissionLauncher =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) deliver()
        }

    fun requestLocation() {
        if (LocationCacheUtil.hasPermission()) deliver()
        else permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun deliver() {
        if (!destroyed) callback(LocationCacheUtil.locate())
    }

    fun destroy() {
        destroyed = true
    }
}
