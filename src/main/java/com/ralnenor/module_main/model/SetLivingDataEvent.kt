package com.ralnenor.module_main.model

/**
 * 直播详情加载后发给聊天页：是否直播中，以及聊天用的直播新闻 id
 */
class SetLivingDataEvent(val isLiving: Boolean, val videoNId: String)
