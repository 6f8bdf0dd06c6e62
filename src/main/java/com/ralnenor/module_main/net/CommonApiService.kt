package com.ralnenor.module_main.net

import com.ralnenor.lib_network.base.AppResult
import retrofit2.http.*
import com.ralnenor.module_main.model.AppVersionModel
import com.ralnenor.module_main.model.ThemeConfigModel
import okhttp3.MultipartBody

/**
 * 通用接口
 */
interface CommonApiService {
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
    // 上传一个文件，返回可访问的地址
    @Multipart
    @POST("/api/file/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part): AppResult<String>
}
