package com.ralnenor.module_main.model

/**
 * 关注页顶部的已关注用户；a_to_u_id 为空串表示末尾的“全部关注”入口
 */
data class FollowModel(
    val a_to_u_id: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val content: String? = null,
    val authenticationType: List<String>? = null
)
