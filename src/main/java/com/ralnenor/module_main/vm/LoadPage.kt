/*
 * Shared paging step for list view models whose response wraps items in AppListResult.
 */
package com.ralnenor.module_main.vm

import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.lib_network.request.RequestStatus

/**
 * 请求第 pageNum 页并交给 loadSuccess / loadFail
 */
internal fun <D> BaseListViewModel<D>.loadPage(request: suspend () -> AppResult<AppListResult<D>>) {
    simpleRequestData<AppListResult<D>>({ api { request() } }) {
        when (it.requestStatus) {
            // Uses the one-argument loadSuccess, so no hasMore flag is passed from here. A null
            // returnData is passed on as null.
            RequestStatus.SUCCESS -> loadSuccess(it.data?.returnData)
            RequestStatus.ERROR -> loadFail(it.error?.errorMsg)
            else -> {}
        }
    }
}
