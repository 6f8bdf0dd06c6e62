/*
 * Lists at-message results for the manager view, filtered by serialId and keyword. These come in
 * through the argument bundle that getInstance builds, not through the constructor. Both are read
 * lazily, fall back to "" when missing, and are passed to the view model on the first load, on
 * refresh and on load-more. The items live in the adapter's own data. A refresh removes the old
 * rows with a range-removed notice, then each page is added through addData. A tap opens detail
 * with the item's id, classifyName and the current GlobalData.atSeriesIsManager value.
 */
package com.ralnenor.module_main.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.startAtDetail
import com.ralnenor.module_main.adapter.AtMessageManageListAdapter
import com.ralnenor.module_main.databinding.FragmentResultAtMessageBinding
import com.ralnenor.module_main.model.AtMessageDetailModel
import com.ralnenor.module_main.utils.GlobalData
import com.ralnenor.module_main.vm.ResultAtMessageManagerVM
import com.lxj.androidktx.core.dividerInset

class ResultAtMessageManagerFragment :
    BaseListFragment<ResultAtMessageManagerVM, FragmentResultAtMessageBinding, AtMessageDetailModel>() {


    companion object {
        /**
         * The values go into arguments so that a fragment Android re-creates through the
         * no-argument constructor still has them.
         */
        fun getInstance(serialId: String, keyword: String): ResultAtMessageManagerFragment {
            val instance = ResultAtMessageManagerFragment()
            val bundle = Bundle()
            bundle.putString("serialId", serialId)
            bundle.putString("keyword", keyword)
            instance.arguments = bundle
            return instance
        }
    }

    // 数据列表
    private val mAdapter = AtMessageManageListAdapter()

    /**
     * The value is read from arguments on first use and then cached. It is "" if arguments or the
     * key is missing.
     */
    private val serialId: String by lazy {
        arguments?.getString("serialId") ?: ""
    }

    private val keyword: String by lazy {
        arguments?.getString("keyword") ?: ""
    }

    override fun initView(view: View) {
        super.initView(view)
        setLoadSir(mBinding.rvList)
        setRefreshLayout(mBinding.refresh)
        mBinding.rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.rvList.adapter = mAdapter
        mBinding.rvList.dividerInset(dividerSize = 12.dp)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.tryToRefresh(serialId, keyword)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.refresh.setOnRefreshListener { mViewModel.tryToRefresh(serialId, keyword) }
        mBinding.refresh.setOnLoadMoreListener { mViewModel.tryToNextPage(serialId, keyword) }
        // The position i indexes mAdapter.data. atSeriesIsManager is read at the moment of the
        // click, not when the fragment is created.
        mAdapter.setOnItemClickListener { _, _, i ->
            activity?.startAtDetail(mAdapter.data[i].id, mAdapter.data[i].classifyName, GlobalData.atSeriesIsManager)
        }
    }

    override fun onListItemInserted(totalData: ObservableList<AtMessageDetailModel>, nowData: java.util.ArrayList<AtMessageDetailModel>, isRefresh: Boolean) {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
        if (isRefresh) {
            // For example, with 15 old items, positions 0 to 14 are cleared and announced as
            // removed before the new page is added. An empty list skips the removal notice.
            val lastSize = mAdapter.data.size
            if (lastSize > 0) {
                mAdapter.data.clear()
                mAdapter.notifyItemRangeRemoved(0, lastSize)
            }
        }
        // On load-more this appends to the existing items. On refresh it fills the list that was
        // just emptied.
        mAdapter.addData(nowData)
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_result_at_message)
    }

}
