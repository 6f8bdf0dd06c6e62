/*
 * Shows hot topics that match the search word wd in a refreshable, pageable list backed by
 * HotTopicSearchVM. The first request waits for lazyLoadData instead of running during view setup,
 * and later refreshes and page loads come from the refresh layout. Pages flow through
 * onListItemInserted into the list that the adapter shares. Tapping a topic that has an id opens
 * its conversation detail, and the follow toggle passes a login check before it goes to the view
 * model.
 */
package com.ralnenor.module_main.fragment

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.getDp
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.lib_base.loadsir.EmptyCallback
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.startTopicConversationDetailActivity
import com.ralnenor.module_main.adapter.ResultHotTopicAdapter
import com.ralnenor.module_main.databinding.FragmentResultListBinding
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.model.HotTopicModel
import com.ralnenor.module_main.vm.HotTopicSearchVM
import com.lxj.androidktx.core.divider

class ResultHotTopicFragment(
        private val wd:String = ""
) : BaseListFragment<HotTopicSearchVM, FragmentResultListBinding,HotTopicModel>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_result_list)
    }

    val data = arrayListOf<HotTopicModel>()
    lateinit var adapter: ResultHotTopicAdapter
    override fun initView(view: View) {
        setLoadSir(mBinding.rvList)
        setRefreshLayout(mBinding.refresh)
        setShimmerRecyclerView(mBinding.rvList)
        mBinding.rvList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The follow callback stops early when checkLogin returns false; otherwise the row's
        // attention flag is set to isCheck and the row redraws only after the view model reports
        // success, so a failed request leaves the row unchanged.
        adapter = ResultHotTopicAdapter(datas = data, onItemClick = { position ->
            data[position].id?.let { topicId ->
                activity?.let { mContext ->
                    mContext.startTopicConversationDetailActivity(topicId = topicId)
                }
            }
        }, followAction = { position, isCheck ->
            if (!requireContext().checkLogin()){return@ResultHotTopicAdapter}

            mViewModel.follow(id = data[position].id,isCheck = isCheck, success = {
                data[position].attention = isCheck
                adapter.notifyItemChanged(position)
            }, failure = { })
        },keyword = wd)
        mBinding.rvList.divider(color = Color.TRANSPARENT,size = 6.getDp())
        mBinding.rvList.adapter = adapter

        // Fills the empty-state view with a no-results message and the base empty image.
        mLoadService?.setCallBack(EmptyCallback::class.java) { _, view ->
            view?.findViewById<TextView>(R.id.text_empty)?.text = "无搜索结果"
            view?.findViewById<ImageView>(R.id.img_empty)?.setImageDrawable(requireActivity().getDrawable(R.drawable.base_empty))
        }
    }

    override fun initViewObservable() {
        mBinding.refresh.setOnRefreshListener {
            mViewModel.tryToRefresh(wd)
        }

        mBinding.refresh.setOnLoadMoreListener {
            mViewModel.tryToNextPage(wd)
        }
    }

    override fun onListItemInserted(totalData: ObservableList<HotTopicModel>, nowData: ArrayList<HotTopicModel>, isRefresh: Boolean) {
        if (isRefresh){
            data.clear()
            data.addAll(nowData)
            adapter.notifyDataSetChanged()
        }else{
            // Rows already shown keep their positions, and only the new range, which starts at the
            // old size, is announced.
            val position = data.size
            data.addAll(nowData)
            adapter.notifyItemRangeInserted(position,nowData.size)
        }
    }

    override fun lazyLoadData() {
        // Fetches the first page when the base class triggers lazy loading, using the same wd as
        // later refreshes.
        mViewModel.tryToRefresh(wd)
    }
}
