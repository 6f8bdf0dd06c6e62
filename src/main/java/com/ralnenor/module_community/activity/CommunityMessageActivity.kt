/*
 * A paged list of community notices. The view model loads pages, and the base list activity hands
 * the merged list back through onListItemInserted, which puts it into the adapter. Pull-to-refresh
 * and load-more call the view model's try methods.
 */
package com.ralnenor.module_community.activity

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnenor.lib_base.activity.BaseListActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.module_community.model.CommunityMessageModel
import com.ralnenor.module_community.vm.CommunityMessageVM
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.FragmentResultAtMessageBinding

/**
 * 社区通知列表
 */
class CommunityMessageActivity : BaseListActivity<CommunityMessageVM, FragmentResultAtMessageBinding, CommunityMessageModel>() {

    /**
     * Every row shows the same fixed name. The cover and detail views of the shared system-message
     * layout are hidden.
     */
    private val adapter = getAdapter<CommunityMessageModel>(R.layout.item_message_system_list, { holder, item ->
        holder.setText(R.id.tv_name, "社区通知")
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_time, item.created)
        holder.setText(R.id.tv_content, item.content)
        holder.setGone(R.id.ivCover, true)
        holder.setGone(R.id.llDetail, true)
    })

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_result_at_message)

    override fun pageTitle() = "社区通知"

    override fun initView() {
        setLoadSir(mBinding.rvList)
        setRefreshLayout(mBinding.refresh)
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = adapter
        // Refresh goes back to page 1. Load more advances the page and steps back if that page
        // fails.
        mBinding.refresh.setOnRefreshListener { mViewModel.tryToRefresh() }
        mBinding.refresh.setOnLoadMoreListener { mViewModel.tryToNextPage() }
    }

    /**
     * The first load goes through refresh, so the list's loading state shows.
     */
    override fun initData() = mViewModel.tryToRefresh()

    override fun onRetryBtnClick() = mViewModel.tryToRefresh()

    /**
     * Sets the whole accumulated list rather than appending nowData, so refresh and paging take
     * the same path.
     */
    override fun onListItemInserted(totalData: ObservableList<CommunityMessageModel>, nowData: ArrayList<CommunityMessageModel>, isRefresh: Boolean) =
        adapter.setList(totalData)
}
