/*
 * Loads hot search words for the search page into searchHotLiveData, which this method always
 * fills with a list and never with null.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.BaiduRecommendModel
import com.ralnenor.module_main.model.SearchRecommendModel
import com.ralnenor.module_main.net.apiService

/**
 * 搜索页：热门搜索词，以及输入联想
 */
class SearchViewModel(application: Application) : BaseViewModel(application) {

    val searchHotLiveData = MutableLiveData<List<SearchRecommendModel>>()

    val searchRecommendLiveData = MutableLiveData<BaiduRecommendModel>()

    /** 热门搜索词，失败时为空列表 */
    fun loadSearchHot() {
        simpleRequestData<List<SearchRecommendModel>>({ api { apiService().getSearchHotWords() } }) {
            when (it.requestStatus) {
                // A success with no body and an error both publish an empty list, so observers get
                // an update in every finished case and never have to handle null.
                RequestStatus.SUCCESS -> searchHotLiveData.value = it.data ?: emptyList()
                RequestStatus.ERROR -> searchHotLiveData.value = emptyList()
                else -> {}
            }
        }
    }
}
