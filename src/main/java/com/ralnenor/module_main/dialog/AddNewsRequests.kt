package com.ralnenor.module_main.dialog

import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.module_main.model.HotTopicModel
import com.ralnenor.module_main.net.apiService
import com.ralnenor.module_main.net.myApiService

/** 发布弹窗的热门话题：话题热榜的前 10 个 */
internal suspend fun hotTopicApi(): AppResult<ArrayList<HotTopicModel>> =
    myApiService().getHotTopicNew(1, 10).let { AppResult(it.code, it.resultCode, it.resultMessage, it.resultData?.let(::ArrayList)) }

/** 草稿数量 */
internal suspend fun draftNumApi() = apiService().getDraftNum()
