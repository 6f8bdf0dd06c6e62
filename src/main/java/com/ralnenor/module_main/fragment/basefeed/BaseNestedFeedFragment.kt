/*
 * Feed list for embedding in collapsing pages: it supplies its own views to the common feed base
 * and refreshes on first display.
 */
package com.ralnenor.module_main.fragment.basefeed

import android.view.View
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.FragmentNestedFeedBinding
import com.ralnenor.module_main.model.HomeNewsBean

/**
 * 嵌在可折叠页面（如个人主页）里的信息流列表，首次显示时 tryToRefresh
 */
abstract class BaseNestedFeedFragment<VM : BaseListViewModel<HomeNewsBean>> : HomeFeedCommonFragment<VM, FragmentNestedFeedBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_nested_feed)

    override fun initView(view: View) {
        viewRv = mBinding.viewRv
        viewRefresh = mBinding.viewRefresh
        // The lateinit views must be set before super.initView, which reads them at once.
        super.initView(view)
    }

    override fun lazyLoadData() = tryToRefresh()
}
