/*
 * Fragment that asks its view model for the current series and hosts a single AtSeriesFragment for
 * it. The series id also gates the search button, so search does nothing until a load succeeds.
 */
package com.ralnenor.module_main.fragment

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.fragment.BaseFragment
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.startAtSearchActivity
import com.ralnenor.module_main.adapter.NormalFragmentAdapter
import com.ralnenor.module_main.databinding.FragmentAtHomeSeriesBinding
import com.ralnenor.module_main.vm.AtHomeVM
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.toast

/**
 * @ 页：取服务首页当前的栏目，显示该栏目的首页（AtSeriesFragment）。
 * 作为服务首页（ServiceHomeFragment）的一页时，顶栏由服务首页提供，不显示自己的。
 */
class AtHomeFragment : BaseFragment<AtHomeVM, FragmentAtHomeSeriesBinding>() {

    private var seriesId = ""

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_at_home_series)

    override fun initView(view: View) {
        // Nested inside another fragment, the parent supplies the top bar; standalone, it sets
        // dark status-bar icons and sizes the status placeholder view.
        if (parentFragment != null) {
            mBinding.llTop.gone()
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(mBinding.viewStatus).init()
        }
        mBinding.ivSearch.onDebouncedClick {
            if (seriesId.isNotEmpty()) requireActivity().startAtSearchActivity(1, seriesId)
        }
    }

    override fun lazyLoadData() {
        mViewModel.loadAllSeries({ series ->
            seriesId = series?.seriesId ?: return@loadAllSeries
            mBinding.viewPager.adapter = NormalFragmentAdapter(childFragmentManager, listOf(AtSeriesFragment(seriesId)))
        }, { it?.toast() })
    }
}
