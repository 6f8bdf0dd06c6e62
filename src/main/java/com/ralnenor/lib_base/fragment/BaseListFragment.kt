/*
 * Connects a paged list view model to the list widgets: its list data goes to the subclass, and
 * its view status drives a shimmer placeholder, a pull-to-refresh layout, the adapter's load-more
 * module and the LoadSir state pages. Subclasses register the widgets they have through the three
 * setters. Each registered widget is read when a status arrives, and null ones are skipped by safe
 * calls. Observers attach in onViewCreated. Each list emission goes to onListItemInserted. Each
 * status ends whichever refresh or load-more animation is running.
 */
package com.ralnenor.lib_base.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.ralnenor.lib_base.loadsir.EmptyCallback
import com.ralnenor.lib_base.loadsir.ErrorCallback
import com.ralnenor.lib_base.loadsir.LoadingCallback
import com.ralnenor.lib_base.loadsir.NetWorkErrorCallback
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.lib_base.viewmodel.ViewStatus
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.ArrayList

abstract class BaseListFragment<VM : BaseListViewModel<D>, DB : ViewDataBinding, D> :
    BaseFragment<VM, DB>() {

    /**
     * All three widgets are optional; a subclass that never calls the matching setter simply gets
     * no shimmer, refresh or load-more handling for that widget.
     */
    private var shimmerRecyclerView: ShimmerRecyclerView? = null
    private var adapter: BaseQuickAdapter<*, *>? = null
    private var refreshLayout: SmartRefreshLayout? = null

    fun setListAdapter(adapter: BaseQuickAdapter<*, *>, vararg loadParams: Any) {
        this.adapter = adapter
        // The load-more listener captures loadParams at registration, so every later page request
        // sends those same arguments to tryToNextPage. preLoadNumber 3 starts the request when the
        // list is within three items of its end. Disabling load more on non-full pages keeps a
        // short first page from triggering it.
        adapter.loadMoreModule.apply {
            preLoadNumber = 3
            setOnLoadMoreListener {
                Log.d("zxl", "tryToRefresh: ")
                this@BaseListFragment.mViewModel.tryToNextPage(*loadParams)
            }
            isEnableLoadMoreIfNotFullPage = false
        }
    }

    fun setShimmerRecyclerView(recyclerView: ShimmerRecyclerView) {
        this.shimmerRecyclerView = recyclerView
    }

    fun setRefreshLayout(layout: SmartRefreshLayout) {
        refreshLayout = layout
        // This assigns a static field, so the footer text changes for every ClassicsFooter in the
        // process, not only this layout.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已经全部加载完毕"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers use viewLifecycleOwner, so they stop with the view and are attached again
        // when the view is recreated.
        initListObserve()
    }

    private fun initListObserve() {
        mViewModel.listData.observe(viewLifecycleOwner) {
            // Each emission is copied into a new ObservableArrayList, so the subclass receives a
            // fresh list every time, alongside the view model's requestData and isRefresh flag.
            val list = ObservableArrayList<D>()
            list.addAll(it)
            this.onListItemInserted(
                list,
                mViewModel.requestData,
                mViewModel.isRefresh
            )
        }

        mViewModel.listViewStatus.observe(viewLifecycleOwner) {
            when (it) {
                ViewStatus.LOADING -> {
                    // The shimmer is used only for a refresh with a shimmer view registered. The
                    // LoadSir page is set to success so the shimmer is visible. Any other loading
                    // shows the full LoadingCallback page.
                    if (shimmerRecyclerView != null && mViewModel.isRefresh) {
                        mLoadService?.showSuccess()
                        shimmerRecyclerView?.showShimmerAdapter()
                    } else
                        mLoadService?.showCallback(LoadingCallback::class.java)
                }
                ViewStatus.EMPTY -> {
                    if (mViewModel.isRefresh) shimmerRecyclerView?.hideShimmerAdapter()
                    loadMoreNoData()
                    mLoadService?.showCallback(EmptyCallback::class.java)
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    // Passing true hides the load-more footer instead of showing an end message.
                    adapter?.loadMoreModule?.loadMoreEnd(true)
                }
                ViewStatus.SHOW_CONTENT -> {
                    if (mViewModel.isRefresh) shimmerRecyclerView?.hideShimmerAdapter()
                    mLoadService?.showSuccess()
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    adapter?.loadMoreModule?.loadMoreComplete()
                }
                ViewStatus.NO_MORE_DATA -> {
                    if (mViewModel.isRefresh) shimmerRecyclerView?.hideShimmerAdapter()
                    loadMoreNoData()
                    mLoadService?.showSuccess()
                    refreshLayout?.finishRefresh()
                    // This puts the refresh footer into its no-more-data state.
                    refreshLayout?.finishLoadMoreWithNoMoreData()
                    adapter?.loadMoreModule?.loadMoreEnd(true)
                }
                ViewStatus.NETWORK_ERROR -> {
                    if (mViewModel.isRefresh) shimmerRecyclerView?.hideShimmerAdapter()
                    // 已有数据时只提示错误，否则显示网络错误页
                    if (mViewModel.listData.value != null && (mViewModel.listData.value?.size ?: 0) != 0) {
                        loadDataError(mViewModel.errorMessage_2.value)
                    } else {
                        mLoadService?.showCallback(NetWorkErrorCallback::class.java)
                        loadDataError(mViewModel.errorMessage_2.value)
                    }
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    adapter?.loadMoreModule?.loadMoreComplete()
                }

                // Same as NETWORK_ERROR, except the fallback page is ErrorCallback.
                ViewStatus.REFRESH_ERROR -> {
                    if (mViewModel.isRefresh) shimmerRecyclerView?.hideShimmerAdapter()
                    // 已有数据时只提示错误，否则显示错误页
                    if (mViewModel.listData.value != null && (mViewModel.listData.value?.size ?: 0) != 0) {
                        loadDataError(mViewModel.errorMessage_2.value)
                    } else {
                        mLoadService?.showCallback(ErrorCallback::class.java)
                        loadDataError(mViewModel.errorMessage_2.value)
                    }
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    adapter?.loadMoreModule?.loadMoreComplete()
                }
                // A failed next page keeps the current LoadSir page and only reports the message.
                ViewStatus.LOAD_MORE_FAILED -> {
                    if (mViewModel.isRefresh) shimmerRecyclerView?.hideShimmerAdapter()
                    loadDataError(mViewModel.errorMessage_2.value)
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    adapter?.loadMoreModule?.loadMoreComplete()
                }
                else -> {
                    if (mViewModel.isRefresh) shimmerRecyclerView?.hideShimmerAdapter()
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    adapter?.loadMoreModule?.loadMoreComplete()
                }
            }
        }
    }

    /**
     * nowData receives the view model's requestData. isRefresh tells the subclass whether this
     * emission came from a refresh.
     */
    protected abstract fun onListItemInserted(
        totalData: ObservableList<D>,
        nowData: ArrayList<D>,
        isRefresh: Boolean
    )

    /**
     * The default message applies only to callers that pass nothing. The observer always passes
     * errorMessage_2.value, which may be null.
     */
    open fun loadDataError(message: String? = "加载失败") {
    }

    /**
     * 没有更多数据
     */
    open fun loadMoreNoData() {
    }

}
