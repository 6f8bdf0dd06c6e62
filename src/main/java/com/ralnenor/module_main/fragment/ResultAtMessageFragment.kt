/*
 * Lists at-message results filtered by the serialId, keyword and classifyId given to the
 * constructor. All three go unchanged to the view model on the first lazy load, on pull-to-refresh
 * and on load-more. Each page arrives in onListItemInserted, which stops both refresh indicators.
 * A refresh replaces the fragment's own data list and redraws everything, while a load-more
 * appends and notifies only the new range. A tap opens the detail screen with the tapped item's id
 * and classifyName.
 */
package com.ralnenor.module_main.fragment

import android.view.View
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.startAtDetail
import com.ralnenor.module_main.adapter.AtMessageListAdapter
import com.ralnenor.module_main.databinding.FragmentResultAtMessageBinding
import com.ralnenor.module_main.model.AtMessageDetailModel
import com.ralnenor.module_main.vm.ResultAtMessageVM
import com.lxj.androidktx.core.dividerInset

class ResultAtMessageFragment(
    private val serialId: String = "",
    private val keyword: String = "",
    private val classifyId: String = ""
) :
    BaseListFragment<ResultAtMessageVM, FragmentResultAtMessageBinding, AtMessageDetailModel>() {
    // 数据列表
    private val data = ArrayList<AtMessageDetailModel>()

    /**
     * The adapter is built from the fragment's data list. onListItemInserted edits that list and
     * then notifies the adapter.
     */
    private val adapter = AtMessageListAdapter(data)

    override fun initView(view: View) {
        super.initView(view)
        setLoadSir(mBinding.rvList)
        setRefreshLayout(mBinding.refresh)
        mBinding.rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.rvList.adapter = adapter
        mBinding.rvList.dividerInset(dividerSize = 12.dp)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.tryToRefresh(serialId, keyword, classifyId)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.refresh.setOnRefreshListener { mViewModel.tryToRefresh(serialId, keyword, classifyId) }
        mBinding.refresh.setOnLoadMoreListener { mViewModel.tryToNextPage(serialId, keyword, classifyId) }
        adapter.setOnItemClick {
            // The click position is used as an index into data, so it must match data's order.
            activity?.startAtDetail(data[it].id, data[it].classifyName)
        }
    }

    override fun onListItemInserted(
        totalData: ObservableList<AtMessageDetailModel>,
        nowData: java.util.ArrayList<AtMessageDetailModel>,
        isRefresh: Boolean
    ) {
        // One callback serves both refresh and load-more, and which one is running isn't tracked,
        // so both indicators are stopped.
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
        if (isRefresh) {
            data.clear()
            data.addAll(nowData)
            mBinding.rvList.adapter?.notifyDataSetChanged()
        } else {
            // The size must be read before addAll. For example, with 20 old items and 10 new ones,
            // positions 20 to 29 are announced as inserted.
            val oldSize = data.size
            data.addAll(nowData)
            mBinding.rvList.adapter?.notifyItemRangeInserted(oldSize, nowData.size)
        }
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_result_at_message)
    }

}
