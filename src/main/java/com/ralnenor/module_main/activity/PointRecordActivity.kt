/*
 * Shows the user's point total, today's gain and a paged list of point records. Pulling to refresh
 * reloads both the totals and the first page, and pulling up asks the view model for the next
 * page.
 */
package com.ralnenor.module_main.activity

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnenor.lib_base.activity.BaseListActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.PointRecordAdapter
import com.ralnenor.module_main.databinding.ActivityPointRecordBinding
import com.ralnenor.module_main.model.PointRecordModel
import com.ralnenor.module_main.vm.PointRecordVM

/**
 * 我的积分：积分总数、今日获得和积分记录
 */
class PointRecordActivity : BaseListActivity<PointRecordVM, ActivityPointRecordBinding, PointRecordModel>() {

    /**
     * The adapter's backing list, refilled by onListItemInserted.
     */
    private val list = ArrayList<PointRecordModel>()
    private val adapter = PointRecordAdapter(list) {}

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_point_record)

    override fun pageTitle() = "我的积分"

    override fun initView() {
        setLoadSir(mBinding.rvList)
        setRefreshLayout(mBinding.refresh)
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = adapter
        mBinding.refresh.setOnRefreshListener { initData() }
        mBinding.refresh.setOnLoadMoreListener { mViewModel.tryToNextPage() }
    }

    override fun initData() {
        mViewModel.getMyPointDetail {
            mBinding.tvPoint.text = it.totalPoints.toString()
            mBinding.tvToday.text = "今日获得 ${it.todayPoints} 积分"
        }
        // Both requests start on every refresh.
        mViewModel.tryToRefresh()
    }

    override fun onListItemInserted(totalData: ObservableList<PointRecordModel>, nowData: ArrayList<PointRecordModel>, isRefresh: Boolean) {
        // Each callback replaces the whole list with totalData, so refresh and load-more both end
        // showing the full set loaded so far, followed by a full redraw.
        list.clear()
        list.addAll(totalData)
        adapter.notifyDataSetChanged()
    }
}
