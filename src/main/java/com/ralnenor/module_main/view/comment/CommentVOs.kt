/*
 * Holds the request bodies for comment lists, live chat pages and new comments or replies. Callers
 * set the fields they need and leave the rest at the defaults shown.
 */
package com.ralnenor.module_main.view.comment

import com.ralnenor.module_main.model.ContentAnnex

/** 新闻评论列表的请求体：type 1 评论，2 某条评论（commentId）的回复 */
class CommentListVO {
    var bizId = ""
    var page = 1
    var commentId: String? = null
    var type = 1
    var comment_type = 1
}

/** 直播聊天的请求体：lastId 不为空时取它之前的一页 */
class LiveCommentListVO(val n_id: String, val page: Int, val lastId: String? = null)

/** 发表新闻（直播）评论或回复：c_id 为被回复的评论 */
class AddNewsCommentVO {
    var n_id = ""
    var type = 1
    var to_u_id: String? = null
    var n_title: String? = null
    var n_cover_url: String? = null
    var n_type = 0
    var c_id: String? = null
    var content: String? = null
    var content_img_url: String? = null
    /**
     * Image width and height default to 0 alongside a null image url.
     */
    var content_img_width = 0
    var content_img_height = 0
}

/** 发表留言、帖子的评论：type 2 为回复，commentId 为一级评论，commentReplyId 为被回复的回复 */
class AddCommentVO {
    var isAnonymous = false
    var bizId = ""
    /**
     * bizType defaults to "NEWS" unless the caller sets another value.
     */
    var bizType = "NEWS"
    var bizTitle: String? = null
    var type = 1
    var commentId: String? = null
    var commentReplyId: String? = null
    var commentReplyUserId: String? = null
    var content: String? = null
    /**
     * contentAnnex is a val created with the body, so callers fill in its fields rather than
     * replacing it.
     */
    val contentAnnex = ContentAnnex()
}
