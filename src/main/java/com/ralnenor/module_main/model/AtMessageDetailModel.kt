/*
 * Serializable holder for a message detail record: author, text, counters, like and favorite
 * flags, complaint fields, attachments and classify tags.
 */
package com.ralnenor.module_main.model

import java.io.Serializable

class AtMessageDetailModel : Serializable {
    //头像
    var avatar = ""
    var commentCount:Int = 0
    var context = ""
    var createdTime = ""
    /**
     * Read-only and null by default, so Kotlin code cannot assign it after construction.
     */
    val date:String ?= null
    var favoriteCount = 0
    var hasFavorite:Boolean  = false
    //    @点赞
    var hasLike = false
    var isBottomEmptyView:Boolean  = false
    var isEmptyView:Boolean  = false
    var likeCount = 0
    var nickname = ""
    var seriesId = ""
    var share: ShareModel? = null
    var title = ""
    var userId = ""
    var id = ""
    var messageTime = ""
    val complaintObject:String? = null
    val complaintObjectAddress:String? = null
    val declaration:String? = null
    val replyStatus:Int? = null
    //是否可评论
    var canComment: Boolean = true
    /**
     * A nullable Boolean that defaults to false, so checks must handle null as well as true and
     * false.
     */
    val protectRight: Boolean? = false
    var online: Boolean = true


    val contentAnnexList: List<ContentAnnex>? = null
    //分类标题
    val classifyName: String? = null
    var classifyTags: ArrayList<ClassifyTag>? = null
}
