/*
 * Holds one message-type label as a compile-time constant.
 */
package com.ralnenor.lib_base.router

object RouterActivityPath {
    /** 不需要登录即可查看的消息类型（系统通知） */
    const val MESSAGE_DING_TYPE = "系统通知"
}
