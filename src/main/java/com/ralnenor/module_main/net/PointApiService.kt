/*
 * Declares the Retrofit calls for points and daily sign-in: the user's point summary and paged
 * history, turning the sign-in reminder on or off, the current seven-day cycle, one month's
 * sign-in record, signing in, and reporting a user event as form fields. Each is a suspend
 * function returning an AppResult envelope.
 */
package com.ralnenor.module_main.net

import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.module_main.model.MonthlySignIn
import com.ralnenor.module_main.model.MyPointDetailModel
import com.ralnenor.module_main.model.PointRecordModel
import com.ralnenor.module_main.model.SevenDaysSignInModel
import com.ralnenor.module_main.utils.CollectionPointModel

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PointApiService {

    //获取我的积分体系信息
    @GET("/api/points/myDetail")
    suspend fun getMyPointDetail(): AppResult<MyPointDetailModel>

    //获取我的积分体系列表信息
    @GET("/api/points/history")
    suspend fun getPointHistory(
        @Query("pageNum") page: Int,
        @Query("pageSize") size: Int
    ): AppResult<AppListResult<PointRecordModel>>

    //打开签到通知
    @GET("/api/remind/on/sign_in")
    suspend fun openSignRemind(): AppResult<Boolean>

    //关闭签到通知
    @GET("/api/remind/off/sign_in")
    suspend fun closeSignRemind(): AppResult<Boolean>

    //获取首页的七天的签到信息
    @GET("/api/signIn/current/cycle")
    suspend fun getSevenDaysSignInfo(): AppResult<SevenDaysSignInModel>

    // 进行签到
    @GET("/api/signIn/submit")
    suspend fun signIn(@Query("complement") complement: Boolean = false): AppResult<CollectionPointModel>

    //获取我的签到信息
    @GET("api/signIn/monthly/info")
    suspend fun getMonthInfo(
        @Query("year") year: Int,
        @Query("month") month: Int
    ): AppResult<MonthlySignIn>

    //上报用户行为事件
    @FormUrlEncoded
    @POST("/api/collect/user/event")
    suspend fun collectionPoint(@FieldMap map: Map<String, String>): AppResult<ArrayList<CollectionPointModel>>

}
