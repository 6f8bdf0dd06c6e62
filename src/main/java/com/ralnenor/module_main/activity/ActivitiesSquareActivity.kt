/*
 * Shows the activity square as three tabs (ongoing, joined and ended), each backed by its own
 * fragment in a ViewPager. initView fills the parallel titles and fragments lists, which must keep
 * the same order because the adapter and the tab listener both index titles by position. The
 * header opens a community pop-up window and the search screen. The tab listener gives the
 * selected tab an inflated custom title view and removes it again when that tab loses selection.
 */
package com.ralnenor.module_main.activity

import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.viewmodel.EmptyViewModel
import com.ralnenor.module_community.Constant
import com.ralnenor.module_community.util.ShowWindowUtil
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.NormalFragmentAdapter
import com.ralnenor.module_main.databinding.ActivityActivitiesSquareBinding
import com.ralnenor.module_main.fragment.ActivityEndFragment
import com.ralnenor.module_main.fragment.ActivityJoinFragment
import com.ralnenor.module_main.fragment.ActivityOngoingFragment
import com.google.android.material.tabs.TabLayout
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.start

class ActivitiesSquareActivity : BaseActivity<EmptyViewModel, ActivityActivitiesSquareBinding>() {
    /**
     * Index i of fragments pairs with index i of titles.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_activities_square)
    }

    override fun pageTitle(): String {
        return "活动广场"
    }


    override fun initViewObservable() {
        // Debounced clicks keep quick repeated taps from opening the window or the search screen
        // twice.
        mBinding.goCommunityActivity.onDebouncedClick {
            ShowWindowUtil.show(
                this@ActivitiesSquareActivity,
                Constant.ShowFragment.SQUARE_ACTIVITY_MORE_FRAGMENT
            )
        }

        //搜索
        mBinding.tvSearch.onDebouncedClick {
            start(ActivitiesSquareSearchActivity::class.java)
        }
    }

    override fun initView() {
        titles.add("进行中")
        titles.add("我参与的")
        titles.add("已结束")
        fragments.add(ActivityOngoingFragment())
        fragments.add(ActivityJoinFragment())
        fragments.add(ActivityEndFragment())

        for (i in 0 until titles.size) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(titles[i]))
        }

        // The adapter receives both lists, so page i shows fragments[i] under titles[i].
        mBinding.viewPager.adapter =
            NormalFragmentAdapter(supportFragmentManager, fragments, titles)
        // This links tab taps and page swipes in both directions. Passing false means the tabs are
        // not rebuilt when the adapter's data set changes.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false)
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.currentItem = 0
        mBinding.viewPager.offscreenPageLimit = 3
        // The listener is added after currentItem is set, so it reacts only to later tab changes.
        mBinding.tabLayout.addOnTabSelectedListener(onTabSelect)
    }

    private val onTabSelect = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The view is inflated with the tab layout as parent only for its layout params and is
            // not attached, since the tab takes it as its custom view. The layout's root must be a
            // TextView for the cast below.
            val tabview = LayoutInflater.from(this@ActivitiesSquareActivity)
                .inflate(R.layout.item_tab_legal_right_title, mBinding.tabLayout, false)
            (tabview as TextView).text = titles[mBinding.tabLayout.selectedTabPosition]
            tab?.customView = tabview
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Clearing the custom view lets the tab fall back to its plain text title, so only the
            // selected tab shows the inflated view.
            tab?.customView = null
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }
}
