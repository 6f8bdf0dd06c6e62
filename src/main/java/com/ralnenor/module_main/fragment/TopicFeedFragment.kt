/*
 * Shows a vertical, pull-to-refresh feed of topics, paged through the view model with the wd
 * string as the query. Pull-to-refresh and load-more gestures ask the view model for pages. Each
 * page arrives in onListItemInserted, which copies it into the local list shared with the adapter
 * and then notifies the adapter. Tapping an item sets onItemClicked and opens the topic screen
 * with that item's t_id.
 */
package com.ralnenor.module_main.fragment

import android.view.View
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.RecyclerViewDivider
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.lib_base.viewmodel.ViewStatus
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.startTopicActivity
import com.ralnenor.module_main.adapter.HomeTopicAdapter
import com.ralnenor.module_main.databinding.FragmentHomeTopicFeedBinding
import com.ralnenor.module_main.model.TopicFeedViewModel
import com.ralnenor.module_main.model.TopicModel
import com.lxj.androidktx.core.divider

class TopicFeedFragment(
    private val showTip: Boolean = true,
    private val wd: String = ""
) :
    BaseListFragment<
            TopicFeedViewModel, FragmentHomeTopicFeedBinding,
            TopicModel>() {

    var onItemClicked = false

    private var startTime = System.currentTimeMillis()

    override fun onListItemInserted(
        totalData: ObservableList<TopicModel>,
        nowData: ArrayList<TopicModel>,
        isRefresh: Boolean
    ) {
        // A refresh replaces the whole list and redraws everything, while a later page is appended
        // and only its range is announced.
        if (isRefresh) {
            data.clear()
            data.addAll(nowData)
            mAdapter.notifyDataSetChanged()
        } else {
            // The size is read before addAll so it marks where the new page starts: with 20 items
            // and a 10-item page, positions 20 to 29 are inserted.
            val dataSize = data.size
            data.addAll(nowData)
            mAdapter.notifyItemRangeInserted(dataSize, nowData.size)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_home_topic_feed)
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    /**
     * The adapter holds this same list instance, so changes to it show on screen only after a
     * notify call.
     */
    private val data = mutableListOf<TopicModel>()
    private val mAdapter = HomeTopicAdapter(data,
        wd
    )

    override fun initView(view: View) {
        setLoadSir(mBinding.rv)
        setRefreshLayout(mBinding.refresh)
        setShimmerRecyclerView(mBinding.rv)
        mBinding.rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The divider call adds item decoration 0, which is then cast to RecyclerViewDivider so
        // that position 0 gets no divider.
        mBinding.rv.divider(0, 8.dp)
        (mBinding.rv.getItemDecorationAt(0) as RecyclerViewDivider)
            .setNoDividerPos(listOf(0))
        mBinding.rv.adapter = mAdapter
    }

    override fun initViewObservable() {
        mBinding.refresh.run {
            // If the parent is a HomeFragment, its widget is refreshed as well before the feed
            // reloads from the first page.
            setOnRefreshListener {
                (this@TopicFeedFragment.parentFragment as? HomeFragment)?.forceRefreshWidget()
                lazyLoadData()
            }
            setOnLoadMoreListener {
                // Loading more uses the same wd value as a refresh, so later pages belong to the
                // same feed.
                mViewModel.tryToNextPage(wd)
            }
        }
        mAdapter.setOnItemClick {
            onItemClicked = true
            requireActivity().startTopicActivity(it.t_id.toString())
        }
    }

    fun topToRefresh() {
        // Does nothing while the list is LOADING, so repeated calls cannot start overlapping
        // refreshes.
        if (mViewModel.listViewStatus.value != ViewStatus.LOADING) {
            mBinding.rv.scrollToPosition(0)
            mBinding.refresh.autoRefresh()
        }
    }

    override fun lazyLoadData() {
        mViewModel.tryToRefresh(wd)
    }

}
