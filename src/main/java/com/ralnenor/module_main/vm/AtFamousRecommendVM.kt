/*
 * Pages the leaders that the given column accepts messages for, AT_PAGE_SIZE per page.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.FamousPeopleModel
import com.ralnenor.module_main.net.atMessageApiService

/** 栏目（params[0]）可以留言的领导 */
class AtFamousRecommendVM(application: Application) : BaseListViewModel<FamousPeopleModel>(application) {

    override fun load(vararg params: Any) {
        simpleRequestData<AppListResult<FamousPeopleModel>>({
            // params[0] must be the column id as a String, or the cast throws.
            api { atMessageApiService().getDdAccountList(params[0] as String, pageNum, AT_PAGE_SIZE) }
        }) {
            // More pages are expected only when a full page comes back. A shorter page, or null
            // data counted as size 0, ends paging.
            if (it.requestStatus == RequestStatus.SUCCESS) loadSuccess(it.data?.returnData, (it.data?.returnData?.size ?: 0) >= AT_PAGE_SIZE)
            if (it.requestStatus == RequestStatus.ERROR) loadFail(it.error?.errorMsg)
        }
    }
}
