/*
 * View model for the community notice list, which loads pages of 10. It also has a separate
 * one-item request that publishes the newest notice to unMessageNew.
 */
package com.ralnenor.module_community.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_community.model.CommunityMessageModel
import com.ralnenor.module_main.net.communityApiService
import com.ralnenor.module_main.vm.loadPage

/**
 * 社区通知列表；unMessageNew 为最新的一条
 */
class CommunityMessageVM(application: Application) : BaseListViewModel<CommunityMessageModel>(application) {

    /**
     * Holds null when the newest-notice request returns an empty list.
     */
    val unMessageNew = MutableLiveData<CommunityMessageModel?>()

    /**
     * pageNum comes from the base list view model.
     */
    override fun load(vararg params: Any) = loadPage { communityApiService().getCommunityMessageList(pageNum, 10) }

    fun getUnReadMessageList() {
        simpleRequestData<AppListResult<CommunityMessageModel>>({
            // Page 1 with a size of 1 returns only the newest notice.
            api { communityApiService().getCommunityMessageList(1, 1) }
        }) {
            // Only a successful result changes the value. Failures keep the previous value.
            if (it.requestStatus == RequestStatus.SUCCESS) unMessageNew.value = it.data?.returnData?.firstOrNull()
        }
    }
}
