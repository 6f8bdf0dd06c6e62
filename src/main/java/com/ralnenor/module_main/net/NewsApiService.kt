/*
 * Declares the news module's Retrofit endpoints: channels and feeds, following, topics,
 * manuscripts and their settings, rewards, drafts, video lists and live rooms. Each suspend
 * function becomes one HTTP call, so it must be called from a coroutine. @Query values go into the
 * URL. @Field and @FieldMap values form a form-encoded body, which is why those methods carry
 * @FormUrlEncoded, and @Body objects are serialized whole by the converter. Every reply is wrapped
 * in AppResult, and paged lists add AppListResult around the item type. @JvmSuppressWildcards on
 * the interface keeps generic parameters such as Map<String, Any> free of Java wildcards, which
 * Retrofit's reflection needs for the @FieldMap and @QueryMap methods. Paging parameter names
 * differ by endpoint: the home and follow feeds use pageNum and pageSize, while drafts and live
 * lists use page and size.
 */
package com.ralnenor.module_main.net

import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.base.AppResult
import retrofit2.http.*
import com.ralnenor.module_main.model.ArticleBean
import com.ralnenor.module_main.body.HotReportListVo
import com.ralnenor.module_main.model.ChannelInfoModel
import com.ralnenor.module_main.model.FollowNewsModel
import com.ralnenor.module_main.model.HotReportModel
import com.ralnenor.module_main.model.SearchRecommendModel
import com.ralnenor.module_main.model.TopicModel
import com.ralnenor.module_main.model.RecommendChannelAreaModel
import com.ralnenor.module_main.body.EditUserInfoVo
import com.ralnenor.module_main.model.HotTopicModel
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.LiveDetailModel
import com.ralnenor.module_main.model.LiveImageAndTextLiveModel

/**
 * 新闻接口
 */
@JvmSuppressWildcards
interface NewsApiService {
    // 广告点击上报
    @GET("/api/advert/click")
    suspend fun clickAd(@Query("id") id: Int?): AppResult<Any>

    // 信息流广告点击上报
    @GET("/api/advert/feedClick")
    suspend fun clickFollowAd(@Query("id") id: Int): AppResult<Any>
    // 频道分组（type 为 my 的一组是我的频道）；isCitySelectBack 为 1 表示刚选择过城市
    @GET("/api/channel/list")
    suspend fun getChannelList(
        @Query("isCitySelectBack") isCitySelectBack: Int?,
        @Query("longitude") longitude: String?,
        @Query("latitude") latitude: String?
    ): AppResult<List<ChannelInfoModel>>

    // 保存我的频道，channelIds 以逗号分隔
    @FormUrlEncoded
    @POST("/api/channel/save")
    suspend fun saveMyChannel(@Field("channelIds") channelIds: String): AppResult<Any>

    // 频道信息流（含卡片）
    @GET("/api/news/homeList")
    suspend fun getHomeNewsList(
        @Query("channelId") channelId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): AppResult<AppListResult<HomeNewsBean>>

    // 关注页：关注的用户和他们的新闻
    @GET("/api/news/followList")
    suspend fun getFollowNews(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): AppResult<FollowNewsModel>

    // 话题频道
    @GET("/api/topic/feedList")
    suspend fun getTopicFeed(
        @Query("wd") wd: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): AppResult<AppListResult<TopicModel>>

    // 搜索热词
    @GET("/api/search/hotWords")
    suspend fun getSearchHotWords(): AppResult<List<SearchRecommendModel>>

    // 关注 / 取消关注用户：type 1 关注，2 取消
    @FormUrlEncoded
    @POST("/api/user/follow")
    suspend fun followUser(@Field("u_id") uId: String, @Field("type") type: Int): AppResult<Any>

    // 提交稿件（文章、视频、图集），进入审核
    @POST("/api/manuscript/publish")
    suspend fun publishManuscript(@Body body: ArticleBean): AppResult<Any>

    // 分类热点
    @POST("/api/news/categoryGroupClassify")
    suspend fun getCategoryGroupClassifyNews(@Body body: HotReportListVo): AppResult<ArrayList<HotReportModel>>
    // 可切换的地区频道
    @GET("/api/channel/areas")
    suspend fun getAreaChannels(): AppResult<List<RecommendChannelAreaModel>>
    // 修改用户资料
    @POST("/api/user/edit")
    suspend fun editUser(@Body body: EditUserInfoVo): AppResult<Any>

    // 用户是否有原创权益
    @GET("/api/user/originalRight")
    suspend fun getOriginalRight(@Query("userId") userId: String?): AppResult<Boolean>
    // 稿件详情（文章、图集），code 为短链时的正文
    @GET("/api/news/detail")
    suspend fun getNewsDetail(@Query("n_id") nId: String): AppResult<HomeNewsBean>

    /**
     * Fetches the body text for a short-link code and sends it as the code query parameter, which
     * Retrofit URL-encodes, so the code can be passed as received. The result is a plain String
     * inside AppResult rather than a HomeNewsBean. Callers therefore get only the content, without
     * title, author or type, and must use getNewsDetail when they need those fields.
     */
    @GET("/api/news/content")
    suspend fun getNewsContentByCode(@Query("code") code: String): AppResult<String>

    // 稿件关联的话题
    @GET("/api/news/topics")
    suspend fun getManuscriptTopics(@Query("manuscriptId") manuscriptId: String): AppResult<ArrayList<HotTopicModel>>

    // 收藏 / 取消收藏稿件：type 1 收藏，2 取消
    @FormUrlEncoded
    @POST("/api/news/collect")
    suspend fun collectNews(@FieldMap map: Map<String, Any>): AppResult<Any>

    // 不感兴趣的理由
    @FormUrlEncoded
    @POST("/api/news/dislike")
    suspend fun dislikeNews(@Field("n_id") nId: String, @Field("reason") reason: String): AppResult<Any>

    // 仅自己可见：1 是，0 否
    @FormUrlEncoded
    @POST("/api/news/onlyMe")
    suspend fun setOnlyMe(@Field("n_id") nId: String, @Field("n_only_me_see") onlyMe: Int): AppResult<Any>

    // 删除自己的稿件
    @FormUrlEncoded
    @POST("/api/news/delete")
    suspend fun deleteNews(@Field("n_id") nId: String): AppResult<Any>

    // 开关稿件的赞赏：1 开，0 关
    @FormUrlEncoded
    @POST("/api/news/reward/switch")
    suspend fun setReward(@Field("n_id") nId: Int, @Field("n_reward") reward: Int): AppResult<Any>

    // 赞赏稿件作者，amount 为金额（元）
    @FormUrlEncoded
    @POST("/api/news/reward")
    suspend fun reward(@Field("n_id") nId: String, @Field("amount") amount: Int): AppResult<Any>

    // 草稿箱：数量与列表
    @GET("/api/draft/num")
    suspend fun getDraftNum(): AppResult<String>

    /**
     * Pages through the user's drafts using the page and size query names, not the pageNum and
     * pageSize of the feed endpoints, so callers must not mix the two styles. Items reuse
     * HomeNewsBean, so drafts share the feed's item model. getDraftNum above returns the count as
     * a String, which callers must convert before treating it as a number.
     */
    @GET("/api/draft/list")
    suspend fun getDraftList(@Query("page") page: Int, @Query("size") size: Int): AppResult<AppListResult<HomeNewsBean>>
    // 视频列表：n_id 为起始视频（第一页以它开头），u_id/is_mine 取该作者的视频，hot 为 1 取热榜，
    // vertical 为 1 只取竖版短视频，channel 为频道
    @GET("/api/video/list")
    suspend fun getVideoList(@QueryMap map: Map<String, Any>): AppResult<AppListResult<HomeNewsBean>>

    // 合集中的一个视频
    @GET("/api/video/collection")
    suspend fun getCollectionVideo(@Query("n_id") nId: String, @Query("series_id") seriesId: String): AppResult<HomeNewsBean>

    // 记录一次浏览
    @FormUrlEncoded
    @POST("/api/news/click")
    suspend fun postDetailClick(
        @Field("n_id") nId: String, @Field("n_type") nType: Int, @Field("u_id") uId: String
    ): AppResult<Any>

    // 直播列表
    @GET("/api/live/list")
    suspend fun getLiveList(@Query("page") page: Int, @Query("size") size: Int): AppResult<AppListResult<LiveDetailModel>>

    // 预约中的直播
    @GET("/api/live/subscribeList")
    suspend fun getLiveSubscribeList(): AppResult<ArrayList<LiveDetailModel>>

    // 直播详情
    @GET("/api/live/detail")
    suspend fun getLiveDetail(@Query("n_id") nId: String): AppResult<LiveDetailModel>

    // 直播状态和观看人数
    @GET("/api/live/status")
    suspend fun getLiveStatus(@Query("n_id") nId: String): AppResult<LiveDetailModel>

    // 预约直播：type 1 预约，2 取消
    @FormUrlEncoded
    @POST("/api/live/subscribe")
    suspend fun subscribeLive(@Field("n_id") nId: String, @Field("type") type: Int): AppResult<Any>

    // 点赞直播
    @FormUrlEncoded
    @POST("/api/live/like")
    suspend fun likeLive(@Field("n_id") nId: String): AppResult<Any>

    // 图文直播的内容
    @GET("/api/live/imageTextList")
    suspend fun getLiveImageTextList(
        @Query("n_id") nId: String, @Query("page") page: Int, @Query("size") size: Int
    ): AppResult<AppListResult<LiveImageAndTextLiveModel>>
}
