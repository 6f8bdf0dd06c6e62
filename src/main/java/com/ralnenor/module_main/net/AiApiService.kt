package com.ralnenor.module_main.net

import com.ralnenor.lib_network.base.AppResult
import retrofit2.http.*

/**
 * AI 助手接口
 */
interface AiApiService {
    // AI 助手回答一个问题
    @FormUrlEncoded
    @POST("/api/ai/ask")
    suspend fun askAssistant(@Field("question") question: String): AppResult<String>
    //AI 为稿件写一条评论
    @GET("/api/ai/comment")
    suspend fun aiComment(@Query("n_id") id: String): AppResult<String>
}
