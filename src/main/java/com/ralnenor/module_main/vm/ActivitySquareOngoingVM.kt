/*
 * Fetches the activity classifications once and reports both page state and data. START hands off
 * to requestData. A result marks the page empty or loaded, and an error marks it failed, before
 * onResult receives the model or null.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.ActivityClassifyModel
import com.ralnenor.module_main.net.activityApiService

/**
 * 活动广场进行中：先取分类，每个分类一页
 */
class ActivitySquareOngoingVM(application: Application) : BaseViewModel(application) {

    fun getClassify(onResult: (ActivityClassifyModel?) -> Unit) {
        simpleRequestData<ActivityClassifyModel>({ api { activityApiService().getActivityClassify() } }) {
            when (it.requestStatus) {
                // COMPLETE and any other state fall to the empty branch.
                RequestStatus.START -> requestData()
                RequestStatus.SUCCESS -> {
                    // The page counts as empty when the data is null, when items is null, or when
                    // items has no entries.
                    if (it.data?.items.isNullOrEmpty()) onLoadEmpty() else onLoadSuccess()
                    onResult(it.data)
                }
                RequestStatus.ERROR -> {
                    onLoadError(it.error?.errCode, it.error?.errorMsg)
                    // On error the caller still gets a callback, with null, so it must handle a
                    // missing model.
                    onResult(null)
                }
                else -> {}
            }
        }
    }
}
