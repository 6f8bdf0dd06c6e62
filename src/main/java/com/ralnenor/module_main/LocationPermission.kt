package com.ralnenor.module_main

import com.ralnenor.module_main.event.RequestLocationPermissionEvent
import org.greenrobot.eventbus.EventBus

/** 权限请求有了结果；false 表示定位权限被拒绝。未被拒绝时通知首页按定位更新城市 */
fun setHandlePermissionResult(handled: Boolean) {
    if (handled) EventBus.getDefault().post(RequestLocationPermissionEvent())
}
