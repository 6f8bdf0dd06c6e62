/*
 * View model for the community page: a paged circle list of 10 per page and a separate hot search
 * word list.
 */
package com.ralnenor.module_community.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_community.model.CommunityListChildModel
import com.ralnenor.module_main.net.communityApiService
import com.ralnenor.module_main.vm.loadPage

/**
 * 社区：热搜词，圈子列表
 */
class CommunityViewModel(application: Application) : BaseListViewModel<CommunityListChildModel>(application) {

    /**
     * Updated only on success, so a failed request leaves the last list in place.
     */
    val hotSearchData = MutableLiveData<List<String>>()

    override fun load(vararg params: Any) = loadPage { communityApiService().getCircleList(pageNum, 10) }

    fun getHotSearch() {
        simpleRequestData<List<String>>({ api { communityApiService().getHotSearch() } }) {
            if (it.requestStatus == RequestStatus.SUCCESS) hotSearchData.value = it.data
        }
    }
}
