/*
 * Loads the topic feed page by page through the base list view model, asking for 10 topics per
 * page at the base class's current pageNum.
 */
package com.ralnenor.module_main.model

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.net.apiService

/**
 * 话题频道列表：params[0] 为搜索词（空串为全部话题）
 */
class TopicFeedViewModel(application: Application) : BaseListViewModel<TopicModel>(application) {

    override fun load(vararg params: Any) {
        simpleRequestData<AppListResult<TopicModel>>({
            // A missing or null first parameter searches with an empty string.
            api { apiService().getTopicFeed(params.getOrNull(0)?.toString() ?: "", pageNum, 10) }
        }) {
            when (it.requestStatus) {
                // A full page of 10 means more may follow. A page of 7, or a null list counted as
                // 0, reports no more.
                RequestStatus.SUCCESS -> it.data?.returnData.let { list -> loadSuccess(list, (list?.size ?: 0) >= 10) }
                RequestStatus.ERROR -> loadFail(it.error?.errorMsg)
                else -> {}
            }
        }
    }
}
