package com.ralnenor.module_main.vm

import com.ralnenor.module_main.model.HotReportModel

/**
 * 排行榜新闻的图片样式检查：排行榜条目（HotReportModel）只带标题和跳转、不带图片，
 * 列表按纯文字显示，所以没有要改写的样式
 */
internal fun checkLeaderBoardNewsImageType(model: HotReportModel) {}
