package com.ralnenor.module_community.model

/**
 * 社区通知；read 为 0 时未读
 */
class CommunityMessageModel(
    val id: String? = null,
    val title: String? = null,
    val content: String? = null,
    val created: String? = null,
    val read: Int? = null,
    val deleted: Int? = null
)
