package com.ralnenor.module_main.model

/** 登录结果：token；canBindDD 为 true 时需先用 bindStr 绑定鼎端账号 */
class LoginResult(
    val token: String? = null,
    val canBindDD: Boolean? = null,
    val bindStr: String? = null
)
