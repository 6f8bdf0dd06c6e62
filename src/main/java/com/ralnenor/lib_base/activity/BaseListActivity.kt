/*
 * Connects a BaseListViewModel's listData and listViewStatus to the screen. Each listData emission
 * is copied into a new ObservableArrayList and passed on together with requestData and isRefresh,
 * so the subclass decides how pages are merged. Every status except LOADING ends a running
 * pull-refresh and either ends load-more or marks that no more data remains. Subclasses have to
 * call setLoadSir and setRefreshLayout to get these page and refresh effects; without them a
 * status only shows a toast or has no effect.
 */
package com.ralnenor.lib_base.activity

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import com.ralnenor.lib_base.loadsir.EmptyCallback
import com.ralnenor.lib_base.loadsir.ErrorCallback
import com.ralnenor.lib_base.loadsir.LoadingCallback
import com.ralnenor.lib_base.loadsir.NetWorkErrorCallback
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.lib_base.viewmodel.ViewStatus
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Base for paged list screens: hands each loaded page to onListItemInserted and turns the list
 * status into load-state pages and pull-refresh / load-more ends.
 */
abstract class BaseListActivity<VM : BaseListViewModel<D>, DB : ViewDataBinding, D> : BaseActivity<VM, DB>() {

    /**
     * Optional; the refresh and load-more ends are skipped while this is null.
     */
    private var refreshLayout: SmartRefreshLayout? = null

    fun setRefreshLayout(layout: SmartRefreshLayout) {
        refreshLayout = layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super runs first so that mViewModel exists before these observers are added.
        super.onCreate(savedInstanceState)
        mViewModel.listData.observe(this) {
            // A new list on every emission, so the subclass never holds the LiveData's own list
            // object.
            val list = ObservableArrayList<D>()
            list.addAll(it)
            onListItemInserted(list, mViewModel.requestData, mViewModel.isRefresh)
        }
        mViewModel.listViewStatus.observe(this) {
            when (it) {
                ViewStatus.LOADING -> {
                    mLoadService?.showCallback(LoadingCallback::class.java)
                    // Returns early so the refresh indicator keeps spinning while a load is in
                    // progress.
                    return@observe
                }
                ViewStatus.EMPTY -> mLoadService?.showCallback(EmptyCallback::class.java)
                ViewStatus.NETWORK_ERROR, ViewStatus.REFRESH_ERROR -> {
                    // 已有数据时只提示错误，否则显示错误页
                    if (mViewModel.listData.value.isNullOrEmpty()) mLoadService?.showCallback(
                        if (it == ViewStatus.NETWORK_ERROR) NetWorkErrorCallback::class.java else ErrorCallback::class.java
                    ) else toastShort(mViewModel.errorMessage_2.value)
                }
                // A load-more failure never replaces the list with an error page; it only shows
                // the message.
                ViewStatus.LOAD_MORE_FAILED -> toastShort(mViewModel.errorMessage_2.value)
                else -> mLoadService?.showSuccess()
            }
            // Reached for every status except LOADING.
            refreshLayout?.finishRefresh()
            // For example, NO_MORE_DATA or EMPTY turns off further load-more, while any other
            // status lets the next scroll load again.
            if (it == ViewStatus.NO_MORE_DATA || it == ViewStatus.EMPTY) refreshLayout?.finishLoadMoreWithNoMoreData()
            else refreshLayout?.finishLoadMore()
        }
    }

    protected abstract fun onListItemInserted(
        totalData: ObservableList<D>,
        nowData: ArrayList<D>,
        isRefresh: Boolean
    )
}
