/*
 * Hosts a two-page ViewPager for this tab with a TabLayout above it, and restyles the top bar for
 * whichever page is showing. initView wires the tabs, the pager and a page listener.
 * onPageSelected switches between a light-on-dark style for page 0 and a dark-on-light style for
 * the other page, and tells MainActivity to match. The publish button runs a login check first. If
 * login is needed, the result comes back through loginActivityResult, which then opens the same
 * publish dialog.
 */
package com.ralnenor.module_main.fragment

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.setTopBarDark
import com.ralnenor.lib_base.ext.setTopBarWhite
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_base.fragment.BaseFragment
import com.ralnenor.module_main.MainActivity
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.SearchActivity
import com.ralnenor.module_main.activity.parseLoginResult
import com.ralnenor.module_main.adapter.NormalFragmentAdapter
import com.ralnenor.module_main.databinding.FragmentTabVideoBinding
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.utils.setCurrentSortId
import com.ralnenor.module_main.utils.setCurrentSortName
import com.ralnenor.module_main.vm.TabVideoVM
import com.ralnenor.module_main.widget.PublishDialogHelper
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import me.shouheng.utils.ktx.onDebouncedClick

class TabVideoFragment : BaseFragment<TabVideoVM, FragmentTabVideoBinding>() {

    /**
     * The order matches the fragments list built in initView. onTabSelect indexes this list by the
     * selected tab position, so there must be a title for every page.
     */
    private val titles = listOf("推荐", "直播")

    /**
     * Set in initView and handed to checkLogin. It stays null until initView has run.
     */
    private var loginActivityResult: ActivityResultLauncher<Intent>? = null

    /**
     * Lazy because requireActivity only works once the fragment is attached. The cast throws if
     * the host activity is not an AppCompatActivity.
     */
    private val publishDialogHelper by lazy {
        PublishDialogHelper(requireActivity() as AppCompatActivity)
    }

    /**
     * Written only by onPageSelected. It stays 0 until the user first changes page.
     */
    var currentSelectItem = 0
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_tab_video)
    }

    override fun initView(view: View) {
        super.initView(view)

        // Applies the page-0 status-bar style up front. The page listener is added after the
        // adapter, so onPageSelected never fires for the initial page.
        mBinding.viewStatus.setBackgroundColor(resources.getColor(R.color.black))
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarView(mBinding.viewStatus).init()

        // registerForActivityResult must be called before the fragment reaches STARTED, so it
        // happens here rather than on click. The dialog opens only when the result carries data
        // and parseLoginResult invokes its callback.
        loginActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let {
                parseLoginResult(it, result.resultCode) {
                    publishDialogHelper.showAddNewsDialog()
                }
            }
        }
        val fragments = arrayListOf<Fragment>(VideoTabSelectFragment(), LiveVideoFragment())
        mBinding.tabLayout.removeAllTabs()
        // Removing before adding keeps the listener from being registered twice if initView runs
        // again on the same fragment instance.
        mBinding.tabLayout.removeOnTabSelectedListener(onTabSelect)
        mBinding.tabLayout.addOnTabSelectedListener(onTabSelect)
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, true)
        for (value in titles) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(value))
        }
        val adapter = NormalFragmentAdapter(childFragmentManager, fragments, titles)
        mBinding.viewPager.adapter = adapter
        // With only two pages, a limit of 1 keeps both pages alive after the first swipe.
        mBinding.viewPager.offscreenPageLimit = 1

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Each branch sets the same group of properties (line, background, icons, indicator,
            // text colours, status bar, activity tab background). A new style must cover all of
            // them in both branches, or a value from the other page will remain.
            override fun onPageSelected(position: Int) {
                this@TabVideoFragment.currentSelectItem = position
                val activity = requireActivity()
                if (position == 0) {
                    mBinding.line.gone()
                    mBinding.topBg.visible()
                    mBinding.llTab.setBackgroundColor(resources.getColor(R.color.transparent))
                    mBinding.ivSearch.setImageResource(R.drawable.icon_home_white_search)
                    mBinding.ivAdd.setImageResource(R.drawable.icon_home_white_publish)
                    mBinding.tabLayout.setSelectedTabIndicator(R.drawable.tab_indicator_12_white)
                    mBinding.tabLayout.setTabTextColors(
                        Color.parseColor("#bfffffff"),
                        resources.getColor(R.color.white)
                    )
                    mBinding.tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.white))
                    mBinding.tabLayout.setSelectedTabIndicatorHeight(2.dp)

                    requireActivity().window.setTopBarWhite()
                    mBinding.viewStatus.setBackgroundColor(resources.getColor(R.color.black))
                    ImmersionBar.with(this@TabVideoFragment).statusBarDarkFont(false)
                        .statusBarView(mBinding.viewStatus).init()
                    mBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                    // Only a MainActivity host is told about the change; any other host keeps its
                    // own tab background.
                    if (activity is MainActivity) {
                        activity.setTabBackground(false)
                    }
                } else {
                    mBinding.line.visible()
                    mBinding.topBg.gone()
                    mBinding.llTab.setBackgroundColor(resources.getColor(R.color.color_f5f5f5))
                    mBinding.ivSearch.setImageResource(R.drawable.icon_home_black_search)
                    mBinding.ivAdd.setImageResource(R.drawable.icon_home_black_public)
                    mBinding.tabLayout.setSelectedTabIndicator(R.drawable.tab_indicator_12)
                    mBinding.tabLayout.setTabTextColors(
                        Color.parseColor("#bf333333"),
                        resources.getColor(R.color.color_primary)
                    )
                    mBinding.tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.color_primary))
                    mBinding.tabLayout.setSelectedTabIndicatorHeight(2.dp)
                    mBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE


                    requireActivity().window.setTopBarDark()
                    mBinding.viewStatus.setBackgroundColor(resources.getColor(R.color.color_f5f5f5))
                    ImmersionBar.with(this@TabVideoFragment).statusBarDarkFont(true)
                        .statusBarView(mBinding.viewStatus).init()
                    if (activity is MainActivity) {
                        activity.setTabBackground(true)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


    }

    override fun lazyLoadData() {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so these shared values are reset to this tab's values each time
        // the user returns here.
        setCurrentSortId("-200")
        setCurrentSortName("视频")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.ivSearch.onDebouncedClick {
            startActivity(Intent(activity, SearchActivity::class.java))
        }

        mBinding.ivAdd.onDebouncedClick {
            // When checkLogin returns false, the dialog is deferred. It opens later from the
            // loginActivityResult callback, if at all.
            if (!requireContext().checkLogin(activityResult = loginActivityResult)) return@onDebouncedClick
            publishDialogHelper.showAddNewsDialog()
        }
    }


    /**
     * Initialised when the fragment is constructed, so it already exists when initView registers
     * it.
     */
    private val onTabSelect = object : TabLayout.OnTabSelectedListener {
        // Replaces the selected tab's view with a freshly inflated label. Its colour is white on
        // page 0 and the primary colour otherwise, matching the text colours set in
        // onPageSelected. The inflated layout's root must be a TextView, or the cast throws.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            //设置TabLayout选中自定义View
            tab?.customView = null
            val customView: View = LayoutInflater.from(requireContext()).inflate(
                R.layout.item_tab_home_title,
                mBinding.tabLayout, false
            )
            (customView as TextView).text = titles[mBinding.tabLayout.selectedTabPosition]
            if (mBinding.tabLayout.selectedTabPosition == 0) {
                customView.setTextColor(resources.getColor(R.color.white))
            } else {
                customView.setTextColor(resources.getColor(R.color.color_primary))
            }
            tab?.text = titles[mBinding.tabLayout.selectedTabPosition]
            tab?.customView = customView
        }

        // Dropping the custom view lets the tab fall back to TabLayout's own text and colours.
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            //设置TabLayout未选中显示文字
            tab?.customView = null
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

    }


}
