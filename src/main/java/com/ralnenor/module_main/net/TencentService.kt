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
import com.ralnenor.module_main.model.LocationPoiModel

/**
 * 腾讯云接口
 */
interface TencentService {
    // G1
    // G2
    // G3
    // G4
    // G5
    // G6
    // G7
    // G8
    // 周边地点：boundary 为 nearby(纬度,经度,半径米)
    @GET("/ws/place/v1/search")
    suspend fun searchPlace(
        @Query("boundary") boundary: String,
        @Query("page_index") page: Int,
        @Query("page_size") size: Int
    ): AppResult<AppListResult<LocationPoiModel>>
}
