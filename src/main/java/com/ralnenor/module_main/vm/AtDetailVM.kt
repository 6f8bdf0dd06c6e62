/*
 * Loads one message into the detail LiveData and its replies through a callback. It also sends
 * like, collect, online/offline and manager reply actions through the shared operate helper. Only
 * getDetail drives the page load status. The other calls report only through their callbacks or a
 * toast.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.AtManageReply
import com.ralnenor.module_main.model.AtMessageDetailModel
import com.ralnenor.module_main.model.AtMessageReplyModel
import com.ralnenor.module_main.net.atMessageApiService
import me.shouheng.utils.ktx.toast

/** @ 留言详情：留言、回复，点赞、收藏，管理员的上下线与回复 */
class AtDetailVM(application: Application) : BaseViewModel(application) {

    /**
     * Set only on a successful getDetail, so it keeps its previous value after a failure.
     */
    val detail = MutableLiveData<AtMessageDetailModel>()

    /** 失败时 detail 不变并提示，loadStatus 报错 */
    fun getDetail(id: String) {
        simpleRequestData<AtMessageDetailModel>({ api { atMessageApiService().getAtDetailData(id) } }) {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                detail.value = it.data
                onLoadSuccess()
            }
            if (it.requestStatus == RequestStatus.ERROR) {
                toast(it.error?.errorMsg ?: "获取留言失败")
                onLoadError(it.error?.errCode, it.error?.errorMsg)
            }
        }
    }

    fun getReplies(id: String, success: (List<AtMessageReplyModel>) -> Unit) {
        simpleRequestData<AppListResult<AtMessageReplyModel>>({
            // Replies are fetched as a single page of at most 100; further pages are never
            // requested.
            api { atMessageApiService().getAtDetailReplyList(mapOf("id" to id, "page" to 1, "size" to 100)) }
        }) {
            // Null data becomes an empty list. On error, success is not called and nothing is
            // shown.
            if (it.requestStatus == RequestStatus.SUCCESS) success(it.data?.returnData ?: emptyList())
        }
    }

    /**
     * like is the state to set: true sends "add" and false sends "remove". collect below follows
     * the same rule.
     */
    fun like(id: String, like: Boolean, success: () -> Unit) =
        operate(success) { atMessageApiService().likeAt(id, if (like) "add" else "remove") }

    fun collect(id: String, collect: Boolean, success: () -> Unit) =
        operate(success) { atMessageApiService().collectionAt(id, if (collect) "add" else "remove") }

    /**
     * online selects which endpoint to call. Both endpoints take the column id and the message id.
     */
    fun setOnline(seriesId: String, id: String, online: Boolean, success: () -> Unit) = operate(success) {
        if (online) atMessageApiService().atSeriesOnLine(seriesId, id) else atMessageApiService().atSeriesOffLine(seriesId, id)
    }

    fun reply(messageId: String, content: String, success: () -> Unit) =
        operate(success) { atMessageApiService().atSeriesReply(AtManageReply(messageId, content)) }

    /** 成功时回调 success，失败时提示 */
    private fun operate(success: () -> Unit, call: suspend () -> AppResult<Any>) {
        // START and COMPLETE are ignored, so these actions show no loading indicator.
        simpleRequestData<Any>({ api { call() } }) {
            if (it.requestStatus == RequestStatus.SUCCESS) success()
            // On failure only the toast appears; success is not called, so the caller keeps its
            // old state.
            if (it.requestStatus == RequestStatus.ERROR) toast(it.error?.errorMsg ?: "操作失败")
        }
    }
}
