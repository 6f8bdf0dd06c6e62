package com.ralnenor.module_community.view.comment

/**
 * 社区评论；commentId 非空时是该评论下的回复
 */
class CommunityCommentModel(
    val id: String? = null,
    val commentId: String? = null,
    val content: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val userId: String? = null,
    val location: String? = null,
    val createTime: String? = null
)
