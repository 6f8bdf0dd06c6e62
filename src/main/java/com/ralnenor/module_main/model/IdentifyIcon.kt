package com.ralnenor.module_main.model

import android.widget.ImageView

/** 认证图标：view.setIdentifyIcon(identitiesInfo) 的函数写法 */
fun setIdentifyIcon(view: ImageView?, identitiesInfo: List<String>?) = view.setIdentifyIcon(identitiesInfo)
