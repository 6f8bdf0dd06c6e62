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
 * AI 助手接口
 */
interface AiApiService {
    // G1
    // G2
    // AI 助手回答一个问题
    @FormUrlEncoded
    @POST("/api/ai/ask")
    suspend fun askAssistant(@Field("question") question: String): AppResult<String>
    // G3
    // G4
    // G5
    // G6
    // G7
    //AI 为稿件写一条评论
    @GET("/api/ai/comment")
    suspend fun aiComment(@Query("n_id") id: String): AppResult<String>
    // G8
}
