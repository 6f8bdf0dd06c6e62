/*
 * Handles the location permission outcome in one of two ways. A granted result notifies the home
 * page over EventBus. A refusal stores a preference flag instead.
 */
package com.ralnenor.module_main

import com.ralnenor.lib_base.utils.putPreferencesBoolean
import com.ralnenor.module_main.event.RequestLocationPermissionEvent
import com.ralnenor.module_main.fragment.IS_LOCATION_PERMISSION_REJECT
import org.greenrobot.eventbus.EventBus

/** 权限请求有了结果；false 表示定位权限被拒绝，记下后首页不再申请。未被拒绝时通知首页按定位更新城市 */
fun setHandlePermissionResult(handled: Boolean) {
    // The two branches never both run. The flag is only ever set to true here.
    if (handled) EventBus.getDefault().post(RequestLocationPermissionEvent())
    else putPreferencesBoolean(IS_LOCATION_PERMISSION_REJECT, true)
}
