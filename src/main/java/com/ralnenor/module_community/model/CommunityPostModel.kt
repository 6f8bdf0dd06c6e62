package com.ralnenor.module_community.model

/**
 * 社区帖子；publishStatus 为 "1" 时已发布，userId 为作者
 */
class CommunityPostModel(
    val postId: String? = null,
    val title: String? = null,
    val content: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val createTime: String? = null,
    val publishStatus: String? = null,
    val userId: String? = null,
    val commentNum: Int = 0
)
