/*
 * Shows a vertical, paged list of live videos, with a banner section fed by a separate sub-list
 * from LiveVideoViewModel. Page results arrive in onListItemInserted, which refills data on
 * refresh or appends to it. The subList observer replaces bannerList wholesale. Both lists are
 * handed to LiveVideoAdapter at construction, so they are mutated in place and never reassigned.
 * Pull-to-refresh and topToRefresh both end in tryToRefresh, while load-more requests the next
 * page.
 */
package com.ralnenor.module_main.fragment

import android.view.View
import androidx.databinding.ObservableList
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.RecyclerViewDivider
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.startActivity
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.lib_base.viewmodel.ViewStatus
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.SubscribeActivity
import com.ralnenor.module_main.activity.startLiveVideoDetail
import com.ralnenor.module_main.adapter.LiveVideoAdapter
import com.ralnenor.module_main.databinding.FragmentLiveVideoBinding
import com.ralnenor.module_main.model.LiveDetailModel
import com.ralnenor.module_main.vm.LiveVideoViewModel
import com.lxj.androidktx.core.divider
import me.shouheng.utils.ktx.toast

class LiveVideoFragment : BaseListFragment<LiveVideoViewModel, FragmentLiveVideoBinding, LiveDetailModel>() {
    var onItemClicked = false
    /**
     * bannerList and data are shared by reference with mAdapter, so every change to them needs an
     * adapter notify call afterwards.
     */
    private val bannerList = arrayListOf<LiveDetailModel>()
    private val data = mutableListOf<LiveDetailModel>()
    private val mAdapter =
        LiveVideoAdapter(
            bannerList,
            data,
            { subscribe, pos ->
                handleSubscribe(subscribe, pos)
            },
            {
                startActivity<SubscribeActivity>("type" to 1)
            }) {
            onItemClicked = true
            requireActivity().startLiveVideoDetail(it)
        }

    /**
     * pos indexes bannerList. liveOrder changes only in the success callback, so a failed request
     * leaves the row as it was.
     */
    private fun handleSubscribe(subscribe: Boolean, pos: Int) {
        mViewModel.subscribe(bannerList[pos].nmId, subscribe, successBlock = {
            bannerList[pos].liveOrder = subscribe
            mAdapter.notifyDataSetChanged()
            if (subscribe) {
                "预约成功".toast()
            }
        }, errorBlock = { })
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_live_video)
    }

    private var startTime = System.currentTimeMillis()
    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    override fun initView(view: View) {
        setLoadSir(mBinding.rv)
        setRefreshLayout(mBinding.refresh)
        setShimmerRecyclerView(mBinding.rv)
        mBinding.rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mBinding.rv.divider(0, 8.dp)
        (mBinding.rv.getItemDecorationAt(0) as RecyclerViewDivider).setNoDividerPos(listOf(0))
        mBinding.rv.adapter = mAdapter
    }

    override fun initViewObservable() {
        mBinding.refresh.setOnRefreshListener {
            // The parent widget is refreshed only when this fragment is hosted inside
            // HomeFragment.
            if (parentFragment is HomeFragment)
                (parentFragment as HomeFragment).forceRefreshWidget()
            lazyLoadData()
        }
        mBinding.refresh.setOnLoadMoreListener {
            mViewModel.tryToNextPage()
        }

        mAdapter.setOnItemClick {
            onItemClicked = true
            requireActivity().startLiveVideoDetail(it)
        }

        mViewModel.subList.observe(this, Observer {
            bannerList.clear()
            // A null sub-list leaves the banner section empty.
            if (it != null) {
                bannerList.addAll(it)
            }
            mAdapter.notifyDataSetChanged()
        })
    }

    fun topToRefresh() {
        // Skipped while loading, so repeated taps don't stack refreshes. autoRefresh fires the
        // listener set in initViewObservable.
        if (mViewModel.listViewStatus.value != ViewStatus.LOADING) {
            mBinding.rv.scrollToPosition(0)
            mBinding.refresh.autoRefresh()
        }
    }

    override fun lazyLoadData() {
        mViewModel.tryToRefresh()
    }

    override fun onListItemInserted(totalData: ObservableList<LiveDetailModel>, nowData: ArrayList<LiveDetailModel>, isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh replaces all earlier pages, e.g. 10 new items leave data at 10.
            data.clear()
            data.addAll(nowData)
            mAdapter.notifyDataSetChanged()
        } else {
            // Example: with 20 rows and a page of 10, the notified range starts at adapter
            // position 21.
            val oldLen = data.size
            data.addAll(nowData)
            // The +1 offset assumes the adapter puts one row ahead of the list items; the count
            // passed is nowData.size, the number of rows added.
            mAdapter.notifyItemRangeInserted(oldLen + 1, nowData.size)
        }
    }
}
