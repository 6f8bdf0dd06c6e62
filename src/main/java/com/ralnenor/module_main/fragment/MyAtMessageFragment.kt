/*
 * Shows a paged list of mention messages in a pull-to-refresh list. The fragment keeps its own
 * data list, which is shared with the adapter. Loading starts lazily, and both refresh and
 * load-more go to the view model. The view model's results come back through onListItemInserted,
 * which either replaces or extends that list. A tapped row opens one of two detail screens.
 */
package com.ralnenor.module_main.fragment

import android.view.View
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.startAtDetail
import com.ralnenor.module_main.activity.startConsumerRightDetail
import com.ralnenor.module_main.adapter.AtMessageListAdapter
import com.ralnenor.module_main.databinding.FragmentMyAtMessageBinding
import com.ralnenor.module_main.model.AtMessageDetailModel
import com.ralnenor.module_main.vm.MyAtMessageListVM
import com.lxj.androidktx.core.divider

class MyAtMessageFragment :
    BaseListFragment<MyAtMessageListVM, FragmentMyAtMessageBinding, AtMessageDetailModel>() {


    /**
     * The same list instance is given to the adapter, so changes here are what the RecyclerView
     * shows.
     */
    private val data = ArrayList<AtMessageDetailModel>()

    private val adapter = AtMessageListAdapter(data)

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_my_at_message)
    }

    override fun initView(view: View) {
        super.initView(view)
        setLoadSir(mBinding.rvList)
        setRefreshLayout(mBinding.refresh)
        mBinding.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.rvList.adapter = adapter
        // Rows are separated by a 6 dp divider in the light grey colour.
        mBinding.rvList.divider(resources.getColor(R.color.color_f5f5f5), 6.dp)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.tryToRefresh()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.refresh.setOnRefreshListener {
            mViewModel.tryToRefresh()
        }
        mBinding.refresh.setOnLoadMoreListener {
            mViewModel.tryToNextPage()
        }
        adapter.setOnItemClick { position: Int ->
            if (data[position].protectRight == true) {
                activity?.startConsumerRightDetail(data[position].id)
            } else {
                activity?.startAtDetail(data[position].id, data[position].classifyName)
            }
        }
    }

    /**
     * Both refresh and load-more indicators are stopped first, whichever request finished.
     */
    override fun onListItemInserted(
        totalData: ObservableList<AtMessageDetailModel>,
        nowData: ArrayList<AtMessageDetailModel>,
        isRefresh: Boolean
    ) {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
        if (isRefresh) {
            data.clear()
            data.addAll(nowData)
            // A refresh replaces the whole list, so a full data-set change is signalled.
            mBinding.rvList.adapter?.notifyDataSetChanged()
        } else {
            val count = data.count()
            data.addAll(nowData)
            // New rows go after the old end. For example, with 10 rows and 5 new ones the insert
            // starts at 10 and covers positions 10 to 14.
            mBinding.rvList.adapter?.notifyItemRangeInserted(count, nowData.count())
        }
    }

}
