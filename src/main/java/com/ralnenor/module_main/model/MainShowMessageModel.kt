/*
 * The icon and title are fixed; the latest message and unread count change later.
 */
package com.ralnenor.module_main.model

/**
 * 消息中心的一个分类：图标、标题、最新一条消息和未读数
 */
class MainShowMessageModel(val icon: Int, val title: String) {
    var message: MessageItemModel? = null
    var unReadCount: Int = 0
}
