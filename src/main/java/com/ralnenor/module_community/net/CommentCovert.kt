package com.ralnenor.module_community.net

import com.ralnenor.module_community.net.entiy.CommunityCommentEntity
import com.ralnenor.module_community.view.comment.CommunityCommentModel

/** 新发表的评论转为列表显示的评论 */
fun sendCommentCovert(entity: CommunityCommentEntity) = CommunityCommentModel(
    entity.id, "", entity.content, entity.nickname, entity.avatar, entity.userId, entity.location, entity.createTime
)

/** 新发表的回复转为评论 commentId 下的回复 */
fun sendReplyCovert(entity: CommunityCommentEntity, commentId: String) = CommunityCommentModel(
    entity.id, commentId, entity.content, entity.nickname, entity.avatar, entity.userId, entity.location, entity.createTime
)
