/*
 * Fetches chat comment lists for live and playback video and passes the results back through
 * callbacks from the caller, not through observable state. Each of the three request methods wraps
 * one CommentApiService call in simpleRequestData and api. It then maps the returned status to
 * onSuccess with the list or to onFail with the error message. The methods share only the Retrofit
 * service and keep no state of their own, so they can be called in any order.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.request.NewRetrofitHelper
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.AtCommentModel
import com.ralnenor.module_main.net.CommentApiService
import com.ralnenor.module_main.view.comment.LiveCommentListVO

class LiveVideoChatViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created once for each view model by NewRetrofitHelper and shared by all three requests.
     */
    val apiService = NewRetrofitHelper.getService(CommentApiService::class.java)

    /**
     * 快速插入的聊天信息
     *
     * 不需要缓存
     */
    fun requestFirstChatList(
        live_n_id: String,
        onSuccess: (ArrayList<AtCommentModel>) -> Unit,
        onFail: (String) -> Unit,
    ) {
        simpleRequestData<ArrayList<AtCommentModel>>({
            api {
                apiService.getCommentListForLive(LiveCommentListVO(live_n_id, 1))
            }
        }) {
            // Only SUCCESS and ERROR reach a callback; any other status calls neither of them.
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> onSuccess(it.data!!)
                RequestStatus.ERROR -> onFail(it.error?.errorMsg!!)
                else -> {}
            }
        }
    }

    /**
     * 回播快速插入的聊天信息
     *
     * 不需要缓存
     *
     */
    fun requestFirstChatListPlayBack(
        live_n_id: String,
        onSuccess: (ArrayList<AtCommentModel>) -> Unit,
        onFail: (String) -> Unit
    ) {
        // Same flow as requestFirstChatList, but it calls the playback endpoint.
        simpleRequestData<ArrayList<AtCommentModel>>({
            api {
                apiService.getCommentListPlayback(LiveCommentListVO(live_n_id, 1))
            }
        }) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> onSuccess(it.data!!)
                RequestStatus.ERROR -> onFail(it.error?.errorMsg!!)
                else -> {}
            }
        }
    }

    /**
     * 上拉刷新加载历史时间聊天
     *
     * 不需要缓存
     *
     */
    fun requestBeforeChatList(
        live_n_id: String, lastId: String,
        onSuccess: (ArrayList<AtCommentModel>) -> Unit,
        onFail: (String) -> Unit
    ) {
        simpleRequestData<ArrayList<AtCommentModel>>({
            // Uses the playback endpoint like requestFirstChatListPlayBack, and differs from it
            // only by passing lastId in LiveCommentListVO.
            api { apiService.getCommentListPlayback(LiveCommentListVO(live_n_id, 1, lastId)) }
        }) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> onSuccess(it.data!!)
                RequestStatus.ERROR -> onFail(it.error?.errorMsg!!)
                else -> {}
            }
        }
    }
}
