package com.ralnenor.module_main.body

/**
 * 点赞评论的请求体：type 2 为评论；is_like 为当前状态，1 表示已赞（这次取消）
 */
class NewsLikeModel(
    val type: Int,
    val n_id: String,
    val n_type: Int,
    val n_title: String,
    val n_cover_url: String?,
    val is_like: Int,
    val to_u_id: String,
    val c_id: String,
    val c_content: String?
)
