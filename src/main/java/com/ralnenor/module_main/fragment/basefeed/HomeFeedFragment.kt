/*
 * Supplies the home feed list screens with their shared layout and passes that layout's list and
 * refresh views to the common parent class, which handles the rest of the list setup.
 */
package com.ralnenor.module_main.fragment.basefeed

import android.view.View
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.FragmentHomeFeedBinding
import com.ralnenor.module_main.model.ChannelItem
import com.ralnenor.module_main.model.HomeNewsBean

/**
 *
 * Description: 首页信息流显示列表的基类
 *
 */
abstract class HomeFeedFragment<VM : BaseListViewModel<HomeNewsBean>>(
    private val channelItem: ChannelItem? = null
) :
    HomeFeedCommonFragment<VM, FragmentHomeFeedBinding>(channelItem) {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_home_feed)

    override fun initView(view: View) {
        // Both views are assigned before super.initView, so the parent finds them already set.
        viewRv = mBinding.rv
        viewRefresh = mBinding.refresh
        super.initView(view)
    }
}
