package com.ralnenor.module_main.model

/** 可留言的领导（名人）账号：头像、昵称、职务 */
class FamousPeopleModel(
    val u_id: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val position: String? = null
)
