package com.ralnenor.module_main.net

import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.base.AppResult
import retrofit2.http.*
// imports G1
// imports G2
// imports G3
// imports G4
// imports G5
// imports G6
// imports G7
// imports G8

/**
 * 账号接口
 */
interface AccountApiService {
    // G1
    // G2
    // G3
    // G4
    // 绑定鼎端账号（登录结果 canBindDD 时）
    @FormUrlEncoded
    @POST("/user/user/bindDDUser")
    suspend fun bindDDUser(@Field("bindStr") bindStr: String): AppResult<Any>
    // G5
    // G6
    // G7
    // G8
}
