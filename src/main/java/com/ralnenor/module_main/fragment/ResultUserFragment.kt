/*
 * Search result list for users, paged by the view model for type and keyword and redrawn in full
 * whenever a page arrives. Row taps and avatar taps open the personal page; other child clicks
 * toggle follow after a login check.
 */
package com.ralnenor.module_main.fragment

import android.view.View
import androidx.databinding.ObservableList
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.startPersonalPageActivity
import com.ralnenor.module_main.adapter.FansFollowListAdapter
import com.ralnenor.module_main.databinding.FragmentResultListBinding
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.model.PersonFollowModel
import com.ralnenor.module_main.vm.SearchUserVM

/** 用户搜索结果：type 为搜索类型，keyword 为关键词；点击打开个人主页，可关注或取消关注 */
class ResultUserFragment(private val type: Int = 5, private val keyword: String = "") :
    BaseListFragment<SearchUserVM, FragmentResultListBinding, PersonFollowModel>() {

    private val adapter = FansFollowListAdapter(0)

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_result_list)

    override fun initView(view: View) {
        setLoadSir(mBinding.rvList)
        setRefreshLayout(mBinding.refresh)
        mBinding.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> activity?.startPersonalPageActivity(adapter.data[position].userId) }
        // Any child click that is not on the avatar is treated as the follow button.
        adapter.setOnItemChildClickListener { _, v, position ->
            val item = adapter.data[position]
            if (v.id == R.id.img_header) {
                activity?.startPersonalPageActivity(item.userId)
            } else if (requireContext().checkLogin()) {
                // Requests the opposite of the current state; a null userId is sent as an empty
                // string.
                mViewModel.follow(item.userId ?: "", !item.hasFollow) {
                    // The local flag flips only when the view model invokes this callback, and
                    // then just this row is redrawn.
                    item.hasFollow = !item.hasFollow
                    adapter.notifyItemChanged(position)
                }
            }
        }
        mBinding.refresh.setOnRefreshListener { lazyLoadData() }
        mBinding.refresh.setOnLoadMoreListener { mViewModel.tryToNextPage(type, keyword) }
    }

    override fun lazyLoadData() = mViewModel.tryToRefresh(type, keyword)

    /**
     * totalData is the whole loaded list, so each page replaces the adapter contents.
     */
    override fun onListItemInserted(totalData: ObservableList<PersonFollowModel>, nowData: ArrayList<PersonFollowModel>, isRefresh: Boolean) =
        adapter.setList(totalData)
}
