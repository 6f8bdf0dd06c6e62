package com.ralnenor.module_main.net

import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.base.AppResult
import retrofit2.http.*
import com.ralnenor.module_main.model.ActivityClassifyModel
import com.ralnenor.module_main.model.ActivityMySignUpModel
import com.ralnenor.module_main.model.ActivityOrderModel
import com.ralnenor.module_main.model.ActivitySquareModel

/**
 * 活动接口
 */
@JvmSuppressWildcards
interface ActivityApiService {
    // 活动分类
    @GET("/api/activity/classify")
    suspend fun getActivityClassify(): AppResult<ActivityClassifyModel>

    // 活动列表：status 11,12 进行中、13 已结束、0 全部；scope all 全部、my 我参与的；classify 分类；keyword 搜索
    @GET("/api/activity/list")
    suspend fun getActivityList(@QueryMap map: Map<String, Any>): AppResult<AppListResult<ActivitySquareModel>>

    // 我的报名
    @GET("/api/activity/mySignUp")
    suspend fun getMySignUpList(@Query("page") page: Int, @Query("size") size: Int): AppResult<AppListResult<ActivityMySignUpModel>>

    // 报名订单的支付参数
    @FormUrlEncoded
    @POST("/api/activity/order/pay")
    suspend fun getActivityOrder(@Field("orderNo") orderNo: String, @Field("payType") payType: String): AppResult<ActivityOrderModel>
}
