/*
 * Builds the tabs for ongoing activities from the classification returned by the view model. Each
 * item gets one ActivityOngoingItemFragment, which is given the item's key and shown in a
 * ViewPager under a TabLayout with custom tab views. If the classification comes back null,
 * nothing is built.
 */
package com.ralnenor.module_main.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.fragment.BaseFragment
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.NormalFragmentAdapter
import com.ralnenor.module_main.databinding.FragmentActivityOngoingBinding
import com.ralnenor.module_main.model.ActivityClassifyItemModel
import com.ralnenor.module_main.vm.ActivitySquareOngoingVM
import com.google.android.material.tabs.TabLayout

/**
 * 活动广场，进行中
 */
class ActivityOngoingFragment : BaseFragment<ActivitySquareOngoingVM, FragmentActivityOngoingBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_activity_ongoing)
    }

    override fun initView(view: View) {
        super.initView(view)
        setLoadSir(mBinding.viewPager)

        mViewModel.getClassify {
            it ?: return@getClassify

            initFragment(it.items)
        }
    }

    private fun initFragment(items: List<ActivityClassifyItemModel>) {
        // fragments and titles are filled in the same order as items, so tab i, page i and
        // items[i] line up, and the index lookup after setupWithViewPager relies on this.
        val fragments = ArrayList<ActivityOngoingItemFragment>()
        val titles = ArrayList<String>()

        items.forEach {
            val fragment = ActivityOngoingItemFragment()
            fragment.setData(it.key)
            fragments.add(fragment)

            mBinding.tabLayout.addTab(addCustomTab(it))
            titles.add(it.value)
        }

        mBinding.viewPager.adapter = NormalFragmentAdapter(childFragmentManager, fragments, titles)
        // Passing false stops TabLayout from rebuilding tabs when the adapter changes; the custom
        // tab views are set again below, after it builds the tabs from the adapter titles.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false)
        items.forEachIndexed { i, item -> mBinding.tabLayout.getTabAt(i)?.customView = addCustomTab(item).customView }
    }

    /**
     * Inflates the tab's text view with the TabLayout as parent but not attached, so the view
     * takes that parent's layout params. The tab is created but not added; callers either add it
     * or take only its custom view.
     */
    private fun addCustomTab(model: ActivityClassifyItemModel): TabLayout.Tab {
        val tab2 = mBinding.tabLayout.newTab()
        val tvTab = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_activity_tab_layout, mBinding.tabLayout, false) as TextView
        tvTab.text = model.value
        tab2.text = model.value
        tab2.customView = tvTab
        return tab2
    }
}
