/*
 * Lists the replies for one target id in a pull-to-refresh list that loads more pages. The id is
 * sent on every first load, refresh and page load. Each batch comes back through
 * onListItemInserted, which stops both loading indicators and then either refills the list or
 * appends to it. Tapping a row opens its detail page from that row's message id and classify name.
 */
package com.ralnenor.module_main.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.startAtDetail
import com.ralnenor.module_main.adapter.AtMessageReplyAdapter
import com.ralnenor.module_main.databinding.FragmentAtMessageReplyListBinding
import com.ralnenor.module_main.model.AtMessageReplyModel
import com.ralnenor.module_main.vm.AtMessageReplyListVM
import com.lxj.androidktx.core.dividerInset

/**
 * Replies for one target id, given at construction and used for every refresh and page load. The
 * id is saved and restored by hand because a recreated fragment is built through the no-argument
 * path and would otherwise lose it.
 */
class AtMessageReplyListFragment(private var targetId: Int = 0) :
    BaseListFragment<AtMessageReplyListVM, FragmentAtMessageReplyListBinding, AtMessageReplyModel>() {

    /**
     * The same list object is given to the adapter, so it is only changed in place and never
     * reassigned.
     */
    private val data = ArrayList<AtMessageReplyModel>()
    private val adapter = AtMessageReplyAdapter(data)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("targetId", targetId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before super.onCreate so the id is set before base setup runs. If the key is
        // missing, the current value is kept.
        savedInstanceState?.let { targetId = it.getInt("targetId", targetId) }
        super.onCreate(savedInstanceState)
    }

    override fun initView(view: View) {
        super.initView(view)
        setLoadSir(mBinding.rvList)
        setRefreshLayout(mBinding.refresh)
        mBinding.rvList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.rvList.adapter = adapter

        mBinding.rvList.dividerInset()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.tryToRefresh(targetId)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.refresh.setOnRefreshListener {
            mViewModel.tryToRefresh(targetId)
        }
        mBinding.refresh.setOnLoadMoreListener {
            mViewModel.tryToNextPage(targetId)
        }

        adapter.setOnItemClick {
            // Does nothing if the fragment is no longer attached to an activity.
            activity?.apply {
                startAtDetail(
                    data[it].leaveMessageId?.toString() ?: "",
                    data[it].classifyName
                )
            }
        }
    }

    override fun onListItemInserted(
        totalData: ObservableList<AtMessageReplyModel>,
        nowData: ArrayList<AtMessageReplyModel>,
        isRefresh: Boolean
    ) {
        // Both indicators are finished, because this callback does not say whether a refresh or a
        // load-more produced the batch.
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
        if (isRefresh) {
            // The list is cleared and refilled in place, so the adapter keeps the same list, and
            // then the whole list is redrawn.
            data.clear()
            data.addAll(nowData)
            mBinding.rvList.adapter?.notifyDataSetChanged()
        } else {
            // With 20 rows shown and 10 new ones, rows 20 to 29 are announced as inserted.
            val insertFrom = data.size
            data.addAll(nowData)
            mBinding.rvList.adapter?.notifyItemRangeInserted(insertFrom, nowData.size)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_at_message_reply_list)
    }

}
