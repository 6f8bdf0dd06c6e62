/*
 * Pages the live-stream list and, on the first page, also refreshes the booked streams shown
 * separately in subList. Booking and cancelling go through subscribeLive, which any BaseViewModel
 * can use.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.LiveDetailModel
import com.ralnenor.module_main.net.apiService

/**
 * 直播列表；刷新时一起更新预约中的直播 subList
 */
class LiveVideoViewModel(application: Application) : BaseListViewModel<LiveDetailModel>(application) {

    /**
     * Written only on a successful fetch; it may be set to null when the response has no data.
     */
    val subList = MutableLiveData<ArrayList<LiveDetailModel>?>()

    override fun load(vararg params: Any) {
        // The booked list is fetched only for page 1, so loading more pages does not refetch it.
        // Both requests run independently, with no guaranteed order.
        if (pageNum == 1) loadSubList()
        loadPage { apiService().getLiveList(pageNum, 10) }
    }

    fun loadSubList() {
        simpleRequestData<ArrayList<LiveDetailModel>>({ api { apiService().getLiveSubscribeList() } }) {
            if (it.requestStatus == RequestStatus.SUCCESS) subList.value = it.data
        }
    }

    /**
     * The subscribe flag passes straight through: true books, false cancels.
     */
    fun subscribe(nmId: String, subscribe: Boolean, successBlock: () -> Unit, errorBlock: (String?) -> Unit) =
        subscribeLive(nmId, subscribe, successBlock, errorBlock)
}

/**
 * 预约（subscribe 为 true）或取消预约直播
 */
internal fun BaseViewModel.subscribeLive(nmId: String, subscribe: Boolean, onSuccess: () -> Unit, onError: (String?) -> Unit) {
    // Booking sends 1 and cancelling sends 2. Only SUCCESS and ERROR reach the callbacks.
    simpleRequestData<Any>({ api { apiService().subscribeLive(nmId, if (subscribe) 1 else 2) } }) {
        when (it.requestStatus) {
            RequestStatus.SUCCESS -> onSuccess()
            RequestStatus.ERROR -> onError(it.error?.errorMsg)
            else -> {}
        }
    }
}
