/*
 * Fetches the current message columns and the share settings of all columns, reporting each result
 * only through callbacks.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.AllSeriesShareModel
import com.ralnenor.module_main.model.AtSeriesModel
import com.ralnenor.module_main.net.atMessageApiService
import com.ralnenor.module_main.net.myApiService

/** 服务首页：当前 @ 栏目和各栏目的分享配置 */
class AtHomeVM(application: Application) : BaseViewModel(application) {

    fun loadAllSeries(success: (AtSeriesModel?) -> Unit, fail: (String?) -> Unit) {
        simpleRequestData<AtSeriesModel>({ api { myApiService().getAtSeries() } }) {
            // success can receive null when the response carries no data.
            if (it.requestStatus == RequestStatus.SUCCESS) success(it.data)
            if (it.requestStatus == RequestStatus.ERROR) fail(it.error?.errorMsg)
        }
    }

    /** 失败时回调 null */
    fun loadShareData(success: (List<AllSeriesShareModel>?) -> Unit) {
        simpleRequestData<List<AllSeriesShareModel>>({ api { atMessageApiService().getAllSeriesShare() } }) {
            if (it.requestStatus == RequestStatus.SUCCESS) success(it.data)
            // An error also calls success, with null, so the caller cannot tell a failure from an
            // empty response.
            if (it.requestStatus == RequestStatus.ERROR) success(null)
        }
    }
}
