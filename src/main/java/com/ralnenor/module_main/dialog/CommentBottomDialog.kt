/*
 * Bottom sheet that shows one video's comment list and keeps the title count in step with the
 * HomeNewsBean it was last shown for. show() reloads comments only when the model or position
 * changes, so reopening for the same video keeps the list already loaded. All count changes go
 * through addCount, which writes straight into model.comment_num, so anything else holding that
 * bean sees the same number. Writing and replying are not done here; every input action goes out
 * through onCommentInput.
 */
package com.ralnenor.module_main.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.startPersonalPageActivity
import com.ralnenor.module_main.model.AtCommentModel
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.view.comment.AtCommentListView

/**
 * 视频的评论弹窗：评论列表和"写评论"入口，写评论和回复都交给 onCommentInput
 * (type 1 评论视频，其余为回复；parentCId 层主评论，cId 被回复的评论，toUId 被回复的人)
 */
class CommentBottomDialog(
    context: Context,
    private val onCommentInput: (type: Int, parentCId: String?, cId: String, toUId: String, nickName: String?) -> Unit
) : BottomSheetDialog(context) {

    /** 正在显示评论的视频在列表中的位置 */
    var position = -1
        private set
    private var model: HomeNewsBean? = null
    private val commentListView: AtCommentListView
    private val tvTitle: TextView

    init {
        setContentView(R.layout.dialog_comment_bottom)
        // Opened fully expanded rather than at the sheet's collapsed height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        commentListView = findViewById(R.id.commentListView)!!
        tvTitle = findViewById(R.id.tvCommentTitle)!!
        findViewById<View>(R.id.tvInput)!!.setOnClickListener { onCommentInput(1, null, "", "", null) }
        commentListView.mInterface = object : AtCommentListView.AtCommentListViewInterface {
            override fun onClickCommentReply(type: Int, parentCId: String, c_id: String, to_u_id: String, nike_name: String) =
                onCommentInput(type, parentCId, c_id, to_u_id, nike_name)

            override fun onClickImageHeader(u_id: String) = context.startPersonalPageActivity(u_id)

            override fun showCommentLoading() {}

            override fun hiddenCommentLoading() {}

            // The list reports an absolute total, and subtracting the current count turns it into
            // a delta; e.g. comment_num 5 and a reported 8 give addCount(3), leaving 8.
            override fun onNumChanged(changed: Int) = addCount(changed - (model?.comment_num ?: 0))
        }
    }

    /** 显示 model（列表中 position 处）的评论，换了视频才重新加载 */
    fun show(model: HomeNewsBean, position: Int) {
        if (this.model !== model || this.position != position) {
            this.model = model
            this.position = position
            commentListView.initLikeParams(model.n_type, model.n_title, model.n_cover_url)
            commentListView.initParamsAndRequest(model.n_id ?: "", model.u_id)
        }
        // Delta 0 only redraws the title from the current count.
        addCount(0)
        show()
    }

    /** 插入刚发表的评论 */
    fun insetComment(comment: AtCommentModel) {
        commentListView.insetComment(comment)
        addCount(1)
    }

    /**
     * Does nothing until a model has been shown.
     */
    private fun addCount(changed: Int) {
        val model = model ?: return
        model.comment_num += changed
        tvTitle.text = "${model.comment_num}条评论"
    }
}
