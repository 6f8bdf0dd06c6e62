/*
 * Mutates the activity model so that its share data is never null afterwards.
 */
package com.ralnenor.module_main.model

/**
 * 补全活动的分享信息：缺少的标题、图标和链接取自活动本身
 */
fun initShare(model: ActivitySquareModel) {
    @Suppress("USELESS_ELVIS")
    val share = model.share ?: ShareModel()
    if (share.title.isNullOrEmpty()) share.title = model.name
    // Uses the first comma-separated cover, e.g. "a.jpg,b.jpg" gives "a.jpg".
    if (share.icon.isNullOrEmpty()) share.icon = model.coverImage?.split(",")?.firstOrNull()
    if (share.url.isNullOrEmpty()) share.url = model.activityLink
    model.share = share
}
