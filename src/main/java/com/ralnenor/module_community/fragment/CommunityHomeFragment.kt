/*
 * Hosts the community home screen: three child fragments in a ViewPager, linked to a TabLayout
 * whose tabs use a custom two-text view. titles and fragments are paired by index, and the
 * adapter, the tab labels and the restore logic all depend on that order. initView registers a
 * login result callback, applies the status bar style, wires the search and write-post buttons,
 * and then builds the tabs. After a state restore, the fragments list is pointed back at the child
 * fragments that the fragment manager recreated.
 */
package com.ralnenor.module_community.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.fragment.BaseFragment
import com.ralnenor.module_community.Constant
import com.ralnenor.module_community.activity.CommunitySearchActivity
import com.ralnenor.module_community.manager.createPostCheckIDIdentify
import com.ralnenor.module_community.util.ShowWindowUtil
import com.ralnenor.module_community.vm.CommunityViewModel
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.parseLoginResult
import com.ralnenor.module_main.adapter.NormalFragmentAdapter
import com.ralnenor.module_main.databinding.FragmentHomeCommunityBinding
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.utils.setCurrentSortId
import com.ralnenor.module_main.utils.setCurrentSortName
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import me.shouheng.utils.ktx.onDebouncedClick

class CommunityHomeFragment : BaseFragment<CommunityViewModel, FragmentHomeCommunityBinding>() {
    /**
     * Must have at least as many entries as fragments, because initTab reads titles[i] for every
     * tab.
     */
    private val titles: List<String> = listOf("圈子", "推荐", "话题")
    /**
     * Swapped out for restored instances in restoreFragment, so items here may not be the objects
     * created at construction.
     */
    val fragments = arrayListOf<Fragment>(
        CommunityCircleFragment(), CommunityFragment(), HotTopicListFragment()
    )

    override fun initView(view: View) {
        // When the result has no data intent, the callback returns early; otherwise
        // parseLoginResult runs and may then open the post flow through showBtmDialog.
        loginActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            parseLoginResult(it.data?:return@registerForActivityResult, it.resultCode){
                showBtmDialog()
            }
        }
        super.initView(view)
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(mBinding.viewStatus)
            .init()
        mBinding.ivSearch.setOnClickListener {
            // The sort id and name are recorded before the search screen opens, so they reflect
            // that it was reached from the community page.
            setCurrentSortId("-102")
            setCurrentSortName("社区搜索")
            startActivity(Intent(activity, CommunitySearchActivity::class.java))
        }
        initTab()
        mBinding.ivWritePost.onDebouncedClick {
            // Both login and the identity check must pass; a null activity makes both comparisons
            // false, so nothing opens.
            if (activity?.checkLogin() == true && activity?.let { it1 -> it1.createPostCheckIDIdentify() } == true) {
                ShowWindowUtil.show(Constant.ShowWindow.PUBLIC_POST_ATY)
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_home_community)
    }

    private fun initTab() {
        // The listener is added before setupWithViewPager, so it also gets the selection changes
        // that the later currentItem assignment causes.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Shows the selected or unselected text style of the custom tab view
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Until a tab's custom view is set, customView is null and these calls do nothing.
                tab?.customView?.findViewById<TextView>(R.id.tvSelect)?.visibility = View.VISIBLE
                tab?.customView?.findViewById<TextView>(R.id.tvUnselect)?.visibility = View.GONE
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvSelect)?.visibility = View.GONE
                tab?.customView?.findViewById<TextView>(R.id.tvUnselect)?.visibility = View.VISIBLE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        mBinding.viewPager.adapter =
            NormalFragmentAdapter(childFragmentManager, fragments, titles)
        // autoRefresh is false, so tabs are built once here and are not rebuilt when the adapter's
        // data changes.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false)
        val mTabCount = mBinding.tabLayout.tabCount
        // tabCount equals the adapter's page count after setup, and each tab's selected and
        // unselected texts get the same title.
        for (i in 0 until mTabCount) {
            val tabCustomTextView = LayoutInflater.from(context)
                .inflate(
                    R.layout.tablayout_community_custom_text,
                    mBinding.tabLayout,
                    false
                )
            tabCustomTextView.findViewById<TextView>(R.id.tvSelect).text = titles[i]
            tabCustomTextView.findViewById<TextView>(R.id.tvUnselect).text = titles[i]
            mBinding.tabLayout.getTabAt(i)?.customView = tabCustomTextView
        }
        // A limit of 4 is above the page count of 3, so every page stays created while the user
        // switches tabs.
        mBinding.viewPager.offscreenPageLimit = 4
        // Starting on index 1 unselects tab 0 and selects tab 1 now that custom views exist; tab 2
        // keeps the layout's default visibility until it is first selected or unselected.
        mBinding.viewPager.currentItem = 1
    }

    /**
     * Null until initView registers it.
     */
    private var loginActivityResult : ActivityResultLauncher<Intent>? = null
    /**
     * Shared by the write-post path after login: it opens the post window only when the identity
     * check passes.
     */
    internal fun showBtmDialog() {
        activity?.let {
            if (it.createPostCheckIDIdentify()) {
                ShowWindowUtil.show(Constant.ShowWindow.PUBLIC_POST_ATY)
            }
        }
    }

    override fun lazyLoadData() {
        mViewModel.getHotSearch()
    }

    /**
     * Resets the sort id and name on every resume, so they overwrite values set by the search
     * button after the user comes back.
     */
    override fun onResume() {
        super.onResume()
        setCurrentSortId("-600")
        setCurrentSortName("社区")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // The cast relies on initView having already set a NormalFragmentAdapter on the pager.
            val mAdapter = mBinding.viewPager.adapter as NormalFragmentAdapter
            for (i in fragments.indices) {
                restoreFragment(i, mAdapter)
            }
        }
    }

    private fun restoreFragment(position: Int, mAdapter: NormalFragmentAdapter) {
        // The tag is built from the pager id and position, so it matches only while the view id
        // and page order stay the same.
        val id = mAdapter.makeFragmentName(mBinding.viewPager.id, position)
        val fragment =
            childFragmentManager.findFragmentByTag(id)
        // If no fragment with that tag is found, the new instance created with this fragment is
        // kept.
        if (fragment != null) {
            fragments[position] = fragment
        }
    }
}
