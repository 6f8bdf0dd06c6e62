package com.ralnenor.module_main.event

/** 定位权限的请求有了结果，首页据此更新所在城市 */
class RequestLocationPermissionEvent
