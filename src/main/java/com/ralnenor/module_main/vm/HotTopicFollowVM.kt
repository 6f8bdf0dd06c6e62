/*
 * Lists the topics the user follows, ten per page through loadPage, and follows or unfollows a
 * single topic.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.HotTopicModel
import com.ralnenor.module_main.net.myApiService
import com.ralnenor.module_main.net.swApiService

/**
 * 我关注的话题
 */
class HotTopicFollowVM(application: Application) : BaseListViewModel<HotTopicModel>(application) {

    /**
     * The page number comes from the base list's pageNum and is sent in a map with a fixed size of
     * 10.
     */
    override fun load(vararg params: Any) =
        loadPage { swApiService().getAttentionTopicList(mapOf("page" to pageNum, "size" to 10)) }

    /** 关注（isFollow 为 true）或取消关注话题 */
    fun follow(id: String, isFollow: Boolean, success: () -> Unit, failure: () -> Unit) {
        // Sends action 1 to follow and 2 to unfollow. On error the server message is toasted
        // before failure runs, so the caller can undo its optimistic change.
        simpleRequestData<Any>({ api { myApiService().followTopic(id, if (isFollow) 1 else 2) } }) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> success()
                RequestStatus.ERROR -> {
                    toastShort(it.error?.errorMsg)
                    failure()
                }
                else -> {}
            }
        }
    }
}
