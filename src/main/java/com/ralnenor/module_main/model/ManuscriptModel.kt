/*
 * One model covers both news manuscripts and posts, with isPostType telling them apart; the JSON
 * key shareUrl is read into shareLink.
 */
package com.ralnenor.module_main.model

import com.google.gson.annotations.SerializedName

/**
 * 稿件：新闻稿件或帖子（isPostType）
 */
data class ManuscriptModel(
    val nmId: String? = null,
    val nmType: Int? = null,
    val nmTitle: String? = null,
    val nmAbstract: String? = null,
    val nmCoverUrls: List<String>? = null,
    @SerializedName("shareUrl")
    val shareLink: String? = null,
    val isPostType: Boolean = false,
    val title: String? = null,
    val content: String? = null,
    val nickname: String? = null,
    val imageList: List<ManuscriptImage>? = null
) {
    /**
     * Returns null when no shareUrl was sent; getShareH5Url gives an empty string instead.
     */
    fun getShareUrl() = shareLink

    // 帖子的分享页
    fun getShareH5Url() = shareLink ?: ""
}

data class ManuscriptImage(val url: String? = null)
