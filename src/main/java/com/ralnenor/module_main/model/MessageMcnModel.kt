package com.ralnenor.module_main.model

/**
 * MCN 机构邀请消息：id 为邀请 id，status 0 待处理，1 已同意，2 已拒绝
 */
class MessageMcnModel(
    val id: Int = 0,
    val content: String? = null,
    val createTime: String? = null,
    var status: Int = 0
)
