/*
 * Pages one type of message, ten per page, and follows or unfollows users through followUser,
 * which any BaseViewModel can use.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.MessageItemModel
import com.ralnenor.module_main.net.apiService
import com.ralnenor.module_main.net.myApiService

/**
 * 一类消息的列表：params[0] 为消息类型（1 评论，2 点赞，3 系统通知，4 关注）
 */
class MessageListVM(application: Application) : BaseListViewModel<MessageItemModel>(application) {

    /**
     * params[0] is cast, so passing the type as anything other than Int throws ClassCastException.
     */
    override fun load(vararg params: Any) = loadPage { myApiService().getMessageList(params[0] as Int, pageNum, 10) }

    fun postFollow(userId: String, type: Int, callback: (Boolean, Int, String?) -> Unit) = followUser(userId, type, callback)
}

/** 关注（type 1）或取消关注（type 2）用户；回调是否成功、关注后的状态（1 已关注）和错误信息 */
internal fun BaseViewModel.followUser(userId: String, type: Int, callback: (Boolean, Int, String?) -> Unit) {
    // The follow state is worked out locally, not read from the response.
    simpleRequestData<Any>({ api { apiService().followUser(userId, type) } }) {
        when (it.requestStatus) {
            // Type 1 gives state 1 and any other type gives 0; for example, type 2 returns (true,
            // 0, null).
            RequestStatus.SUCCESS -> callback(true, if (type == 1) 1 else 0, null)
            // An error always reports state 0, even when the user was already followed.
            RequestStatus.ERROR -> callback(false, 0, it.error?.errorMsg)
            else -> {}
        }
    }
}
