/*
 * One paged list screen is shared by four message kinds. Each subclass fixes the integer
 * messageType that the base sends to MessageListVM on first load, refresh, retry and load-more,
 * and each supplies its own adapter. Each result replaces the adapter's list with totalData. Child
 * clicks go through onChildClick: subclasses override it for their own buttons and fall back to
 * the base for avatar and content taps. The top-level helpers open the system list for a category
 * and route consumer-rights details to startAtDetail.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.activity.BaseListActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.MessageCommentListAdapter
import com.ralnenor.module_main.adapter.MessageFollowListAdapter
import com.ralnenor.module_main.adapter.MessageLikeListAdapter
import com.ralnenor.module_main.adapter.MessageSystemListAdapter
import com.ralnenor.module_main.databinding.FragmentResultAtMessageBinding
import com.ralnenor.module_main.model.MessageItemModel
import com.ralnenor.module_main.utils.jumpDetail
import com.ralnenor.module_main.utils.startDetailActivity
import com.ralnenor.module_main.vm.MessageCommentViewModel
import com.ralnenor.module_main.vm.MessageListVM

/** 打开一类通知（系统通知等）的列表，type 为分类名 */
fun Activity.jumpMsgList(type: String) =
    startActivity(Intent(this, MessageSystemListActivity::class.java).putExtra("type", type))

/** 维权留言的详情即留言详情 */
fun Activity?.startConsumerRightDetail(id: String) = startAtDetail(id)

/**
 * 一类消息的分页列表（messageType 见 MessageListVM）：点头像进个人主页，点内容块进内容详情
 */
abstract class MessageListActivity(private val messageType: Int) :
    BaseListActivity<MessageListVM, FragmentResultAtMessageBinding, MessageItemModel>() {

    // Each subclass supplies its own adapter. initView reads it, so it must be ready by then,
    // which a property initializer or lazy delegate provides.
    abstract val adapter: BaseQuickAdapter<MessageItemModel, BaseViewHolder>

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_result_at_message)

    override fun initView() {
        setLoadSir(mBinding.rvList)
        setRefreshLayout(mBinding.refresh)
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = adapter
        mBinding.refresh.setOnRefreshListener { mViewModel.tryToRefresh(messageType) }
        mBinding.refresh.setOnLoadMoreListener { mViewModel.tryToNextPage(messageType) }
        adapter.setOnItemChildClickListener { _, view, position -> onChildClick(view, adapter.data[position], position) }
    }

    override fun initData() = mViewModel.tryToRefresh(messageType)

    override fun onRetryBtnClick() = mViewModel.tryToRefresh(messageType)

    override fun onListItemInserted(totalData: ObservableList<MessageItemModel>, nowData: ArrayList<MessageItemModel>, isRefresh: Boolean) =
        adapter.setList(totalData)

    open fun onChildClick(view: View, item: MessageItemModel, position: Int) {
        when (view.id) {
            R.id.img_header -> startPersonalPageActivity(item.senderUserId)
            // bizType arrives as text, so a non-numeric value passes null to startDetailActivity.
            // A message without content does nothing.
            R.id.ll_content_bg -> item.messageContent?.let { startDetailActivity(it.bizType?.toIntOrNull(), it.bizId) }
        }
    }
}

class MessageCommentListActivity : MessageListActivity(1) {
    override val adapter = MessageCommentListAdapter()
    private val likeViewModel by lazy { ViewModelProvider(this)[MessageCommentViewModel::class.java] }
    override fun pageTitle() = "评论"

    /** 点赞的是评论（commentType 1）或回复（2）；回复打开评论输入页，回复这条评论 */
    override fun onChildClick(view: View, item: MessageItemModel, position: Int) {
        val c = item.messageContent
        // Reply opens the comment input in mode 2 aimed at the sender, with empty strings or 0 for
        // missing ids and type. Only the first entry of the comma-separated cover list is used, so
        // "a.jpg,b.jpg" gives "a.jpg".
        if (view.id == R.id.tv_reply && c != null) return startAtComment(
            2, c.bizId, item.senderUserId, c.commentOrReplyId ?: "", c.superiorCommentId, item.senderNickName,
            c.bizTitle, c.bizType?.toIntOrNull() ?: 0, c.bizCoverImage?.split(",")?.firstOrNull()
        )
        // Any click other than reply or like, or one without content, goes to the base handling of
        // avatar and content.
        if (view.id != R.id.cb_like || c == null) return super.onChildClick(view, item, position)
        // Sends 2 for a reply and 1 for a comment and asks for the opposite of the current like
        // state. The row changes only after the answer arrives, using the returned state.
        likeViewModel.postLike(
            if (c.isReply) "2" else "1", c.bizId ?: "", c.bizType?.toIntOrNull() ?: 0, c.bizTitle ?: "",
            c.bizCoverImage?.split(","), !c.isLike, item.senderUserId ?: "", c.commentOrReplyId ?: "", c.commentContent ?: ""
        ) { success, isLike, message ->
            if (success) {
                c.isLike = isLike
                adapter.notifyItemChanged(position)
            } else toastShort(message)
        }
    }
}

class MessageLikeListActivity : MessageListActivity(2) {
    override val adapter = MessageLikeListAdapter()
    override fun pageTitle() = "赞和收藏"
}

class FollowNewActivity : MessageListActivity(4) {
    override val adapter = MessageFollowListAdapter()
    override fun pageTitle() = "新增关注"

    override fun onChildClick(view: View, item: MessageItemModel, position: Int) {
        val content = item.messageContent
        if (view.id != R.id.cb_follow || content == null) return super.onChildClick(view, item, position)
        // Same toggle as the follow list: it sends 2 when already following and 1 otherwise, and a
        // returned 1 marks the row as followed.
        mViewModel.postFollow(item.senderUserId ?: "", if (content.hasFollow) 2 else 1) { success, hasFollow, message ->
            if (success) {
                content.hasFollow = hasFollow == 1
                adapter.notifyItemChanged(position)
            } else toastShort(message)
        }
    }
}

/** 系统通知等：标题为分类名，有跳转的条目点击后打开 */
class MessageSystemListActivity : MessageListActivity(3) {
    /**
     * Lazy because the intent is not yet attached while the activity is constructed; first use
     * comes in initView.
     */
    override val adapter by lazy { MessageSystemListAdapter(intent.getStringExtra("type") ?: "") }
    override fun pageTitle() = intent.getStringExtra("type")

    override fun initView() {
        super.initView()
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].messageContent?.let {
                // Items without a jumpValue are ignored, and a missing or non-numeric jumpType
                // becomes 0.
                jumpDetail(it.jumpType?.toIntOrNull() ?: 0, it.jumpValue ?: return@let, it.title)
            }
        }
    }
}
