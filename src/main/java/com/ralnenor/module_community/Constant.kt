/*
 * Community constants: the keys for the "window" extra that CommunityActivity switches on, and
 * word limits looked up by key.
 */
package com.ralnenor.module_community

/**
 * 社区的常量：ShowWindowUtil 打开的页面键，评论字数上限
 */
object Constant {

    object ShowWindow {
        const val PUBLIC_POST_ATY = "public_post_aty" // 发帖
        const val JINRI_REMEN_BANK = "jinri_remen_bank" // 今日热门榜
    }

    object ShowFragment {
        const val SQUARE_ACTIVITY_MORE_FRAGMENT = "square_activity_more_fragment" // 社区活动
    }

    object CommonParamType {
        const val COMMENT_CONTENT_MAX_WORD_NUM = "comment_content_max_word_num"
        const val REPLY_CONTENT_MAX_WORD_NUM = "reply_content_max_word_num"
    }

    /**
     * Fixed values. getCommonParamInt returns 0 for any key not listed, so a mistyped key yields a
     * limit of zero.
     */
    private val commonParams = mapOf(
        CommonParamType.COMMENT_CONTENT_MAX_WORD_NUM to 500,
        CommonParamType.REPLY_CONTENT_MAX_WORD_NUM to 200
    )

    fun getCommonParamInt(type: String): Int = commonParams[type] ?: 0
}
