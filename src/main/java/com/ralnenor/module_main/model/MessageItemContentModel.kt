/*
 * Holds one message-list entry, whose messageType marks it as a comment, like or system message.
 * It also carries its business target, the reply and jump data, and the attached images.
 * hasFollow, isLike, title and typeName are var, so they can be changed after parsing. Every other
 * field keeps its parsed value.
 */
package com.ralnenor.module_main.model

import com.ralnenor.module_main.view.comment.AddCommentImageVO

class MessageItemContentModel {
    val bizCoverImage: String? = null //业务封面图
    val bizId: String? = null //业务id
    val bizTitle: String? = null //业务标题
    val bizType: String? = null
    val commentContent: String? = null
    val commentOrReplyId: String? = null
    val superiorCommentId: String? = null
    val content: String? = null
    val contentAnnex: AddCommentImageVO? = null
    var hasFollow: Boolean = false
    val image: String? = null
    var isLike: Boolean = false //是否点赞
    val isReply: Boolean = false //当 类型为评论 或 回复 区分点击类型 true 回复 false 评论
    val jumpType: String? = null
    val jumpValue: String? = null
    val messageType: String? = null //1:评论消息 2:点赞消息 3:系统消息
    val replyCommentContent: String? = null
    val replyCommentId: String? = null
    val replyContentAnnex: AddCommentImageVO? = null
    var title: String? = null
    var typeName: String? = null
}
