/*
 * Fetches only the newest at-message of the "reply" kind for the given series by asking for page 1
 * with size 1 and no key filter.
 */
package com.ralnenor.module_main.vm

import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.module_main.model.AtMessageDetailModel
import com.ralnenor.module_main.net.atMessageApiService

suspend fun fetchLatestLeaderReplyMsg(seriesId: String): AppResult<AppListResult<AtMessageDetailModel>> =
    atMessageApiService().getAtMessageList(
        seriesId = seriesId,
        page = 1,
        key = null,
        param = "reply",
        size = 1
    )
