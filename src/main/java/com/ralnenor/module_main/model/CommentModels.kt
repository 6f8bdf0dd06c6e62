/*
 * AtCommentModel is one comment or reply as parsed from the server, with replies nested in
 * children. The same object also holds mutable display state that the comment list reads and
 * writes. DeleteCommentModel carries the count left after a delete.
 */
package com.ralnenor.module_main.model

import java.io.Serializable

/**
 * 一条评论或回复。commentId 为所属一级评论（一级评论为空），children 为已加载的回复；
 * 其后的字段是评论列表的显示状态，不来自接口
 */
class AtCommentModel(
    var id: String? = null,
    var commentId: String? = null,
    var userId: String = "",
    var nickname: String? = null,
    var avatar: String? = null,
    var authenticationType: List<String>? = null,
    var content: String? = null,
    var createTime: String? = null,
    var likeNum: Int = 0,
    var like: Boolean = false,
    var top: Boolean = false,
    var display: Boolean = true,
    var replyNum: Int = 0,
    var children: ArrayList<AtCommentModel>? = null,
    var commentReplyUserId: Int = 0,
    var replyNickname: String? = null,
    var contentAnnex: ContentAnnex? = null,
    // 直播聊天：1 为系统通知
    var type: Int = 0
) : Serializable {
    /**
     * These fields are kept out of the constructor, so every new instance starts with them at
     * their defaults.
     */
    var isHeader = false
    var isShowMore = false
    var moreNumber = 0
    var isMoreLoading = false
    var isDeleteReply = false
    var currentReplyPage = 0
    var sectionIndex = 0
}

/** 删除评论后目标剩下的评论数 */
class DeleteCommentModel(val replyNum: Int = 0)
