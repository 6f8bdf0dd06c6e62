/*
 * Requests the first page of 20 items from getCategoryGroupClassifyNews, passing a fixed string as
 * the third field of the request body.
 */
package com.ralnenor.module_main.vm

import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.module_main.body.HotReportListVo
import com.ralnenor.module_main.model.HotReportModel
import com.ralnenor.module_main.net.apiService

suspend fun fetchCategoryGroupClassifyNews(): AppResult<ArrayList<HotReportModel>> = apiService().getCategoryGroupClassifyNews(
    HotReportListVo(
        pageNum = 1,
        pageSize = 20,
        "1795033248240287745"
    )
)
