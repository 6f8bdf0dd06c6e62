/*
 * Pages through the current user's point history ten at a time. Separately it fetches the point
 * summary, which reaches the caller only through a callback.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.MyPointDetailModel
import com.ralnenor.module_main.model.PointRecordModel
import com.ralnenor.module_main.net.pointService

/**
 * 我的积分和积分记录
 */
class PointRecordVM(application: Application) : BaseListViewModel<PointRecordModel>(application) {

    override fun load(vararg params: Any) = loadPage { pointService().getPointHistory(pageNum, 10) }

    fun getMyPointDetail(callback: (MyPointDetailModel) -> Unit) =
        simpleRequestData<MyPointDetailModel>({ api { pointService().getMyPointDetail() } }) {
            // The callback runs only on success with non-null data, so errors and empty bodies
            // never reach the caller.
            if (it.requestStatus == RequestStatus.SUCCESS) it.data?.let(callback)
        }
}
