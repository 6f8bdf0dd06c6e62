/*
 * Opens and runs a detail screen for a message. The startAtDetail extension packs the message id
 * and flags into intent extras, which the activity reads back. The message loads into the view
 * model's detail LiveData, and showDetail redraws the whole screen from that model. After a like,
 * favourite or online toggle, the success callback changes the same model and calls showDetail
 * again. Replies load separately and are sorted locally. Comment input opens in
 * AtCommentInputActivity through commentLauncher, and the activity answers the comment list view
 * through its interface.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.sharesdk.framework.Platform
import com.google.android.material.chip.Chip
import com.luck.picture.lib.entity.LocalMedia
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.AtMessageReplyAdapter
import com.ralnenor.module_main.databinding.ActivityAtDetailBinding
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.model.AtMessageDetailModel
import com.ralnenor.module_main.model.AtMessageReplyModel
import com.ralnenor.module_main.utils.share.leaderMessageShare
import com.ralnenor.module_main.view.DetailBottomView
import com.ralnenor.module_main.view.comment.AtCommentListView
import com.ralnenor.module_main.vm.AtDetailVM
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.toast

/**
 * Does nothing when the receiver is null; toSomeone is added only when non-null, so the screen can
 * fall back to the message's classify name.
 */
fun Activity?.startAtDetail(msgId: String,
                            toSomeone: String? = null,
                            isManager: Boolean = false,
                            p_type: String = "-",
                            p_type_id: String = "-") {
    if (this == null) return
    startActivity(Intent(this, AtDetailActivity::class.java).apply {
        putExtra("leaderMessageId", msgId)
        putExtra("isManager", isManager)
        putExtra("p_type", p_type)
        putExtra("p_type_id", p_type_id)
        toSomeone?.let {
            putExtra("toSomeone", it)
        }
    })
}

/**
 * @ 留言详情：留言内容、图片和分类，领导的回复（可按时间正序/倒序），评论区；
 * 管理员（isManager）可上下线留言并回复
 */
class AtDetailActivity : BaseActivity<AtDetailVM, ActivityAtDetailBinding>(),
    AtCommentListView.AtCommentListViewInterface {

    /**
     * Reads lazily from the intent, giving an empty string when the extra is missing.
     */
    private val msgId by lazy { intent.getStringExtra("leaderMessageId") ?: "" }
    private val replies = ArrayList<AtMessageReplyModel>()
    private val replyAdapter = AtMessageReplyAdapter(replies)
    private val images = ArrayList<String>()
    /**
     * The adapter is bound to the images list itself, so showDetail must refill this same list
     * rather than replace it.
     */
    private val imageAdapter = getAdapter<String>(R.layout.item_at_detail_image, { holder, url ->
        holder.getView<ImageView>(R.id.ivImage).load(url, R.drawable.loading, cornerRadius = 4.dp)
    }, images)

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires;
     * results with data are parsed together with their result code, and a parsed comment is
     * inserted into the comment list.
     */
    private val commentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.let { data -> parseAtCommentResult(data, result.resultCode, { mBinding.commentList.insetComment(it) }) }
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_at_detail)

    override fun initView() {
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        mBinding.toolbarTop.setNavigationOnClickListener { finish() }
        mBinding.rvContent.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvContent.adapter = imageAdapter
        // Turns every image URL into a LocalMedia with that path, so the preview screen can page
        // through all images starting at the tapped one.
        imageAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, PicPreviewActivity::class.java)
                .putParcelableArrayListExtra("previewSelectList", images.mapTo(ArrayList()) { LocalMedia().apply { path = it } })
                .putExtra("position", position))
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = replyAdapter
        mBinding.tvDefault.onDebouncedClick { sortReplies(false) }
        mBinding.tvNew.onDebouncedClick { sortReplies(true) }
        // The manager menu is shown only when the caller passed isManager as true.
        if (intent.getBooleanExtra("isManager", false)) mBinding.llManagerMenu.visible() else mBinding.llManagerMenu.gone()
        mBinding.tvManagerGiveTo.gone()
        mBinding.commentList.mInterface = this
    }

    override fun initViewObservable() {
        mViewModel.detail.observe(this) { showDetail(it) }
        mBinding.viewNoComment.setOnClickLike { like() }
        mBinding.viewNoComment.setOnClickCollection { collect() }
        mBinding.viewNoComment.setOnClickShare { share() }
        mBinding.detailBottom.setMInterface(object : DetailBottomView.DetailBottomViewInterface {
            // Comment text opens the input as type 1 with an empty comment id; the comment icon
            // scrolls the content to the top of the comment section.
            override fun onClickCommentText() = startComment(1, "", null, null, null)
            override fun onClickCommentImage() = mBinding.svContent.smoothScrollTo(0, mBinding.llComment.top)
            override fun onClickLike() = like()
            override fun onClickCollection() = collect()
            override fun onClickShare() = share()
        })
        mBinding.tvManagerOnLine.onDebouncedClick {
            val model = mViewModel.detail.value ?: return@onDebouncedClick
            // Sends the reverse of the current online flag; the model changes and redraws only
            // after the success callback runs.
            mViewModel.setOnline(model.seriesId, model.id, !model.online) {
                model.online = !model.online
                showDetail(model)
            }
        }
        mBinding.tvManagerReply.onDebouncedClick { showReplyDialog() }
    }

    override fun initData() {
        mViewModel.getDetail(msgId)
        loadReplies()
    }

    /**
     * Replaces the whole reply list, updates the count header, and hides the reply section when
     * empty; the closing sortReplies(false) returns the order to oldest first after each reload.
     */
    private fun loadReplies() = mViewModel.getReplies(msgId) {
        replies.clear()
        replies.addAll(it)
        mBinding.tvTotalAnswer.text = "领导回复（${it.size}）"
        if (it.isEmpty()) mBinding.llAnswer.gone() else mBinding.llAnswer.visible()
        sortReplies(false)
    }

    /** 回复按时间排序：newest 为 true 时最新的在前 */
    private fun sortReplies(newest: Boolean) {
        // Sorts ascending by createdTime and reverses for newest first; e.g. times t1 < t2 < t3
        // give [t1, t2, t3] or, for newest, [t3, t2, t1].
        replies.sortBy { it.createdTime }
        if (newest) replies.reverse()
        mBinding.tvDefault.isSelected = !newest
        mBinding.tvNew.isSelected = newest
        replyAdapter.notifyDataSetChanged()
    }

    private fun showDetail(model: AtMessageDetailModel) {
        mBinding.emptyView.gone()
        // The @ target comes first from the intent extra, then from classifyName, then from an
        // empty string.
        mBinding.tvToSomeone.text = "@" + (intent.getStringExtra("toSomeone") ?: model.classifyName ?: "")
        mBinding.tvTitle.text = model.title
        mBinding.tvName.text = model.nickname
        mBinding.tvTime.text = model.messageTime
        mBinding.tvContent.text = model.context
        // Status values 0, 1 and 2 each have their own icon; any other value shows the give-to
        // icon.
        mBinding.ivMessageStatus.setImageResource(
            when (model.replyStatus) {
                0 -> R.drawable.ic_leader_to_reply
                1 -> R.drawable.ic_leader_following
                2 -> R.drawable.ic_leader_replied
                else -> R.drawable.ic_leader_give_to
            }
        )
        images.clear()
        // Only attachments with a non-null coverImg add an image.
        model.contentAnnexList?.mapNotNullTo(images) { it.coverImg }
        imageAdapter.notifyDataSetChanged()
        mBinding.groupHotTopic.removeAllViews()
        model.classifyTags?.forEach { tag -> mBinding.groupHotTopic.addView(Chip(this).apply { text = tag.name }) }
        mBinding.tvManageLineStatus.text = if (model.online) "下线" else "上线"
        mBinding.ivManageLineStatus.setImageResource(if (model.online) R.drawable.ic_leader_offline else R.drawable.ic_leader_online)
        if (model.canComment) {
            mBinding.llComment.visible()
            mBinding.detailBottom.visible()
            mBinding.viewNoComment.gone()
            // Comments are requested only when the list is not already tied to this message id, so
            // redraws after a like or favourite do not reload them.
            if (mBinding.commentList.n_id != model.id) mBinding.commentList.initParamsAndRequest(model.id, model.userId, bizType = 2)
        } else {
            mBinding.llComment.gone()
            mBinding.detailBottom.gone()
            mBinding.viewNoComment.visible()
        }
        mBinding.tvCommentTitle.text = "评论（${model.commentCount}）"
        mBinding.detailBottom.setNumbers(model.commentCount, model.likeCount)
        mBinding.detailBottom.setCheckStatus(if (model.hasLike) 1 else 0, if (model.hasFavorite) 1 else 0)
        mBinding.viewNoComment.setStatus(model.likeCount, model.hasLike, model.hasFavorite)
    }

    override fun onRetryBtnClick() = mViewModel.getDetail(msgId)

    private fun like() {
        if (!checkLogin()) return
        val model = mViewModel.detail.value ?: return
        mViewModel.like(model.id, !model.hasLike) {
            // The count changes before the flag flips, so the old hasLike picks the direction;
            // e.g. liked with 5 likes becomes unliked with 4.
            model.likeCount += if (model.hasLike) -1 else 1
            model.hasLike = !model.hasLike
            showDetail(model)
        }
    }

    private fun collect() {
        if (!checkLogin()) return
        val model = mViewModel.detail.value ?: return
        mViewModel.collect(model.id, !model.hasFavorite) {
            model.hasFavorite = !model.hasFavorite
            showDetail(model)
        }
    }

    private fun share() {
        // Sharing needs the detail's share data; before the detail loads, or without share data,
        // nothing happens.
        val share = mViewModel.detail.value?.share ?: return
        leaderMessageShare(Platform.ShareParams().apply {
            title = share.title
            text = share.des
            imageUrl = share.icon
            url = share.url
        }, mbi_id = msgId, bizId = msgId, isFromDetail = true)
    }

    /** 管理员回复留言：输入内容后提交，成功后刷新回复 */
    private fun showReplyDialog() {
        val input = EditText(this).apply { hint = "请输入回复内容" }
        AlertDialog.Builder(this).setTitle("回复留言").setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("回复") { _, _ ->
                val text = input.text.toString().trim()
                // Input that is blank after trimming only shows a toast; a successful reply
                // reloads the replies, which also resets them to the default order.
                if (text.isEmpty()) toast("请输入回复内容") else mViewModel.reply(msgId, text) {
                    toast("回复成功")
                    loadReplies()
                }
            }.show()
    }

    /** 打开评论输入：type 1 评论留言，2 回复评论 */
    private fun startComment(type: Int, commentId: String, parentCId: String?, toUserId: String?, nickName: String?) {
        if (!checkLogin()) return
        // Stops at the login check, then passes the message id, title and reply target as extras;
        // the result comes back through commentLauncher.
        commentLauncher.launch(Intent(this, AtCommentInputActivity::class.java)
            .putExtra("type", type).putExtra("bizType", 2).putExtra("n_id", msgId)
            .putExtra("title", mViewModel.detail.value?.title).putExtra("commentId", commentId)
            .putExtra("parentCId", parentCId).putExtra("to_u_id", toUserId)
            .putExtra("hintStr", nickName))
    }

    /**
     * Passes the clicked comment's id as commentId, along with its parent id, the user to reply to
     * and that user's nickname as the input hint.
     */
    override fun onClickCommentReply(type: Int, parentCId: String, c_id: String, to_u_id: String, nike_name: String) =
        startComment(type, c_id, parentCId, to_u_id, nike_name)

    override fun onClickImageHeader(u_id: String) = startPersonalPageActivity(u_id)

    override fun showCommentLoading() = showLoading()

    override fun hiddenCommentLoading() = hideLoading()

    /**
     * Adds the delta to commentCount and updates only the title and bottom bar instead of a full
     * redraw; e.g. 3 comments with changed = 1 shows 4.
     */
    override fun onNumChanged(changed: Int) {
        val model = mViewModel.detail.value ?: return
        model.commentCount += changed
        mBinding.tvCommentTitle.text = "评论（${model.commentCount}）"
        mBinding.detailBottom.setNumbers(model.commentCount, model.likeCount)
    }
}
