package com.ralnenor.module_main.net

import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.base.AppResult
import retrofit2.http.*
import com.ralnenor.module_main.model.HomeHotNewsModel
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.HotTopicModel
import com.ralnenor.module_main.model.WeatherModel
import com.ralnenor.module_community.model.UserProfileModel
import com.ralnenor.module_main.model.AppShareModel
import com.ralnenor.module_main.model.ArticleBean
import com.ralnenor.module_main.body.ThreeCheckPublishVo
import com.ralnenor.module_main.model.AtHomeModel
import com.ralnenor.module_main.model.AtMessageDetailModel
import com.ralnenor.module_main.model.AtSeriesModel
import com.ralnenor.module_main.model.CategoryModel
import com.ralnenor.module_main.model.HotReportModel
import com.ralnenor.module_main.model.OneStepServiceHallModel
import com.ralnenor.module_main.model.ThreeCheckCreatorModel
import com.ralnenor.module_main.model.ThreeCheckNewsModel
import com.ralnenor.module_main.model.ThreeCheckSelectDepartmentModel
import com.ralnenor.module_main.model.ThreeCheckSelectUserModel
import com.ralnenor.module_main.model.MessageItemModel
import com.ralnenor.module_main.model.MessageNumModel
import com.ralnenor.module_main.model.PersonFollowModel

/**
 * 业务接口
 */
interface ApiService {
    //一站式服务大厅：分组及其下的服务
    @GET("/api/oneStepService/list")
    suspend fun getServiceHallList(): AppResult<List<OneStepServiceHallModel>>
    // 资讯热榜
    @GET("/api/hot/news")
    suspend fun getNewsHotList(@Query("size") size: Int): AppResult<List<HomeHotNewsModel>>

    // 视频热榜
    @GET("/api/hot/video")
    suspend fun getVideoHotList(@Query("page") page: Int, @Query("size") size: Int): AppResult<List<HomeNewsBean>>

    // 话题热榜
    @GET("/api/hot/topic")
    suspend fun getHotTopicNew(@Query("page") page: Int, @Query("size") size: Int): AppResult<List<HotTopicModel>>

    // 地区实况天气
    @GET("/api/weather/now")
    suspend fun getWeather(@Query("city") city: String): AppResult<WeatherModel>
    // 用户主页资料，target_id 为空时为当前用户
    @GET("/api/user/profile")
    suspend fun getUserProfile(@Query("target_id") targetId: String?): AppResult<UserProfileModel>

    // 我的粉丝
    @GET("/api/user/fansList")
    suspend fun getFansUserList(@Query("page") page: Int, @Query("size") size: Int): AppResult<AppListResult<PersonFollowModel>>

    // 分享配置
    @GET("/api/share/config")
    suspend fun getShareConfig(): AppResult<AppShareModel>

    // 用户发布的稿件，n_type 1 视频
    @GET("/api/user/newsList")
    suspend fun getUserNewsList(
        @Query("u_id") uId: String, @Query("n_type") nType: Int, @Query("page") page: Int, @Query("size") size: Int
    ): AppResult<AppListResult<HomeNewsBean>>

    // 我的稿件，status 为审核状态：5 审核中，6 已发布，7 未通过，13 已下线
    @GET("/api/manuscript/mine")
    suspend fun getMyManuscripts(
        @Query("status") status: Int, @Query("page") page: Int, @Query("size") size: Int
    ): AppResult<AppListResult<HomeNewsBean>>

    // 稿件详情（再次编辑）
    @GET("/api/manuscript/detail")
    suspend fun getManuscriptDetail(@Query("manuscriptId") manuscriptId: String): AppResult<ArticleBean>

    // 未发布稿件的预览 key
    @GET("/api/manuscript/previewKey")
    suspend fun getPreviewKey(@Query("manuscriptId") manuscriptId: String, @Query("status") status: Int?): AppResult<String>

    // 删除稿件
    @FormUrlEncoded
    @POST("/api/manuscript/delete")
    suspend fun deleteManuscript(@Field("manuscriptId") manuscriptId: String, @Field("global_id") globalId: String): AppResult<Any>
    //@ 栏目：服务首页当前的栏目
    @GET("/msgapi/series/current")
    suspend fun getAtSeries(): AppResult<AtSeriesModel>

    //@ 栏目首页（列表中只有这一个栏目）
    @GET("/msgapi/homePage/list")
    suspend fun getSeriesById(@Query("seriesId") seriesId: String): AppResult<AppListResult<AtHomeModel>>

    //@ 栏目最新的领导回复
    @GET("/msgapi/leaveMessage/latestReply")
    suspend fun getLatestLeaderReplyMsg(@Query("seriesId") seriesId: String): AppResult<AppListResult<AtMessageDetailModel>>

    //稿件详情
    @GET("/api/news/getNewsInfo")
    suspend fun getNewsInfo(@Query("n_id") id: String): AppResult<HomeNewsBean>

    //热点榜首页的新闻
    @GET("/api/leaderBoard/homeNews")
    suspend fun getLeaderBoardHomeNews(): AppResult<AppListResult<HotReportModel>>

    //一站式服务：分组下的服务
    @GET("/api/oneStepService/subList")
    suspend fun getServiceSubList(@Query("id") id: Int): AppResult<List<OneStepServiceHallModel>>

    //三审三校：稿件频道
    @GET("/api/threeCheck/category")
    suspend fun getCategoryList(): AppResult<ArrayList<CategoryModel>>

    //三审三校：保存稿件，type 1 草稿 2 送审，返回稿件 id
    @POST("/api/threeCheck/save")
    suspend fun saveThreeCheckNews(@Query("type") type: Int, @Body news: ThreeCheckNewsModel): AppResult<String>

    //三审三校：审核通过后发布
    @POST("/api/threeCheck/publish")
    suspend fun publishThreeCheckNews(@Body body: ThreeCheckPublishVo): AppResult<Any>

    //三审三校：送初审
    @FormUrlEncoded
    @POST("/api/threeCheck/submitFirst")
    suspend fun submitFirstCheck(@Field("id") id: String, @Field("userId") userId: String): AppResult<Any>

    //三审三校：送给我初审的稿件
    @GET("/api/threeCheck/audit/list")
    suspend fun getThreeCheckAuditList(): AppResult<List<ThreeCheckNewsModel>>

    //三审三校：部门及其用户（根部门）
    @GET("/api/threeCheck/department/tree")
    suspend fun getThreeCheckDepartments(): AppResult<ThreeCheckSelectDepartmentModel>

    //三审三校：按姓名搜索用户
    @GET("/api/threeCheck/user/search")
    suspend fun searchThreeCheckUser(@Query("keyword") keyword: String): AppResult<List<ThreeCheckSelectUserModel>>

    //三审三校：创作者列表
    @GET("/api/threeCheck/creator/list")
    suspend fun getThreeCheckCreators(@Query("keyword") keyword: String): AppResult<List<ThreeCheckCreatorModel>>
    // 各类消息的未读数
    @GET("/api/message/noReadNums")
    suspend fun getMessageNoReadNums(): AppResult<MessageNumModel>

    // 消息列表：messageType 1 评论，2 点赞，3 系统通知，4 关注
    @GET("/api/message/list")
    suspend fun getMessageList(
        @Query("messageType") messageType: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): AppResult<AppListResult<MessageItemModel>>

    // 我关注的用户
    @GET("/api/user/followList")
    suspend fun getFollowUserList(@Query("page") page: Int, @Query("size") size: Int): AppResult<AppListResult<PersonFollowModel>>

    // 关注 / 取消关注话题：type 1 关注，2 取消
    @FormUrlEncoded
    @POST("/api/hottopic/attention")
    suspend fun followTopic(@Field("id") id: String, @Field("type") type: Int): AppResult<Any>
}
