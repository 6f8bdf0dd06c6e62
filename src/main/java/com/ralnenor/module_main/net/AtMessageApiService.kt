/*
 * Declares the Retrofit endpoints behind the message feature: listing, searching and filtering
 * messages per series, their replies and comments, the online, offline, reply, delete and top
 * actions, likes and favorites, the reply-account list, statistics, and the share settings per
 * series. Every method is a suspend function, so callers run it inside a coroutine and get back
 * the decoded AppResult envelope, with paged lists wrapped in AppListResult. Most calls send their
 * arguments as URL query parameters. Replies and new comments go out as JSON bodies, and a new
 * message is posted as one form field named data.
 */
package com.ralnenor.module_main.net

import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.module_main.model.AllSeriesShareModel
import com.ralnenor.module_main.model.AtCommentModel
import com.ralnenor.module_main.model.AtHomeModel
import com.ralnenor.module_main.model.AtManagePersonItem
import com.ralnenor.module_main.model.AtManageReply
import com.ralnenor.module_main.model.AtManageSummary
import com.ralnenor.module_main.model.AtMessageDetailModel
import com.ralnenor.module_main.model.AtMessageReplyModel
import com.ralnenor.module_main.model.AtOptionModel
import com.ralnenor.module_main.model.FamousPeopleModel
import com.ralnenor.module_main.view.comment.AddCommentVO

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface AtMessageApiService {

    //AT首页-获取ddAccount列表
    @GET("/msgapi/ddaccount/getList")
    suspend fun getDdAccountList(
        @Query("seriesId") seriesId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("classifyIds") classifyIds: String? = null,
        @Query("key") key: String? = null
    ): AppResult<AppListResult<FamousPeopleModel>>

    //AT首页-获取子栏目列表（分类）
    @GET("/msgapi/classify/optionList")
    suspend fun getOptionList(
        @Query("seriesId") seriesId: String,
        @Query("type") type: String? = null
    ): AppResult<List<AtOptionModel>>

    //AT首页-获取父标签孩子列表(二级弹框数据)
    @GET("/msgapi/classify/getChildrenById")
    suspend fun getOptionChildrenById(
        @Query("id") id: String
    ): AppResult<MutableList<AtOptionModel>>

    //AT首页-获取加载项目信息
    @GET("/msgapi/homePage/get")
    suspend fun loadSingleSeries(
        @Query("seriesId") seriesId: String
    ): AppResult<AtHomeModel>

    //AT首页-上线留言
    @GET("/msgapi/leaveMessage/online")
    suspend fun atSeriesOnLine(
        @Query("seriesId") seriesId: String, @Query("id") id: String
    ): AppResult<Any>

    //AT首页-下线留言
    @GET("/msgapi/leaveMessage/offline")
    suspend fun atSeriesOffLine(
        @Query("seriesId") seriesId: String, @Query("id") id: String
    ): AppResult<Any>

    //AT首页-回复留言
    @POST("/msgapi/leaveMessage/reply/save")
    suspend fun atSeriesReply(
        @Body map: AtManageReply
    ): AppResult<Any>

    //AT首页-获取可回复账号列表
    @GET("/msgapi/leaveMessage/replyAccountList")
    suspend fun getAtSeriesGiveToList(
        @Query("seriesId") seriesId: String,
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): AppResult<AppListResult<AtManagePersonItem>>

    //AT首页-搜索留言列表
    @GET("/msgapi/leaveMessage/assignList")
    suspend fun searchAtSeriesList(
        @Query("seriesId") seriesId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("key") keyword: String
    ): AppResult<AppListResult<AtMessageDetailModel>>

    //AT首页-获取留言列表
    @GET("/msgapi/leaveMessage/list")
    suspend fun getAtMessageList(
        @Query("seriesId") seriesId: String? = null,
        @Query("page") page: Int,
        @Query("size") size: Int?,
        @Query("key") key: String? = null,
        @Query("classifyIds") classifyIds: List<String>? = null,
        @Query("param") param: String = "list",
        @Query("sort") sort: Int = 0
    ): AppResult<AppListResult<AtMessageDetailModel>>

    //AT首页-获取分配留言列表
    @GET("/msgapi/leaveMessage/assignList")
    suspend fun getAtSeriesList(
        @Query("seriesId") seriesId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("replyStatus") replyStatus: Int?,
        @Query("param") param: String,
        @Query("leaveMsgDate") leaveMsgDate: String,
        @Query("classifyIds") classifyIds: MutableList<Int>
    ): AppResult<AppListResult<AtMessageDetailModel>>

    //AT首页-获取维权留言列表
    @GET("/msgapi/leaveMessage/protectRightList")
    suspend fun getProtectRightList(
        @Query("classifyId") classifyId: Int? = null,
        @Query("keyword") keyword: String? = null,
        @Query("replyStatus") replyStatus: Int?,
        @Query("sort") sort: Int?,
        @Query("seriesId") seriesId: String? = null,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): AppResult<AppListResult<AtMessageDetailModel>>

    //AT首页-获取回复我的列表信息
    @GET("/msgapi/leaveMessage/myReply/list")
    suspend fun getUserReplyList(
        @Query("replyUserId") replyUserId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): AppResult<AppListResult<AtMessageReplyModel>>

    //AT首页-删除留言回复
    @GET("/msgapi/leaveMessage/reply/remove")
    suspend fun atSeriesDeleteMessage(
        @Query("seriesId") seriesId: String, @Query("id") id: Int
    ): AppResult<Any>

    //AT首页-获取管理权限
    @GET("/msgapi/leaveMessage/manageRole")
    suspend fun getAtSeriesManage(
        @Query("seriesId") seriesId: String
    ): AppResult<Boolean>

    //AT首页-获取留言统计数据
    @GET("/msgapi/leaveMessage/statistics")
    suspend fun getAtSeriesStatics(
        @Query("seriesId") seriesId: String
    ): AppResult<AtManageSummary>

    //AT首页-获取留言详情
    @GET("/msgapi/leaveMessage/detail")
    suspend fun getAtDetailData(
        @Query("id") id: String,
    ): AppResult<AtMessageDetailModel>

    //AT首页-获取留言详情回复列表
    @GET("/msgapi/leaveMessage/reply/list")
    suspend fun getAtDetailReplyList(
        @QueryMap map: Map<String, Any>
    ): AppResult<AppListResult<AtMessageReplyModel>>

    //AT首页-置顶留言评论
    @GET("/msgapi/comment/top")
    suspend fun topAtComment(
        @QueryMap map: Map<String, Any>
    ): AppResult<Any>

    //AT首页-提交留言
    @FormUrlEncoded
    @POST("/msgapi/leaveMessage/submit2")
    suspend fun writeAtMessage(
        @Field("data") data: String
    ): AppResult<Any>


    //AT首页-点赞留言评论
    @GET("/msgapi/comment/like")
    suspend fun likeAtComment(
        @QueryMap map: Map<String, Any>
    ): AppResult<Any>

    //AT首页-点赞/取消点赞留言
    @GET("/msgapi/likes/leave-message/action")
    suspend fun likeAt(
        @Query("id") id: String,
        @Query("action") action: String
    ): AppResult<Any>

    //AT首页-留言点赞列表
    @GET("/msgapi/likes/list")
    suspend fun likeAtMessage(
        @QueryMap map: Map<String, Any>
    ): AppResult<AppListResult<AtMessageDetailModel>>

    //留言详情-添加评论
    @POST("/api/comment/add")
    suspend fun addComment(@Body map: AddCommentVO): AppResult<AtCommentModel>

    // 获取留言评论/回复列表
    @GET("/api/comment/getList")
    suspend fun getCommentList(
        @QueryMap map: Map<String, Any>
    ): AppResult<AppListResult<AtCommentModel>>


    //AT首页-收藏/取消收藏留言
    @GET("/msgapi/favorites/leave-message/action")
    suspend fun collectionAt(
        @Query("id") id: String,
        @Query("action") action: String
    ): AppResult<Any>

    //AT首页-留言收藏列表
    @GET("/msgapi/favorites/list")
    suspend fun collectionAtMessage(
        @QueryMap map: Map<String, Any>
    ): AppResult<AppListResult<AtMessageDetailModel>>

    // 全系列-分享配置查询
    @GET("/msgapi/shareConfig/allHomePage")
    suspend fun getAllSeriesShare(): AppResult<List<AllSeriesShareModel>>

    // 全系列-分享配置查询-用户推荐
    @GET("/msgapi/shareConfig/userRecommend")
    suspend fun getUserRecommendShare(
        @Query("seriesId") seriesId: String
    ): AppResult<AllSeriesShareModel>

    // 全系列-分享配置查询-留言区
    @GET("/msgapi/shareConfig/allMessage")
    suspend fun getAllMessageShare(
        @Query("seriesId") seriesId: String
    ): AppResult<AllSeriesShareModel>

    // 全系列-分享配置查询-homePage
    @GET("/msgapi/shareConfig/homePage")
    suspend fun getHomePageShare(
        @Query("seriesId") seriesId: String
    ): AppResult<AllSeriesShareModel>

}
