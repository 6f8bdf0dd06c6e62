package com.ralnenor.module_main.body

/**
 * 分类热点列表请求体
 */
data class HotReportListVo(val pageNum: Int, val pageSize: Int, val groupId: String)
