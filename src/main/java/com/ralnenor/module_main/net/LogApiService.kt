package com.ralnenor.module_main.net

import com.ralnenor.lib_network.base.AppResult
import retrofit2.http.*

/**
 * 埋点日志接口
 */
interface LogApiService {
    // 埋点上报
    @FormUrlEncoded
    @POST("/log/app/report")
    suspend fun report(@FieldMap map: Map<String, String>): AppResult<Any>
}
