/*
 * Only createTime and content are set through the constructor, with content stored in
 * messageContent. The other fields stay null unless JSON parsing fills them.
 */
package com.ralnenor.module_main.model

/**
 * 一条消息：发送者与消息内容；content 为消息内容（评论、点赞、关注、系统通知）
 */
class MessageItemModel(val createTime: String? = null, content: MessageItemContentModel? = null) {
    val id: String? = null
    val createTimeStr: String? = null
    val senderUserId: String? = null
    val senderNickName: String? = null
    val senderAvatar: String? = null
    val senderAuthenticationType: List<String>? = null
    val messageContent: MessageItemContentModel? = content
}
