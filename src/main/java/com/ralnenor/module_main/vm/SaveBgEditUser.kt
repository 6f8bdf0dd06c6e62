package com.ralnenor.module_main.vm

import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.module_main.body.EditUserInfoVo
import com.ralnenor.module_main.net.apiService

/** 提交新的背景图地址以修改用户信息 */
internal suspend fun saveBgEditUser(url: String): AppResult<Any> =
    apiService().editUser(EditUserInfoVo(null, null, null, null, null, url, null, null, null, null))
