/*
 * Pairs each live-chat row kind with the Int view type stored in type.
 */
package com.ralnenor.module_main.adapter

/**
 * 直播聊天列表的条目类型：第一条系统公告，其余为评论
 */
enum class LiveChatType(val type: Int) {
    Notice(1),
    Comment(2)
}
