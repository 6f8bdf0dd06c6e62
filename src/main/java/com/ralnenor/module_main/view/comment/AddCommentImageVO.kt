package com.ralnenor.module_main.view.comment

import java.io.Serializable

/**
 * 评论附带的图片：地址与宽高
 */
class AddCommentImageVO(
    var contentImgUrl: String? = null,
    var contentImgWidth: Int = 0,
    var contentImgHeight: Int = 0
) : Serializable
