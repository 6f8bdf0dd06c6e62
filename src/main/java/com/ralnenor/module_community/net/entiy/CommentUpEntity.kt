/*
 * Request bodies for posting a comment or a reply, plus the content the server returns afterwards.
 * ReplyUpEntity inherits every comment field and adds the two ids that place the reply. All
 * request fields start as empty strings rather than null.
 */
package com.ralnenor.module_community.net.entiy

/**
 * 发表评论的请求体
 */
open class CommentUpEntity {
    var avatar = ""
    var content = ""
    var itemId = ""
    var location = ""
    var nickname = ""
    var userId = ""
}

/**
 * 发表回复的请求体：commentId 为所属评论，replyId 为被回复的回复
 */
class ReplyUpEntity : CommentUpEntity() {
    var commentId = ""
    var replyId = ""
}

/**
 * 评论或回复发表后服务端返回的内容
 */
class CommunityCommentEntity(
    val id: String? = null,
    val content: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val userId: String? = null,
    val location: String? = null,
    val createTime: String? = null
)
