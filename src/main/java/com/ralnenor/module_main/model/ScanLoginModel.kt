package com.ralnenor.module_main.model

/** 电脑端登录二维码的内容：pclogin 为登录链接 */
class ScanLoginModel(val pclogin: String? = null)
