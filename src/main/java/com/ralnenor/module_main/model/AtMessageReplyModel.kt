package com.ralnenor.module_main.model

import java.io.Serializable

/**
 * 留言的一条回复：回复人、内容，所属留言的 id、标题和分类
 */
class AtMessageReplyModel(
    val id: String? = null,
    val leaveMessageId: Int? = null,
    val title: String? = null,
    val classifyName: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val content: String? = null,
    val createdTime: String? = null
) : Serializable
