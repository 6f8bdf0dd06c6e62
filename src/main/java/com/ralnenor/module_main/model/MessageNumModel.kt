package com.ralnenor.module_main.model

/**
 * 各类消息的未读数
 */
class MessageNumModel(
    val likeNum: Int? = null,
    val collectNum: Int? = null,
    val followNum: Int? = null,
    val commentNum: Int? = null,
    val authNum: Int? = null,
    val systemNum: Int? = null
)
