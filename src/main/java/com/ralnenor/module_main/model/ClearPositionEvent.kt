package com.ralnenor.module_main.model

/**
 * 切换视频后发送，清除记录的位置
 */
class ClearPositionEvent(val isClear: Boolean)
