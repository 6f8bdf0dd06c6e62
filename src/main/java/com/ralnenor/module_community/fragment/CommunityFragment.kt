package com.ralnenor.module_community.fragment

import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.module_community.activity.starPostDetail
import com.ralnenor.module_community.model.CommunityPostModel
import com.ralnenor.module_community.vm.CommunityPostListVM
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.FragmentResultAtMessageBinding

/**
 * 帖子列表：参数 sortId 为圈子（不传为推荐）
 */
class CommunityFragment : BaseListFragment<CommunityPostListVM, FragmentResultAtMessageBinding, CommunityPostModel>() {

    private val sortId get() = arguments?.getString("sortId") ?: ""

    private val adapter = getAdapter<CommunityPostModel>(R.layout.item_community_post, { holder, item ->
        holder.getView<ImageView>(R.id.img_header).load(item.avatar, R.drawable.default_avatar, R.drawable.default_avatar)
        holder.setText(R.id.tv_name, item.nickname)
        holder.setText(R.id.tv_time, item.createTime)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_content, item.content)
    })

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_result_at_message)

    override fun initView(view: View) {
        setLoadSir(mBinding.rvList)
        setRefreshLayout(mBinding.refresh)
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        mBinding.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> starPostDetail(requireActivity(), adapter.data[position].postId ?: "") }
    }

    override fun initViewObservable() {
        mBinding.refresh.setOnRefreshListener { mViewModel.tryToRefresh(sortId, "") }
        mBinding.refresh.setOnLoadMoreListener { mViewModel.tryToNextPage(sortId, "") }
    }

    override fun lazyLoadData() = mViewModel.tryToRefresh(sortId, "")

    override fun onListItemInserted(totalData: ObservableList<CommunityPostModel>, nowData: ArrayList<CommunityPostModel>, isRefresh: Boolean) =
        adapter.setList(totalData)

    companion object {
        fun newInstance(sortId: String?) = CommunityFragment().apply { arguments = bundleOf("sortId" to sortId) }
    }
}
