package com.ralnenor.module_main.net

import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.base.AppResult
import retrofit2.http.*
// imports G1
import com.ralnenor.module_main.model.AppVersionModel
import com.ralnenor.module_main.model.ThemeConfigModel
// imports G2
// imports G3
// imports G4
// imports G5
// imports G6
// imports G7
import okhttp3.MultipartBody
// imports G8

/**
 * 通用接口
 */
interface CommonApiService {
    // G1
    // 最新版本
    @GET("/api/app/version")
    suspend fun getAppVersion(@Query("platform") platform: String = "android"): AppResult<AppVersionModel>

    // 主题配置（置灰）
    @GET("/api/app/themeConfig")
    suspend fun getThemeConfig(): AppResult<ThemeConfigModel>

    // 上报推送 clientId
    @FormUrlEncoded
    @POST("/api/push/bindClientId")
    suspend fun bindPushClientId(@Field("clientId") clientId: String): AppResult<Any>
    // G2
    // G3
    // G4
    // G5
    // G6
    // G7
    // 上传一个文件，返回可访问的地址
    @Multipart
    @POST("/api/file/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part): AppResult<String>
    // G8
}
