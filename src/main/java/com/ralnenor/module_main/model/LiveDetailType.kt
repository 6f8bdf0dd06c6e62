/*
 * Gives a name to liveType code 2; other codes have no entry.
 */
package com.ralnenor.module_main.model

/**
 * 直播类型（LiveDetailModel.liveType）
 */
enum class LiveDetailType(val value: Int) {
    LIVING_IMAGE(2) // 只有封面图的直播
}
