/*
 * Keeps the paging state for a list: the page number, the refresh flag, the last page and the
 * accumulated list. The list and its status are published as LiveData. tryToRefresh and
 * tryToNextPage set the page state before load runs. A subclass's load must end in loadSuccess or
 * loadFail, which read that state to merge the data or undo the page step.
 */
package com.ralnenor.lib_base.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData

/**
 * Paged list view model. tryToRefresh / tryToNextPage set the page and call load, which requests
 * page pageNum and hands the result to loadSuccess or loadFail. BaseListFragment and
 * BaseListActivity follow listData and listViewStatus.
 */
abstract class BaseListViewModel<D>(application: Application) : BaseViewModel(application) {

    /** 当前请求的页码，从 1 开始 */
    var pageNum = 1

    /** 当前请求是否为刷新（第一页） */
    var isRefresh = true

    /** 最近一次请求返回的这一页数据 */
    val requestData = ArrayList<D>()

    /** 已加载的全部数据 */
    val listData = MutableLiveData<ArrayList<D>>()

    /**
     * The list screen's status, kept apart from BaseViewModel's page-level loadStatus.
     */
    val listViewStatus = MutableLiveData<ViewStatus>()

    /** 最近一次失败的提示 */
    val errorMessage_2 = MutableLiveData<String>()

    /** 请求第 pageNum 页；params 是 tryToRefresh / tryToNextPage 收到的参数 */
    abstract fun load(vararg params: Any)

    open fun tryToRefresh(vararg params: Any) {
        isRefresh = true
        pageNum = 1
        // Only a refresh shows the loading state; loading more keeps the current content on
        // screen.
        listViewStatus.value = ViewStatus.LOADING
        load(*params)
    }

    open fun tryToNextPage(vararg params: Any) {
        isRefresh = false
        // Advanced before load, so load reads the page it must request.
        pageNum++
        load(*params)
    }

    /** 一页请求成功；hasMore 为 false 时列表显示没有更多数据 */
    fun loadSuccess(data: List<D>?, hasMore: Boolean = !data.isNullOrEmpty()) {
        requestData.clear()
        data?.let { requestData.addAll(it) }
        // A refresh starts a new list, while paging copies the published one, so a published list
        // is never changed in place. Example: 10 items are shown and the next page returns none.
        // The list stays at 10, hasMore defaults to false, and the status becomes NO_MORE_DATA.
        val all = if (isRefresh) ArrayList() else ArrayList(listData.value ?: emptyList())
        all.addAll(requestData)
        listData.value = all
        listViewStatus.value = when {
            // EMPTY is checked first, so a refresh that returns nothing shows EMPTY rather than
            // NO_MORE_DATA.
            all.isEmpty() -> ViewStatus.EMPTY
            !hasMore -> ViewStatus.NO_MORE_DATA
            else -> ViewStatus.SHOW_CONTENT
        }
    }

    /** 一页请求失败：刷新失败显示网络错误页，加载更多失败回退页码 */
    fun loadFail(message: String?) {
        errorMessage_2.value = message
        if (isRefresh) {
            listViewStatus.value = ViewStatus.NETWORK_ERROR
        } else {
            // Undoes the increment so the next tryToNextPage asks for the same page again.
            // Example: page 3 fails, pageNum returns to 2, and the retry requests 3.
            pageNum--
            listViewStatus.value = ViewStatus.LOAD_MORE_FAILED
        }
    }
}
