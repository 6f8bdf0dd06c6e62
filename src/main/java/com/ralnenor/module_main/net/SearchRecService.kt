package com.ralnenor.module_main.net

import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.base.AppResult
import retrofit2.http.*
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.OneStepServiceHallModel
import com.ralnenor.module_main.model.PersonFollowModel

/**
 * 搜索推荐词
 */
interface SearchRecService {
    // 搜索资讯：type 0 全部资讯，2 视频；wd 为关键词，结果带 highlight（命中处以 <em> 标出）
    @GET("/api/search/news")
    suspend fun searchNews(
        @Query("wd") wd: String,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): AppResult<AppListResult<HomeNewsBean>>

    // 搜索用户
    @GET("/api/search/user")
    suspend fun searchUser(@Query("wd") wd: String, @Query("page") page: Int, @Query("size") size: Int): AppResult<AppListResult<PersonFollowModel>>

    // 搜索政务服务
    @GET("/api/search/service")
    suspend fun searchService(@Query("wd") wd: String): AppResult<List<OneStepServiceHallModel>>
}
