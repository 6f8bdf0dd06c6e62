package com.ralnenor.module_main.model

import java.io.Serializable

/** 发表评论后服务器返回的评论 */
class CommentModel(
    val id: String? = null,
    val content: String? = null
) : Serializable
