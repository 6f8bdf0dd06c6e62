/*
 * Shows a paged post feed for one community, or the recommended feed when no sort id is given.
 * Rows open the post on tap. Their avatar, comment and share controls lead to the author's
 * profile, a comment dialog and a share sheet. Every load, whether first page, refresh, paging or
 * reload after a comment, goes through the view model with the same `sortId` and an empty keyword.
 */
package com.ralnenor.module_community.fragment

import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import cn.sharesdk.framework.Platform
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.lib_network.ralneNorH5BaseUrl
import com.ralnenor.module_community.activity.starPostDetail
import com.ralnenor.module_community.model.CommunityPostModel
import com.ralnenor.module_community.util.CommunityShareUtil
import com.ralnenor.module_community.util.ShareClickListener
import com.ralnenor.module_community.util.showCircleUserDetail
import com.ralnenor.module_community.view.comment.CommunityCommentInputDialog
import com.ralnenor.module_community.view.comment.CommunityCommentModel
import com.ralnenor.module_community.vm.CommunityPostListVM
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.FragmentResultAtMessageBinding
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.utils.share.basicShare

/**
 * 帖子列表：参数 sortId 为圈子（不传为推荐）；点头像看作者的圈子资料，可评论、分享帖子
 */
class CommunityFragment : BaseListFragment<CommunityPostListVM, FragmentResultAtMessageBinding, CommunityPostModel>() {

    /**
     * Read from the arguments on every access. A missing argument, or a null stored by
     * `newInstance`, becomes "".
     */
    private val sortId get() = arguments?.getString("sortId") ?: ""

    /**
     * Same row as the other post lists, plus the comment count; for example, 3 shows "评论 3".
     */
    private val adapter = getAdapter<CommunityPostModel>(R.layout.item_community_post, { holder, item ->
        holder.getView<ImageView>(R.id.img_header).load(item.avatar, R.drawable.default_avatar, R.drawable.default_avatar)
        holder.setText(R.id.tv_name, item.nickname)
        holder.setText(R.id.tv_time, item.createTime)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_comment, "评论 ${item.commentNum}")
    })

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_result_at_message)

    override fun initView(view: View) {
        setLoadSir(mBinding.rvList)
        setRefreshLayout(mBinding.refresh)
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        mBinding.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> starPostDetail(requireActivity(), adapter.data[position].postId ?: "") }
        // Child clicks fire only for ids registered here, so a new clickable control in the row
        // must be added to this list as well as to the `when` below.
        adapter.addChildClickViewIds(R.id.img_header, R.id.tv_comment, R.id.tv_share)
        adapter.setOnItemChildClickListener { _, v, position ->
            val post = adapter.data[position]
            when (v.id) {
                // A post without an author id ignores the tap.
                R.id.img_header -> showCircleUserDetail(requireActivity(), post.userId ?: return@setOnItemChildClickListener)
                // `checkLogin` gates commenting; when it returns false no dialog opens.
                R.id.tv_comment -> if (requireContext().checkLogin()) comment(post)
                // The shared link points to the H5 share page for this post's id. The finish
                // callback gets a listener built from the post.
                R.id.tv_share -> activity.basicShare(Platform.ShareParams().apply {
                    title = post.title
                    text = "${post.nickname}发布了一条帖子，邀请你来看"
                    url = "${ralneNorH5BaseUrl()}/community-sharepage/index.html#/article-share?topicId=${post.postId}"
                }, onShareFinishCallback = ShareClickListener(0, CommunityShareUtil(post)))
            }
        }
    }

    /**
     * The dialog is set up for the post's id, or "" when it has none. A new comment, a reply and
     * an explicit refresh all reload the first page of this feed. The loading callbacks do
     * nothing, so the list's own refresh indicator is the only progress shown.
     */
    private fun comment(post: CommunityPostModel) = CommunityCommentInputDialog(requireContext(), R.style.common_style_dialog,
        object : CommunityCommentInputDialog.CommonInputDialogInterface {
            override fun commentSuccess(commonModel: CommunityCommentModel) = refreshData()
            override fun refreshData() = mViewModel.tryToRefresh(sortId, "")
            override fun commentReply(commentId: String, replyModel: CommunityCommentModel) = refreshData()
            override fun showLoading() {}
            override fun hiddenLoading() {}
        }).apply { initDialog(0, post.postId ?: "", "") }.show()

    /**
     * Pull-to-refresh and load-more reuse the current `sortId`, so the feed never leaves its
     * community.
     */
    override fun initViewObservable() {
        mBinding.refresh.setOnRefreshListener { mViewModel.tryToRefresh(sortId, "") }
        mBinding.refresh.setOnLoadMoreListener { mViewModel.tryToNextPage(sortId, "") }
    }

    /**
     * The first page is fetched only when the lazy-load hook fires.
     */
    override fun lazyLoadData() = mViewModel.tryToRefresh(sortId, "")

    override fun onListItemInserted(totalData: ObservableList<CommunityPostModel>, nowData: ArrayList<CommunityPostModel>, isRefresh: Boolean) =
        adapter.setList(totalData)

    companion object {
        // The sort id goes into the arguments instead of a field, so it survives the system
        // recreating the fragment.
        fun newInstance(sortId: String?) = CommunityFragment().apply { arguments = bundleOf("sortId" to sortId) }
    }
}
