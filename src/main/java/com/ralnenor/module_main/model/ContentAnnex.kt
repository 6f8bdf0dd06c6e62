/*
 * An attachment's cover image is fixed at construction; the comment image URL and its size are
 * mutable, starting as null and 0.
 */
package com.ralnenor.module_main.model

import java.io.Serializable

/** 留言的附件（图片）；coverImg 为图片地址，评论的图片为 contentImgUrl 及其宽高 */
class ContentAnnex(val coverImg: String? = null) : Serializable {
    var contentImgUrl: String? = null
    var contentImgWidth = 0
    var contentImgHeight = 0
}

/** 留言所属的分类标签 */
class ClassifyTag(val id: String? = null, val name: String? = null) : Serializable
