/*
 * Lists posts that match a search keyword, as one paged list. The keyword is given at construction
 * and sent with an empty sort id, so results are not limited to one community. Tapping a result
 * opens the post's detail page.
 */
package com.ralnenor.module_community.fragment

import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableList
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.module_community.activity.starPostDetail
import com.ralnenor.module_community.model.CommunityPostModel
import com.ralnenor.module_community.vm.CommunityPostListVM
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.FragmentCommunitySearchCommonBinding

/**
 * 社区搜索结果：type 为搜索内容类型（4097 为帖子），keyword 为关键词，isSearch 为 true 时是搜索页的一个 tab；
 * 列出标题或正文含关键词的帖子，点击打开帖子详情
 */
class CommunitySearchCommonFragment(
    type: Int = 4097,
    private val keyword: String = "",
    isSearch: Boolean = false
) : BaseListFragment<CommunityPostListVM, FragmentCommunitySearchCommonBinding, CommunityPostModel>() {

    /**
     * Rows show avatar, author, time, title and body, without the comment count.
     */
    private val adapter = getAdapter<CommunityPostModel>(R.layout.item_community_post, { holder, item ->
        holder.getView<ImageView>(R.id.img_header).load(item.avatar, R.drawable.default_avatar, R.drawable.default_avatar)
        holder.setText(R.id.tv_name, item.nickname)
        holder.setText(R.id.tv_time, item.createTime)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_content, item.content)
    })

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_community_search_common)

    /**
     * No layout manager is set here; the list relies on the one defined for `rvList` in its
     * layout.
     */
    override fun initView(view: View) {
        setLoadSir(mBinding.rvList)
        setRefreshLayout(mBinding.refresh)
        mBinding.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> starPostDetail(requireActivity(), adapter.data[position].postId ?: "") }
        // Pull-to-refresh goes through `lazyLoadData`, so a refresh and the first load send the
        // same request.
        mBinding.refresh.setOnRefreshListener { lazyLoadData() }
        // Load-more keeps the same empty sort id and keyword.
        mBinding.refresh.setOnLoadMoreListener { mViewModel.tryToNextPage("", keyword) }
    }

    override fun lazyLoadData() = mViewModel.tryToRefresh("", keyword)

    /**
     * The whole list is replaced with the accumulated `totalData`.
     */
    override fun onListItemInserted(totalData: ObservableList<CommunityPostModel>, nowData: ArrayList<CommunityPostModel>, isRefresh: Boolean) =
        adapter.setList(totalData)
}
