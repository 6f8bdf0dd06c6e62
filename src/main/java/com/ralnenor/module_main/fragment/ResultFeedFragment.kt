/*
 * Search result list for news: the view model pages results for type and keyword, and each
 * delivered list replaces the adapter contents. One multi-provider adapter picks a row layout from
 * the cover show type, and the text providers receive the keyword for their rows. Pull-to-refresh
 * reruns the first-page query, and pull-up asks for the next page.
 */
package com.ralnenor.module_main.fragment

import android.view.View
import androidx.databinding.ObservableList
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.provider.ResultNewsBigImageProvider
import com.ralnenor.module_main.adapter.provider.ResultNewsBigVideoProvider
import com.ralnenor.module_main.adapter.provider.ResultNewsNoImageProvider
import com.ralnenor.module_main.adapter.provider.ResultNewsOneImageProvider
import com.ralnenor.module_main.databinding.FragmentResultListBinding
import com.ralnenor.module_main.model.*
import com.ralnenor.module_main.utils.startDetail
import com.ralnenor.module_main.vm.SearchNewsVM

/**
 * 资讯搜索结果：type 为搜索类型，keyword 为关键词；按封面样式用无图、单图、大图或大图视频样式，点击打开详情
 */
class ResultFeedFragment(private val type: Int = 0, private val keyword: String = "") :
    BaseListFragment<SearchNewsVM, FragmentResultListBinding, HomeNewsBean>() {

    /**
     * Built during construction, so keyword is already set when the providers are created; the
     * video provider is the only one created without it.
     */
    private val adapter = object : BaseProviderMultiAdapter<HomeNewsBean>() {
        init {
            addItemProvider(ResultNewsNoImageProvider(keyword))
            addItemProvider(ResultNewsOneImageProvider(keyword))
            addItemProvider(ResultNewsBigImageProvider(keyword))
            addItemProvider(ResultNewsBigVideoProvider())
        }

        // Three-image covers share the one-image layout, and a big-image cover uses the video
        // layout only when n_type is video; e.g. a big image with a non-video type gives BigImage.
        // Any other cover type falls back to NoImage.
        override fun getItemType(data: List<HomeNewsBean>, position: Int) = when (data[position].n_cover_show_type) {
            COVER_SHOW_TYPE_ONE_IMAGE, COVER_SHOW_TYPE_THREE_IMAGE -> HomeNewsType.OneImage
            COVER_SHOW_TYPE_BIG_IMAGE -> if (data[position].n_type == N_TYPE_VIDEO) HomeNewsType.BigImageVideo else HomeNewsType.BigImage
            else -> HomeNewsType.NoImage
        }.value
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_result_list)

    override fun initView(view: View) {
        setLoadSir(mBinding.rvList)
        setRefreshLayout(mBinding.refresh)
        mBinding.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> requireActivity().startDetail(adapter.data[position]) }
        mBinding.refresh.setOnRefreshListener { lazyLoadData() }
        mBinding.refresh.setOnLoadMoreListener { mViewModel.tryToNextPage(type, keyword) }
    }

    override fun lazyLoadData() = mViewModel.tryToRefresh(type, keyword)

    /**
     * totalData holds every page loaded so far, so setList replaces the rows rather than
     * appending.
     */
    override fun onListItemInserted(totalData: ObservableList<HomeNewsBean>, nowData: ArrayList<HomeNewsBean>, isRefresh: Boolean) =
        adapter.setList(totalData)
}
