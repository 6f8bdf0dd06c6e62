/*
 * Wraps the numeric liveStatus codes 1 to 4 so that callers can compare by name.
 */
package com.ralnenor.module_main.model

/**
 * 直播状态（LiveDetailModel.liveStatus）
 */
enum class LiveDetailStatus(val value: Int) {
    LIVING_NOTICE(1), // 预约中
    LIVING(2), // 直播中
    LIVING_FINISH(3), // 已结束
    LIVING_PLAYBACK(4) // 回放
}
