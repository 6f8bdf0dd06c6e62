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
 * 埋点日志接口
 */
interface LogApiService {
    // G1
    // 埋点上报
    @FormUrlEncoded
    @POST("/log/app/report")
    suspend fun report(@FieldMap map: Map<String, String>): AppResult<Any>
    // G2
    // G3
    // G4
    // G5
    // G6
    // G7
    // G8
}
