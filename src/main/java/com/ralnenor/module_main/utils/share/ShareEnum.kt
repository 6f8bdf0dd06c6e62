/*
 * Names the options a share panel can offer, and logShare records an option by its enum name.
 */
package com.ralnenor.module_main.utils.share

/**
 * 分享面板的选项
 */
enum class ShareEnum {
    WECHAT, WECHAT_CIRCLE, WEIBO, QQ, DINGDING, COPY, FONT_SIZE, CARD, SAVE,
    COMPLAINT, DISLIKE, EDIT, DELETE, ONLY_MINE, REWARD, REWARD_SWITCH
}
