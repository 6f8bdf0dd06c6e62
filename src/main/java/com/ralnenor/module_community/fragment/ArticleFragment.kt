/*
 * Lists the user's own posts as a paged, pull-to-refresh list. The constructor's `type` is sent
 * with every first-page and next-page request. Results arrive through `onListItemInserted`, which
 * redraws the whole list. Tapping a post opens its detail page.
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
import com.ralnenor.module_community.activity.starPostDetail
import com.ralnenor.module_community.model.CommunityPostModel
import com.ralnenor.module_community.vm.MyPostListVM
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.FragmentResultAtMessageBinding

/**
 * 我发布的帖子（个人主页“帖子”页），type 为帖子类型
 */
class ArticleFragment(private val type: Int = 0) : BaseListFragment<MyPostListVM, FragmentResultAtMessageBinding, CommunityPostModel>() {

    /**
     * Each row shows the author's avatar, with the default avatar used while loading and on error,
     * plus the name, time, title and body.
     */
    private val adapter = getAdapter<CommunityPostModel>(R.layout.item_community_post, { holder, item ->
        holder.getView<ImageView>(R.id.img_header).load(item.avatar, R.drawable.default_avatar, R.drawable.default_avatar)
        holder.setText(R.id.tv_name, item.nickname)
        holder.setText(R.id.tv_time, item.createTime)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_content, item.content)
    })

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_result_at_message)

    /**
     * The load-state view and the refresh layout must be registered with the base class before
     * data starts arriving.
     */
    override fun initView(view: View) {
        setLoadSir(mBinding.rvList)
        setRefreshLayout(mBinding.refresh)
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        mBinding.rvList.adapter = adapter
        // A null post id opens the detail page with "".
        adapter.setOnItemClickListener { _, _, position -> starPostDetail(requireActivity(), adapter.data[position].postId ?: "") }
        mBinding.refresh.setOnRefreshListener { mViewModel.tryToRefresh(type) }
        mBinding.refresh.setOnLoadMoreListener { mViewModel.tryToNextPage(type) }
    }

    /**
     * The first page is requested only when the base fragment's lazy-load hook fires, not when the
     * view is created.
     */
    override fun lazyLoadData() = mViewModel.tryToRefresh(type)

    /**
     * Both refresh and next page replace the shown list with the accumulated `totalData`.
     */
    override fun onListItemInserted(totalData: ObservableList<CommunityPostModel>, nowData: ArrayList<CommunityPostModel>, isRefresh: Boolean) =
        adapter.setList(totalData)
}
