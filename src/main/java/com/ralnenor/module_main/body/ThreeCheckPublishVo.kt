/*
 * Request body for publishing a reviewed manuscript. All fields start null, and nmOriginal starts
 * false.
 */
package com.ralnenor.module_main.body

import com.ralnenor.module_main.model.ThreeCheckNewsModel

/** 审核通过后发布稿件的请求体：稿件、创作者、频道、是否原创 */
class ThreeCheckPublishVo {
    var newsVerify: ThreeCheckNewsModel? = null
    var authorId: String? = null
    var authorName: String? = null
    var channelId: String? = null
    var channelName: String? = null
    var nmOriginal: Boolean = false
}
