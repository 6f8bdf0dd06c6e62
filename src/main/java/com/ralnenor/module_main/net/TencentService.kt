package com.ralnenor.module_main.net

import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.base.AppResult
import retrofit2.http.*
import com.ralnenor.module_main.model.LocationPoiModel

/**
 * 腾讯云接口
 */
interface TencentService {
    // 周边地点：boundary 为 nearby(纬度,经度,半径米)
    @GET("/ws/place/v1/search")
    suspend fun searchPlace(
        @Query("boundary") boundary: String,
        @Query("page_index") page: Int,
        @Query("page_size") size: Int
    ): AppResult<AppListResult<LocationPoiModel>>
}
