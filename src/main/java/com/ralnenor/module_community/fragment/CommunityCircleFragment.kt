/*
 * Shows all communities as a paged, pull-to-refresh list from the community view model. Requests
 * carry no scope or filter. Each page's results are redrawn through `onListItemInserted`, and
 * tapping a row opens that community's detail page.
 */
package com.ralnenor.module_community.fragment

import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.module_community.activity.startCircleDetail
import com.ralnenor.module_community.model.CommunityListChildModel
import com.ralnenor.module_community.vm.CommunityViewModel
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.FragmentResultAtMessageBinding

/**
 * 圈子列表
 */
class CommunityCircleFragment : BaseListFragment<CommunityViewModel, FragmentResultAtMessageBinding, CommunityListChildModel>() {

    /**
     * Each row shows the icon, name, introduction and member count; for example, 12 gives "12 成员".
     * The unread badge is always hidden.
     */
    private val adapter = getAdapter<CommunityListChildModel>(R.layout.item_main_message, { holder, item ->
        holder.getView<ImageView>(R.id.ivIcon).load(item.icon, R.drawable.default_avatar, R.drawable.default_avatar)
        holder.setText(R.id.tvTitle, item.name)
        holder.setText(R.id.tvContent, item.introduction)
        holder.setText(R.id.tvTime, "${item.memberNum} 成员")
        holder.setGone(R.id.tvUnread, true)
    })

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_result_at_message)

    /**
     * Only the view setup is done here; the refresh listeners are attached later in
     * `initViewObservable`.
     */
    override fun initView(view: View) {
        setLoadSir(mBinding.rvList)
        setRefreshLayout(mBinding.refresh)
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        mBinding.rvList.adapter = adapter
        // A null community id is passed on as "".
        adapter.setOnItemClickListener { _, _, position -> startCircleDetail(requireActivity(), adapter.data[position].id ?: "") }
    }

    /**
     * Pull-to-refresh reloads from the first page, and load-more asks for the next page. Both use
     * the view model's paging state.
     */
    override fun initViewObservable() {
        mBinding.refresh.setOnRefreshListener { mViewModel.tryToRefresh() }
        mBinding.refresh.setOnLoadMoreListener { mViewModel.tryToNextPage() }
    }

    /**
     * The first page loads only when the lazy-load hook fires.
     */
    override fun lazyLoadData() = mViewModel.tryToRefresh()

    /**
     * The list is replaced wholesale with the accumulated `totalData` on refresh and on paging
     * alike.
     */
    override fun onListItemInserted(totalData: ObservableList<CommunityListChildModel>, nowData: ArrayList<CommunityListChildModel>, isRefresh: Boolean) =
        adapter.setList(totalData)
}
