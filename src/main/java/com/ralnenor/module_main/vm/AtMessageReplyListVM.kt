/*
 * Pages the message replies addressed to one user, AT_PAGE_SIZE per page.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.AtMessageReplyModel
import com.ralnenor.module_main.net.atMessageApiService

/** 回复给某个用户（params[0]：用户 id）的留言回复 */
class AtMessageReplyListVM(application: Application) : BaseListViewModel<AtMessageReplyModel>(application) {

    override fun load(vararg params: Any) {
        simpleRequestData<AppListResult<AtMessageReplyModel>>({
            // params[0] is converted with toString, so an id of any type is accepted.
            api { atMessageApiService().getUserReplyList(params[0].toString(), pageNum, AT_PAGE_SIZE) }
        }) {
            // Paging continues only while a full page of AT_PAGE_SIZE items comes back. Null data
            // counts as 0 items.
            if (it.requestStatus == RequestStatus.SUCCESS) loadSuccess(it.data?.returnData, (it.data?.returnData?.size ?: 0) >= AT_PAGE_SIZE)
            if (it.requestStatus == RequestStatus.ERROR) loadFail(it.error?.errorMsg)
        }
    }
}
