/*
 * Declares the Retrofit calls for hot topics, covering search, the followed list, details,
 * statistics and paged content. It also covers the topics bound to a news item, notice
 * permissions, answering organization invitations, and the aliyunnm upload and transcoding
 * requests. Every method is a suspend function returning an AppResult envelope.
 */
package com.ralnenor.module_main.net

import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.module_main.body.UploadVideoJobVo
import com.ralnenor.module_main.body.UploadVideoVo
import com.ralnenor.module_main.model.AliTranscodeResult
import com.ralnenor.module_main.model.AliyunUploadModel
import com.ralnenor.module_main.model.ChannelCategoryModel
import com.ralnenor.module_main.model.HotTopicCntInfo
import com.ralnenor.module_main.model.HotTopicModel
import com.ralnenor.module_main.model.HotTopicNum
import com.ralnenor.module_main.model.ManuscriptModel
import com.ralnenor.module_main.model.MessageMcnModel

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface SWApiService {

    //搜索的热门推荐列表
    @GET("/api/hottopic/search")
    suspend fun getHotTopicNew(
        @Query("title") title: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): AppResult<List<HotTopicModel>>

    //关注的专题
    @GET("/api/hottopic/attentionList")
    suspend fun getAttentionTopicList(
        @QueryMap map: Map<String, Any>
    ): AppResult<AppListResult<HotTopicModel>>

    //专题详情接口
    @GET("/api/topicManage/getTopicById")
    suspend fun getTopicDetailInfoNew(@Query("id") id: String): AppResult<HotTopicModel>

    //专题详情统计
    @GET("/api/topicManage/getTopicStatisticsData")
    suspend fun getTopicDetailNum(@Query("id") id: String): AppResult<HotTopicNum>

    // 获取专题详情列表
    @GET("/api/topicManage/getTopicManuscriptList")
    suspend fun getTopicDetailList(
        @Query("topicId") id: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 5
    ):AppResult<AppListResult<ManuscriptModel>>

    /**
     * Fetches a topic's content by id, defaulting to page 1 with 5 items. Unlike
     * getTopicDetailList, the result is a single HotTopicModel rather than an AppListResult page.
     */
    @GET("/api/hottopic/contentList")
    suspend fun getTopicList(
        @Query("id") id: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 5
    ): AppResult<HotTopicModel>

    //获取专题统计数据
    @GET("/api/hottopic/statisticsData")
    suspend fun getTopicDetailLikeCnt(@Query("id") id: String): AppResult<HotTopicCntInfo>

    // 获取平台绑定的专题列表
    @GET("/api/news/getNewsTagFromCategory")
    suspend fun getNewsTagFromCategory(
        @Query("n_id") n_id: String,
        @Query("category") category: String,
        @Query("option_type") option_type: String
    ): AppResult<ChannelCategoryModel>

    //发布界面动态获取消息通知上传权限
    @GET("/api/notice/getNoticeAuth")
    suspend fun getNoticeAuth(
        @Query("page") page: Int,
        @Query("size") size: Int
    ):AppResult<AppListResult<MessageMcnModel>>

    //处理机构给的邀请信息（同意，拒绝）
    @FormUrlEncoded
    @POST("/api/mcn/dealInviteInfo")
    suspend fun dealInviteInfo(
        @Field("invite_info_id") invite_info_id: Int,
        @Field("status") status: Int
    ): AppResult<Any>

    /**
     * Sends UploadVideoVo as a JSON body and returns the video upload details as an
     * AliyunUploadModel.
     */
    @POST("/api/aliyunnm/createUploadVideo")
    suspend fun createUploadVideo(@Body body: UploadVideoVo): AppResult<AliyunUploadModel>

    /**
     * The image variant needs only a title, sent as a query parameter, and returns the same
     * AliyunUploadModel type.
     */
    @GET("/api/aliyunnm/createUploadImage")
    suspend fun createUploadImage(@Query("title")title:String): AppResult<AliyunUploadModel>

    /**
     * Requests the transcoding jobs described by an UploadVideoJobVo JSON body; the answer is
     * decoded as AliTranscodeResult.
     */
    @POST("/api/aliyunnm/submitTranscodeJobs")
    suspend fun submitTranscodeJobs(@Body body: UploadVideoJobVo): AppResult<AliTranscodeResult>
}
