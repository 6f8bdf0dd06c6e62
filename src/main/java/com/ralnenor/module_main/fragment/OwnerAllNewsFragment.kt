/*
 * Tabs over the user's own posts, with one MinePublishFeedFragment per review status code.
 */
package com.ralnenor.module_main.fragment

import android.view.View
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.fragment.BaseFragment
import com.ralnenor.lib_base.viewmodel.EmptyViewModel
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.NormalFragmentAdapter
import com.ralnenor.module_main.databinding.FragmentOwnerAllNewsBinding

/**
 * 我的主页“全部”：我的稿件按审核状态分页（已发布 6、审核中 5、未通过 7、已下线 13）
 */
class OwnerAllNewsFragment : BaseFragment<EmptyViewModel, FragmentOwnerAllNewsBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_owner_all_news)

    override fun initView(view: View) {
        mBinding.viewPager.adapter = NormalFragmentAdapter(
            childFragmentManager, listOf(6, 5, 7, 13).map { MinePublishFeedFragment(it) }, listOf("已发布", "审核中", "未通过", "已下线")
        )
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }
}
