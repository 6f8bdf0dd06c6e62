/*
 * Shows the current user's communities in a list, with a tab bar that switches the scope between
 * groups of communities. The tab names and scope values come from the view model's channel data.
 * The `scope` field is shared by the tab listener, pull-to-refresh, load-more and retry, so every
 * request asks for whichever tab was chosen last. Tapping a row opens that community's detail
 * page.
 */
package com.ralnenor.module_community.activity

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.ralnenor.lib_base.activity.BaseListActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.lib_base.ext.load
import com.ralnenor.module_community.model.CommunityListChildModel
import com.ralnenor.module_community.vm.ActivityMyCommunityViewModel
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.FragmentResultAtMessageBinding

/**
 * 我的社区：我创建的、我加入的圈子，按 Tab 切换；点圈子看详情
 */
class MyCommunityActivity :
    BaseListActivity<ActivityMyCommunityViewModel, FragmentResultAtMessageBinding, CommunityListChildModel>() {

    /**
     * Built lazily on first use in `initView`, after the view model exists; `onTabSelected`
     * indexes into it by tab position.
     */
    private val tabs by lazy { mViewModel.getCommunityDetailChannelData() }
    /**
     * Starts at "0" so `initData` can load before any tab is tapped; each tab selection overwrites
     * it with that tab's uuid.
     */
    private var scope = "0"

    private val adapter = getAdapter<CommunityListChildModel>(R.layout.item_main_message, { holder, item ->
        holder.getView<ImageView>(R.id.ivIcon).load(item.icon, R.drawable.default_avatar, R.drawable.default_avatar)
        holder.setText(R.id.tvTitle, item.name)
        holder.setText(R.id.tvContent, item.introduction)
        holder.setText(R.id.tvTime, "${item.memberNum} 成员")
        holder.setGone(R.id.tvUnread, true)
    })

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_result_at_message)

    override fun pageTitle() = "我的社区"

    override fun initView() {
        setLoadSir(mBinding.rvList)
        setRefreshLayout(mBinding.refresh)
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = adapter
        // A null community id is passed on as "".
        adapter.setOnItemClickListener { _, _, position -> startCircleDetail(this, adapter.data[position].id ?: "") }
        mBinding.refresh.setOnRefreshListener { mViewModel.tryToRefresh(scope) }
        mBinding.refresh.setOnLoadMoreListener { mViewModel.tryToNextPage(scope) }
        val tabLayout = TabLayout(this)
        tabs.forEach { tabLayout.addTab(tabLayout.newTab().setText(it.name)) }
        // The listener is added only after all tabs exist, so adding the first tab triggers no
        // callback and the first page comes from `initData` alone.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                scope = tabs[tab.position].uuid
                mViewModel.tryToRefresh(scope)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        (mBinding.refresh.layoutParams as FrameLayout.LayoutParams).topMargin = 48.dp
        (mBinding.root as FrameLayout).addView(tabLayout, FrameLayout.LayoutParams(-1, 48.dp))
    }

    override fun initData() = mViewModel.tryToRefresh(scope)

    override fun onRetryBtnClick() = mViewModel.tryToRefresh(scope)

    /**
     * Each refresh or next page replaces the adapter's whole list with the accumulated
     * `totalData`, not just the new items.
     */
    override fun onListItemInserted(totalData: ObservableList<CommunityListChildModel>, nowData: ArrayList<CommunityListChildModel>, isRefresh: Boolean) =
        adapter.setList(totalData)
}
