/*
 * Fetches the area channels the user can switch to, sets the base page state from the result and
 * hands the list to the caller.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.RecommendChannelAreaModel
import com.ralnenor.module_main.net.apiService

/**
 * 切换地区：可选的地区频道
 */
class SelectAreaViewModel(application: Application) : BaseViewModel(application) {

    /** 成功时回调地区列表，失败时回调 null 并显示错误页 */
    fun getChannelList(callback: (List<RecommendChannelAreaModel>?) -> Unit) {
        simpleRequestData<List<RecommendChannelAreaModel>>({ api { apiService().getAreaChannels() } }) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    // Null or empty data shows the empty state, but the callback still receives
                    // that null or empty value.
                    if (it.data.isNullOrEmpty()) onLoadEmpty() else onLoadSuccess()
                    callback(it.data)
                }
                RequestStatus.ERROR -> {
                    // On error the callback gets null, so a null argument can mean either a
                    // failure or a success with no body.
                    onLoadError(it.error?.errCode, it.error?.errorMsg)
                    callback(null)
                }
                else -> {}
            }
        }
    }
}
