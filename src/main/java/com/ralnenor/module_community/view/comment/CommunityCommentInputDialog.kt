/*
 * Shows an input dialog that posts either a top-level comment on a topic or a reply to a comment,
 * limits the input length, and sends the text through the community API. initDialog stores the
 * target: type, topic, location, comment id and reply id. iniView reads type to choose the length
 * limit, and requestComment reads the same fields to build the upload entity. Loading states go to
 * the base dialog's interface, while successful results go to the interface passed to this class's
 * constructor.
 */
package com.ralnenor.module_community.view.comment

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import com.blankj.utilcode.util.ToastUtils
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.lib_network.request.simpleRequestData
import com.ralnenor.module_community.Constant
import com.ralnenor.module_community.net.entiy.CommentUpEntity
import com.ralnenor.module_community.net.entiy.CommunityCommentEntity
import com.ralnenor.module_community.net.entiy.ReplyUpEntity
import com.ralnenor.module_community.net.sendCommentCovert
import com.ralnenor.module_community.net.sendReplyCovert
import com.ralnenor.module_main.manager.getUserInfo
import com.ralnenor.module_main.model.CommentModel
import com.ralnenor.module_main.net.communityApiService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class CommunityCommentInputDialog(
        mContext: Context,
        themeResId: Int,
        mCommunityInterface: CommonInputDialogInterface,
) :
        CommunityInputDialog(
                mContext,
                themeResId,
                object : CommunityInputDialog.CommonInputDialogInterface {
                    /**
                     * The base dialog receives empty callbacks here, and the constructor's
                     * interface is kept in mCommunityInterface to receive the success results.
                     */
                    override fun commentSuccess(commonModel: CommentModel) {}
                    override fun showLoading() {}
                    override fun hiddenLoading() {}
                }
        ) {

    var mCommunityInterface: CommonInputDialogInterface = mCommunityInterface
    var topicId: String = ""
    var address: String = ""
    var type = 0
    var replyId: String = ""
    // Type 0 posts a top-level comment and any other value posts a reply. The comment id is stored
    // through the base class, and both ids default to empty for top-level comments.
    fun initDialog(type: Int, topic: String, address: String, commentId: String = "", replyId: String = "") {
        this.topicId = topic
        this.type = type
        this.address = address
        setCommentId(commentId)
        this.replyId = replyId
    }

    override fun iniView() {
        super.iniView()
        // This reads type, so initDialog must run before iniView for a reply to get the reply
        // limit instead of the comment limit.
        val maxCount = if (type == 0) {
            Constant.getCommonParamInt(Constant.CommonParamType.COMMENT_CONTENT_MAX_WORD_NUM)
        } else {
            Constant.getCommonParamInt(Constant.CommonParamType.REPLY_CONTENT_MAX_WORD_NUM)
        }
        getTvHint().text = "0/$maxCount"
        // The length filter rejects input past maxCount characters, so with a limit of 200 the
        // counter stops at "200/200".
        getEditText().filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxCount))
        getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                getTvHint().text = "${s?.length}/${maxCount}"
                // This check runs after every edit, so the toast shows each time the text reaches
                // the limit, not only the first time.
                if (s?.length!! >= maxCount) {
                    ToastUtils.showLong("最多可输入${maxCount}字")
                }
            }
        })
    }


    override fun requestComment() {
        // Each send creates a fresh Job and a main-thread scope and replaces the ones set before.
        setDialogJob(Job())
        setCommentScope(CoroutineScope(Dispatchers.Main + getDialogJob()!!))
        getCommentScope()?.simpleRequestData<CommunityCommentEntity>({
            api {
                if (type == 0) {
                    val entity = CommentUpEntity().apply {
                        avatar = getUserInfo().avatar!!
                        content = getEditText().getText().toString()
                        itemId = topicId
                        location = address
                        nickname = getUserInfo().nickName!!
                        userId = getUserInfo().u_id.toString()
                    }

                    communityApiService()
                            .sendComment(entity)

                } else {
                    val entity = ReplyUpEntity().apply {
                        avatar = getUserInfo().avatar!!
                        content = getEditText().getText().toString()
                        itemId = topicId
                        location = address
                        nickname = getUserInfo().nickName!!
                        userId = getUserInfo().u_id.toString()
                        commentId = getCommentId()
                        // The qualified this is needed because inside apply a bare replyId
                        // resolves to the entity's own property.
                        replyId=this@CommunityCommentInputDialog.replyId
                    }
                    communityApiService()
                            .sendReply(entity)


                }
            }
        }) {
            when (it.requestStatus) {
                RequestStatus.START -> getMInterface().showLoading()
                RequestStatus.COMPLETE -> getMInterface().hiddenLoading()
                RequestStatus.SUCCESS -> {
                    val data = it.data
                    // When the response has no data, no callback fires, but the input is still
                    // cleared and the dialog still closes.
                    if (data != null) {
                        if (type == 0) {
                            mCommunityInterface.commentSuccess(sendCommentCovert(data))
                            ToastUtils.showShort("评论成功")
                        } else {
                            // A reply is reported together with its parent comment id, so the
                            // receiver can attach it under the right comment.
                            mCommunityInterface.commentReply(
                                getCommentId(),
                                sendReplyCovert(data, getCommentId())
                            )
                            ToastUtils.showShort("评论成功")
                        }

                    }

                    getEditText().setText("")
                    dismiss()
                }
                // On error the server's message is toasted, and the text stays in the input so it
                // can be sent again.
                RequestStatus.ERROR -> ToastUtils.showShort(it.error?.errorMsg)
                else -> {}
            }
        }
    }


    // refreshData is never called from this class.
    interface CommonInputDialogInterface {
        fun commentSuccess(commonModel: CommunityCommentModel)
        fun refreshData()
        fun commentReply(commentId: String, replyModel: CommunityCommentModel)
        fun showLoading()
        fun hiddenLoading()

    }
}
