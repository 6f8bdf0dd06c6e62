package com.ralnenor.module_community.net

import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.base.AppResult
import retrofit2.http.*
import com.ralnenor.module_community.model.CommunityListChildModel
import com.ralnenor.module_community.model.CommunityMessageModel
import com.ralnenor.module_community.model.CommunityPostModel
import com.ralnenor.module_community.model.UserInfoRegisterModel
import com.ralnenor.module_community.net.entiy.CommentUpEntity
import com.ralnenor.module_community.net.entiy.CommunityCommentEntity
import com.ralnenor.module_community.net.entiy.ReplyUpEntity
import com.ralnenor.module_main.model.JacketUserModel

/**
 * 社区接口
 */
interface CommunityApiService {
    // 我发布的帖子
    @GET("/community/post/mine")
    suspend fun getMyPostList(@Query("type") type: Int, @Query("page") page: Int, @Query("size") size: Int): AppResult<AppListResult<CommunityPostModel>>
    // 社区热搜词
    @GET("/community/search/hot")
    suspend fun getHotSearch(): AppResult<List<String>>

    // 圈子列表；scope "0" 我创建的，"1" 我加入的，不传为全部
    @GET("/community/circle/list")
    suspend fun getCircleList(@Query("page") page: Int, @Query("size") size: Int, @Query("scope") scope: String? = null): AppResult<AppListResult<CommunityListChildModel>>

    // 帖子列表：sortId 为圈子（空为推荐），keyword 为搜索词
    @GET("/community/post/list")
    suspend fun getPostList(
        @Query("sortId") sortId: String,
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): AppResult<AppListResult<CommunityPostModel>>

    // 发布帖子
    @FormUrlEncoded
    @POST("/community/post/publish")
    suspend fun publishPost(@Field("content") content: String, @Field("location") location: String): AppResult<CommunityPostModel>

    // 社区通知
    @GET("/community/message/list")
    suspend fun getCommunityMessageList(@Query("page") page: Int, @Query("size") size: Int): AppResult<AppListResult<CommunityMessageModel>>

    // 社区通知未读数
    @GET("/community/message/unreadCount")
    suspend fun getCommunityUnreadCount(): AppResult<Int>

    // 发表评论
    @POST("/community/comment/add")
    suspend fun sendComment(@Body entity: CommentUpEntity): AppResult<CommunityCommentEntity>

    // 回复评论
    @POST("/community/comment/reply")
    suspend fun sendReply(@Body entity: ReplyUpEntity): AppResult<CommunityCommentEntity>

    // 登录后在社区注册（更新）用户资料
    @POST("/community/user/register")
    suspend fun registerUser(@Body model: UserInfoRegisterModel): AppResult<Any>

    // 用户获赞数
    @GET("/community/user/likes")
    suspend fun getUserLikes(@Query("userId") userId: Int): AppResult<Int>

    // 按 uuid 查用户
    @GET("/community/user/jacket")
    suspend fun getJacketUserInfo(@Query("uuid") uuid: String): AppResult<JacketUserModel>
}
