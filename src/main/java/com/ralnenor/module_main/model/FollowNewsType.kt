/*
 * Fixed int view types, one per feed layout; the numbers must stay distinct.
 */
package com.ralnenor.module_main.model

/**
 * 关注信息流的条目样式，type 为 adapter 的 itemViewType
 */
enum class FollowNewsType(val type: Int) {
    OneImage(1),
    BigImage(2),
    NoImage(3),
    ThreeImage(4),
    Video(5),
    Multiple(6)
}
