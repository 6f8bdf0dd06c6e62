/*
 * Search result list for videos. The adapter is given the data list itself, so each delivery
 * copies all loaded results into that list and triggers a full redraw. Clicks use the same list to
 * find the tapped video.
 */
package com.ralnenor.module_main.fragment

import android.view.View
import androidx.databinding.ObservableList
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.ResultVideoAdapter
import com.ralnenor.module_main.databinding.FragmentResultListBinding
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.utils.startDetail
import com.ralnenor.module_main.vm.SearchNewsVM

/** 视频搜索结果：type 为搜索类型，keyword 为关键词；点击打开视频详情 */
class ResultVideoFragment(private val type: Int = 2, private val keyword: String = "") :
    BaseListFragment<SearchNewsVM, FragmentResultListBinding, HomeNewsBean>() {

    private val data = arrayListOf<HomeNewsBean>()
    private val adapter = ResultVideoAdapter(data, keyword).apply {
        // requireActivity runs only at click time, when the fragment is attached, even though the
        // adapter is built together with the fragment.
        onItemClick = { requireActivity().startDetail(data[it]) }
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_result_list)

    override fun initView(view: View) {
        setLoadSir(mBinding.rvList)
        setRefreshLayout(mBinding.refresh)
        mBinding.rvList.adapter = adapter
        mBinding.refresh.setOnRefreshListener { lazyLoadData() }
        mBinding.refresh.setOnLoadMoreListener { mViewModel.tryToNextPage(type, keyword) }
    }

    override fun lazyLoadData() = mViewModel.tryToRefresh(type, keyword)

    override fun onListItemInserted(totalData: ObservableList<HomeNewsBean>, nowData: ArrayList<HomeNewsBean>, isRefresh: Boolean) {
        // Clearing first keeps pages from doubling, since totalData already holds every earlier
        // page.
        data.clear()
        data.addAll(totalData)
        adapter.notifyDataSetChanged()
    }
}
