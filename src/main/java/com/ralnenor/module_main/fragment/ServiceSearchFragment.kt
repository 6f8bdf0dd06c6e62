/*
 * Search results for government services: reads keyword from the fragment arguments, fetches
 * matching services in one request and lists their names. There is no paging; pull-to-refresh
 * repeats the same search, and tapping a row opens that service through jumpTo.
 */
package com.ralnenor.module_main.fragment

import android.view.View
import android.widget.TextView
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.lib_base.fragment.BaseFragment
import com.ralnenor.lib_base.viewmodel.EmptyViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.FragmentResultListBinding
import com.ralnenor.module_main.model.OneStepServiceHallModel
import com.ralnenor.module_main.net.searchRecService

/** 政务服务搜索结果：参数 keyword 为关键词，点击打开该服务 */
class ServiceSearchFragment : BaseFragment<EmptyViewModel, FragmentResultListBinding>() {

    private val adapter = getAdapter<OneStepServiceHallModel>(R.layout.item_search_recommend, { holder, item ->
        holder.getView<TextView>(R.id.tvContent).text = item.name
    })

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_result_list)

    override fun initView(view: View) {
        setLoadSir(mBinding.rvList)
        // Results come in a single request, so load-more is turned off.
        mBinding.refresh.setEnableLoadMore(false)
        mBinding.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> adapter.data[position].jumpTo(requireContext()) }
        mBinding.refresh.setOnRefreshListener { lazyLoadData() }
    }

    override fun lazyLoadData() {
        mViewModel.simpleRequestData<List<OneStepServiceHallModel>>({
            // A missing keyword argument is searched as an empty string.
            api { searchRecService().searchService(arguments?.getString("keyword") ?: "") }
        }) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    // Both outcomes stop the refresh spinner; otherwise a pull-to-refresh would
                    // keep spinning.
                    mBinding.refresh.finishRefresh()
                    adapter.setList(it.data)
                    // A null or empty list shows the empty state.
                    if (it.data.isNullOrEmpty()) mViewModel.onLoadEmpty() else mViewModel.onLoadSuccess()
                }
                RequestStatus.ERROR -> {
                    mBinding.refresh.finishRefresh()
                    mViewModel.onLoadError(it.error?.errCode, it.error?.errorMsg)
                }
                else -> {}
            }
        }
    }
}
