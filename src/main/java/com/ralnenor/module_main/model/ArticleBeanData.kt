/*
 * ArticleBean is a Serializable bundle of a piece's text, media URLs, location, topics, circle and
 * ids; every field is mutable and nullable, and it is passed between screens. CreatorItemModel
 * pairs an Int icon with a label. PublishSuccessEvent is a payload-free signal.
 */
package com.ralnenor.module_main.model

import java.io.Serializable

/** 发布/编辑稿件时在页面间传递的稿件（toArticleBean 由 HomeNewsBean 转来） */
class ArticleBean : Serializable {
    var nmId: String? = null
    var title: String? = null
    var content: String? = null
    var nmAbstract: String? = null
    var nmReleaseStatus: Int? = null
    var location: String? = null
    var location_name: String? = null
    var categaryContent: String? = null
    var categaryValue: String? = null
    var nmResourceUrls: ArrayList<String>? = null
    var nmCoverUrls: ArrayList<String>? = null
    var vertical: Boolean? = null
    var original: Boolean? = null
    var videoId: String? = null
    var talkLists: ArrayList<HotTopicModel>? = null
    var circleId: String? = null
    var circleName: String? = null
    var nmType: Int? = null
    var manuscriptId: String? = null
    var draftId: String? = null
}

/** 发布弹窗中的一种创作入口 */
class CreatorItemModel(val icon: Int, val text: String)

/** 稿件发布或保存成功 */
class PublishSuccessEvent
