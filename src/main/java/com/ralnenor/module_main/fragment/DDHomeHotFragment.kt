/*
 * Hosts four hot-list pages in a ViewPager under a TabLayout, with each tab showing its title in
 * an inflated TextView. Tab titles and child fragments are paired by index, so both lists must
 * keep the same order. The two views stay in step through two listeners: a pager swipe selects the
 * matching tab, and a tapped tab moves the pager. type picks the page to show and can be set
 * before or after the view exists.
 */
package com.ralnenor.module_main.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.fragment.BaseFragment
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.NormalFragmentAdapter
import com.ralnenor.module_main.databinding.FragmentDdHomeHotBinding
import com.ralnenor.module_main.vm.TabVideoVM
import com.google.android.material.tabs.TabLayout

class DDHomeHotFragment : BaseFragment<TabVideoVM, FragmentDdHomeHotBinding>() {
    /**
     * -1 means no page was requested. The setter moves the pager at once if the binding is ready;
     * otherwise initView applies the value.
     */
    var type: Int = -1
        set(value) {
            field = value
            setCurrent()
        }

    private fun setCurrent() {
        if (!mBindingIsInitialized()) return
        if (type == -1) return
        mBinding.viewPager.currentItem = type
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_dd_home_hot)
    }

    override fun initView(view: View) {
        super.initView(view)
        // The old adapter and tabs are cleared first, so a view created again does not end up with
        // duplicate tabs.
        mBinding.viewPager.adapter = null
        mBinding.tabLayout.removeAllTabs()
        val tabList = listOf("顶端热榜", "资讯榜", "视频榜", "话题榜")
        val childList = arrayListOf<Fragment>(
            DDHotFragment(),
            NewsHotFragment(),
            VideoHotFragment(),
            TopicOfConversationHotFragment(),
        )
        // Tabs are added in tabList order, and that order must match the order of childList.
        for (k in tabList) {
            mBinding.tabLayout.addTab(addCustomTab(k))
        }
        mBinding.viewPager.adapter = NormalFragmentAdapter(childFragmentManager, childList, tabList)
        // When type is -1, TabLayout.getTabAt returns null, so no tab is selected.
        mBinding.tabLayout.getTabAt(type)?.select()
        setCurrent()
    }

    private fun addCustomTab(s: String): TabLayout.Tab {
        val tab = mBinding.tabLayout.newTab()
        // Inflated with the tab layout as parent to get its layout params, but not attached to it;
        // the tab shows the view only as its customView.
        val tabContent = LayoutInflater.from(requireContext())
            .inflate(R.layout.dd_hot_tab_layout, mBinding.tabLayout, false) as TextView
        tabContent.text = s
        tab.customView = tabContent
        return tab
    }

    /**
     * Nothing to load here; this fragment only hosts the pages.
     */
    override fun lazyLoadData() {
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A pager swipe selects the matching tab.
        mBinding.viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                mBinding.tabLayout
            )
        )
        mBinding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {


                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.run {
                        // A selected tab's position is the page index, because tabs and pages
                        // share the same order.
                        mBinding.viewPager.currentItem = this.position
                    }
                }

            })
    }
}
