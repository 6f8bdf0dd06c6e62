package com.ralnenor.module_main.model

/**
 * 按 uuid 查到的用户
 */
class JacketUserModel(val uuid: String? = null, val nickname: String? = null, val avatar: String? = null)
