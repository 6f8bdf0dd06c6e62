package com.ralnenor.module_main.net

import com.ralnenor.lib_network.base.AppResult
import retrofit2.http.*
import com.ralnenor.module_main.model.AdvertModel

/**
 * 广告接口
 */
interface AdApiService {
    // 当前的广告，type 1 开屏 2 首页
    @GET("/api/advert/current")
    suspend fun getAdvert(@Query("type") type: Int): AppResult<AdvertModel>
    // 详情页中的广告
    @GET("/api/advert/detail")
    suspend fun getDetailAdvert(@Query("n_id") nId: String): AppResult<AdvertModel>
}
