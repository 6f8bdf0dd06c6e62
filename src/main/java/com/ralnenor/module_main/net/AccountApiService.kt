package com.ralnenor.module_main.net

import com.ralnenor.lib_network.base.AppResult
import retrofit2.http.*

/**
 * 账号接口
 */
interface AccountApiService {
    // 绑定鼎端账号（登录结果 canBindDD 时）
    @FormUrlEncoded
    @POST("/user/user/bindDDUser")
    suspend fun bindDDUser(@Field("bindStr") bindStr: String): AppResult<Any>
}
