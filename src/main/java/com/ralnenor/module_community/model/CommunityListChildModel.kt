package com.ralnenor.module_community.model

/**
 * 一个圈子
 */
class CommunityListChildModel(
    val id: String? = null,
    val name: String? = null,
    val icon: String? = null,
    val introduction: String? = null,
    val memberNum: Int = 0
)
