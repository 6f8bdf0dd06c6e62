/*
 * Shows the list of ended activities in a pull-to-refresh RecyclerView backed by
 * ActivitySquareEndVM. lazyLoadData and the refresh listener ask the view model for the first
 * page, and load-more asks for the next page. Pages come back through onListItemInserted, which
 * either swaps in a new list or appends to the current one, and tapping a row opens its link in
 * the web activity.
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
import com.ralnenor.module_main.vm.ActivitySquareEndVM

/**
 * 活动广场，已结束
 */
class ActivityEndFragment : BaseListFragment<ActivitySquareEndVM, FragmentActivityJoinBinding, ActivitySquareModel>() {

    /**
     * The list object handed to the adapter. Appends go straight into it, so it must stay the
     * object the adapter was last given.
     */
    private var data: MutableList<ActivitySquareModel> = mutableListOf()
    private val mAdapter = ActivitySquareAdapter()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_activity_join)
    }

    override fun initView(view: View) {
        super.initView(view)

        setLoadSir(mBinding.rv)

        // Set the adapter
        mAdapter.setNewInstance(data)
        mBinding.rv.adapter = mAdapter

        // Set the refresh
        setRefreshLayout(mBinding.refresh)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        mBinding.refresh.setOnRefreshListener {
            mViewModel.tryToRefresh()
        }

        mBinding.refresh.setOnLoadMoreListener {
            mViewModel.tryToNextPage()
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val model = mAdapter.data[position]
            // initShare runs on the model before its share field is read and passed to the web
            // activity.
            initShare(model)
            requireActivity().startWebActivity(model.name, model.activityLink, model.share)
        }
    }

    override fun lazyLoadData() {
        mViewModel.tryToRefresh()
    }

    override fun onListItemInserted(totalData: ObservableList<ActivitySquareModel>, nowData: ArrayList<ActivitySquareModel>, isRefresh: Boolean) {
        if (isRefresh) {
            data = nowData.toMutableList()
            mAdapter.setNewInstance(data)
        } else {
            // The old size is read before appending. For example, with 10 rows shown and a page of
            // 10 arriving, rows 10 to 19 are reported as inserted.
            val size = data.size
            data.addAll(nowData)
            mAdapter.notifyItemRangeInserted(size, nowData.size)
        }
    }
}
