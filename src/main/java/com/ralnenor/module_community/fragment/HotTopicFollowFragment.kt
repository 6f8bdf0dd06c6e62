/*
 * Shows a refreshable, paged list of hot topics with a follow toggle on each row. BaseListFragment
 * delivers results through onListItemInserted, which replaces the shared data list that the
 * adapter reads by position. Follow taps need a login, and they update only the tapped row after
 * the view model reports success.
 */
package com.ralnenor.module_community.fragment

import android.view.View
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.startTopicConversationDetailActivity
import com.ralnenor.module_main.adapter.ResultHotTopicAdapter
import com.ralnenor.module_main.databinding.FragmentHotTopicFollowBinding
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.model.HotTopicModel
import com.ralnenor.module_main.vm.HotTopicFollowVM

class HotTopicFollowFragment : BaseListFragment<HotTopicFollowVM, FragmentHotTopicFollowBinding, HotTopicModel>() {
    lateinit var adapter: ResultHotTopicAdapter
    /**
     * The same list instance is given to the adapter, so it must be changed in place and never
     * reassigned.
     */
    val data = arrayListOf<HotTopicModel>()
    override fun initView(view: View) {
        setLoadSir(mBinding.rv)
        setRefreshLayout(mBinding.smartRefreshLayout)
        setShimmerRecyclerView(mBinding.rv)
        mBinding.rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // A row whose topic id is null does nothing when tapped.
        adapter = ResultHotTopicAdapter(datas = data, onItemClick = {data[it].id?.let { it1 ->
            activity?.startTopicConversationDetailActivity(
                it1
            )
        }}, followAction = { position, isFollow ->
            if (!requireContext().checkLogin()) return@ResultHotTopicAdapter
            mViewModel.follow(data[position].id, isFollow, success = {
                data[position].attention = isFollow
                adapter.notifyItemChanged(position)
            }, failure = { })
        })
        mBinding.rv.adapter = adapter
    }

    override fun initViewObservable() {
        mBinding.smartRefreshLayout.setOnRefreshListener {mViewModel.tryToRefresh()  }
    }

    override fun lazyLoadData() {
        mViewModel.tryToRefresh()
    }

    override fun onListItemInserted(
        totalData: ObservableList<HotTopicModel>,
        nowData: ArrayList<HotTopicModel>,
        isRefresh: Boolean
    ) {
        // totalData is copied in whole for both refresh and load-more, so nowData and isRefresh
        // are not used to tell them apart.
        data.clear()
        data.addAll(totalData)
        adapter.notifyDataSetChanged()
    }

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.fragment_hot_topic_follow)
}
