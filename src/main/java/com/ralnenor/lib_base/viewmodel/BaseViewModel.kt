/*
 * Holds the state that screens observe: loadStatus for the page-level state and loading for the
 * loading dialog. Both are set through LiveData.value, so these methods must run on the main
 * thread. simpleRequestData runs requests in viewModelScope, so they are cancelled when the view
 * model is cleared.
 */
package com.ralnenor.lib_base.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralnenor.lib_network.request.RequestAction
import com.ralnenor.lib_network.request.ResultData
import com.ralnenor.lib_network.request.simpleRequestData as scopeRequestData

/**
 * View model base. loadStatus drives the load-state page (LoadSir) of the screen that owns it:
 * BaseActivity / BaseFragment show the loading, empty or error page, or the content. loading
 * shows or hides the screen's loading dialog.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set by requestData and the onLoad methods. LoadService.show turns it into a load-state page.
     */
    val loadStatus = MutableLiveData<ViewStatus>()

    /**
     * true shows the screen's loading dialog and false hides it.
     */
    val loading = MutableLiveData<Boolean>()

    fun showLoading() {
        loading.value = true
    }

    fun hideLoading() {
        loading.value = false
    }

    /** 开始请求：显示加载页 */
    fun requestData() {
        loadStatus.value = ViewStatus.LOADING
    }

    fun onLoadSuccess() {
        loadStatus.value = ViewStatus.SHOW_CONTENT
    }

    fun onLoadEmpty() {
        loadStatus.value = ViewStatus.EMPTY
    }

    /** 请求失败：显示错误页，点击重试 */
    fun onLoadError(code: Int?, message: String?) {
        // REFRESH_ERROR maps to the retry error page in LoadService.show.
        loadStatus.value = ViewStatus.REFRESH_ERROR
    }

    /** 在 viewModelScope 中执行请求，各阶段结果交给 callback */
    fun <T> simpleRequestData(block: RequestAction<T>.() -> Unit, callback: (ResultData<T>) -> Unit) =
        viewModelScope.scopeRequestData(block, callback)
}
