package com.ralnenor.module_main.net

import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.base.AppResult
import retrofit2.http.*
// imports G1
import com.ralnenor.module_main.model.AdvertModel
// imports G2
// imports G3
// imports G4
// imports G5
// imports G6
// imports G7
// imports G8

/**
 * 广告接口
 */
interface AdApiService {
    // G1
    // 当前的广告，type 1 开屏 2 首页
    @GET("/api/advert/current")
    suspend fun getAdvert(@Query("type") type: Int): AppResult<AdvertModel>
    // G2
    // G3
    // G4
    // G5
    // 详情页中的广告
    @GET("/api/advert/detail")
    suspend fun getDetailAdvert(@Query("n_id") nId: String): AppResult<AdvertModel>
    // G6
    // G7
    // G8
}
