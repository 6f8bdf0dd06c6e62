/*
 * Shows ongoing activities for one classification key in a pull-to-refresh list, and
 * ActivityOngoingFragment creates one of these per tab. Every first load, refresh and next-page
 * request passes the key to ActivitySquareOngoingItemVM. Results are merged through
 * onListItemInserted, as a fresh list on refresh or as appended rows otherwise.
 */
package com.ralnenor.module_main.fragment

import android.view.View
import androidx.databinding.ObservableList
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.startWebActivity
import com.ralnenor.module_main.adapter.ActivitySquareAdapter
import com.ralnenor.module_main.databinding.FragmentActivityJoinBinding
import com.ralnenor.module_main.model.ActivitySquareModel
import com.ralnenor.module_main.model.initShare
import com.ralnenor.module_main.vm.ActivitySquareOngoingItemVM

/**
 * 活动广场，进行中
 */
class ActivityOngoingItemFragment :
    BaseListFragment<ActivitySquareOngoingItemVM, FragmentActivityJoinBinding, ActivitySquareModel>() {

    /**
     * Empty until setData is called. It must be set before the first lazyLoadData, or every
     * request is sent with an empty key.
     */
    private var key = ""
    private var data: MutableList<ActivitySquareModel> = mutableListOf()
    private val mAdapter = ActivitySquareAdapter()

    fun setData(key: String) {
        this.key = key
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_activity_join)
    }

    override fun initView(view: View) {
        super.initView(view)

        setLoadSir(mBinding.rv)

        // Set the adapter
        mAdapter.needShowJoin = true
        mAdapter.setNewInstance(data)
        mBinding.rv.adapter = mAdapter

        // Set the refresh
        setRefreshLayout(mBinding.refresh)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        mBinding.refresh.setOnRefreshListener {
            mViewModel.tryToRefresh(key)
        }

        mBinding.refresh.setOnLoadMoreListener {
            mViewModel.tryToNextPage(key)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val model = mAdapter.data[position]
            initShare(model)
            requireActivity().startWebActivity(model.name, model.activityLink, model.share)
        }
    }

    override fun lazyLoadData() {
        mViewModel.tryToRefresh(key)
    }

    override fun onListItemInserted(totalData: ObservableList<ActivitySquareModel>, nowData: ArrayList<ActivitySquareModel>, isRefresh: Boolean) {
        if (isRefresh) {
            data = nowData.toMutableList()
            mAdapter.setNewInstance(data)
        } else {
            // The old size is taken before appending, so the inserted range starts where the
            // earlier rows ended, for example 10 old rows and 4 new ones give rows 10 to 13.
            val size = data.size
            data.addAll(nowData)
            mAdapter.notifyItemRangeInserted(size, nowData.size)
        }
    }
}
