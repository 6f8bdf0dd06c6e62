/*
 * Declares the Retrofit comment endpoints for several kinds of content: the ddComment calls for
 * news, the live-room calls that list comments for a stream or its playback and post new ones, the
 * comment calls used on message details, and the form-encoded calls for video manuscript comments.
 * News and live requests send typed JSON bodies. Message-detail actions pass a query map, and
 * video-manuscript actions post field maps. Each method is a suspend call returning an AppResult
 * envelope.
 */
package com.ralnenor.module_main.net

import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.module_main.body.NewsLikeModel
import com.ralnenor.module_main.model.AtCommentModel
import com.ralnenor.module_main.model.CommentModel
import com.ralnenor.module_main.model.DeleteCommentModel
import com.ralnenor.module_main.view.comment.AddCommentVO
import com.ralnenor.module_main.view.comment.AddNewsCommentVO
import com.ralnenor.module_main.view.comment.CommentListVO
import com.ralnenor.module_main.view.comment.LiveCommentListVO

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface CommentApiService {

    // 获取评论列表,分页使用
    @POST("/api/ddComment/list")
    suspend fun getCommentList(
        @Body map: CommentListVO
    ): AppResult<ArrayList<AtCommentModel>>

    // 添加评论
    @POST("/api/ddComment/add")
    suspend fun addNewsComment(@Body map: AddNewsCommentVO): AppResult<AtCommentModel>

    // 删除评论
    @GET("/api/ddComment/del")
    suspend fun deleteComment(
        @QueryMap map: Map<String, Any>
    ): AppResult<DeleteCommentModel>

    // 置顶评论
    @GET("/api/ddComment/top")
    suspend fun topComment(
        @QueryMap map: Map<String, Any>
    ): AppResult<Any>

    // 点赞评论
    @POST("/api/ddComment/like")
    suspend fun likeComment(
        @Body map: NewsLikeModel
    ): AppResult<Any>

    //直播评论列表
    @POST("/api/live/commentList")
    suspend fun getCommentListForLive(
        @Body body: LiveCommentListVO
    ): AppResult<ArrayList<AtCommentModel>>

    //直播回放使用的评论列表
    @POST("/api/live/advanceList")
    suspend fun getCommentListPlayback(
        @Body body: LiveCommentListVO
    ): AppResult<ArrayList<AtCommentModel>>

    //直播间使用评论
    @POST("/api/live/comment")
    suspend fun addLiveComment(@Body map: AddNewsCommentVO): AppResult<AtCommentModel>

    // 获取留言评论/回复列表
    @GET("/api/comment/getList")
    suspend fun getCommentList(
        @QueryMap map: Map<String, Any?>
    ): AppResult<AppListResult<AtCommentModel>>

    //AT留言详情-添加评论
    @POST("/api/comment/add")
    suspend fun addComment(@Body map: AddCommentVO): AppResult<AtCommentModel>

    //AT留言详情-点赞评论
    @GET("api/comment/like")
    suspend fun likeAtComment(
        @QueryMap map: Map<String, Any>
    ): AppResult<Any>

    //AT留言详情-删除评论
    @GET("/api/comment/remove")
    suspend fun deleteAtComment(
        @QueryMap map: Map<String, Any>
    ): AppResult<DeleteCommentModel>

    //AT留言详情-置顶评论
    @GET("/api/comment/top")
    suspend fun topAtComment(
        @QueryMap map: Map<String, Any>
    ): AppResult<Any>


    // 发表视频稿件详情评论
    @FormUrlEncoded
    @POST("/api/comment/comment")
    suspend fun postComment(@FieldMap map: Map<String, Any>): AppResult<CommentModel>

    //删除视频稿件详情评论
    @FormUrlEncoded
    @POST("/api/comment/remove")
    suspend fun postDeleteComment(@FieldMap map: Map<String, Any>): AppResult<Any>

    //点赞视频稿件详情评论
    @FormUrlEncoded
    @POST("/api/fav/favour")
    suspend fun postLike(@FieldMap map: Map<String, Any>): AppResult<Any>

    //举报视频稿件详情评论
    @FormUrlEncoded
    @POST("/api/report/report")
    suspend fun postReport(@FieldMap map: Map<String, Any>): AppResult<Any>

    //置顶/取消置顶评论
    @FormUrlEncoded
    @POST("/api/comment/operateTop")
    suspend fun operateTop(
        @Field("c_id")c_id:String,
        @Field("is_top")is_top:Int
    ):AppResult<Any>
}
