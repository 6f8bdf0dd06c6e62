/*
 * Asks the AI service to draft a comment for an article id and hands the text back through the
 * callback.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.net.aiApiService
import me.shouheng.utils.ktx.toast

/** 评论输入页 */
class CommentInputVM(application: Application) : BaseViewModel(application) {

    /** 让 AI 为稿件 id 写一条评论；结束时总会回调，失败时内容为 null */
    fun aiCommentContent(id: String, callback: (String?) -> Unit) {
        simpleRequestData<String>({ api { aiApiService().aiComment(id) } }) {
            // A success with null data also yields null, but unlike a failure it shows no toast.
            if (it.requestStatus == RequestStatus.SUCCESS) callback(it.data)
            if (it.requestStatus == RequestStatus.ERROR) {
                toast(it.error?.errorMsg ?: "生成失败")
                callback(null)
            }
        }
    }
}
