package com.ralnenor.module_main.model

/** 管理员回复留言（leaveMessage/reply/save 的请求体） */
class AtManageReply(val messageId: String, val content: String)

/** 可回复账号列表的一项 */
class AtManagePersonItem

/** 留言统计 */
class AtManageSummary
