/*
 * Searches topics by keyword with paging and follows or unfollows a topic from the results.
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
 * A page shorter than this is treated as the last one.
 */
private const val PAGE_SIZE = 10

/** 话题搜索：params[0] 为关键词（空为全部话题） */
class HotTopicSearchVM(application: Application) : BaseListViewModel<HotTopicModel>(application) {

    override fun load(vararg params: Any) {
        // params[0] must be present; calling load with no params throws an index error. It is sent
        // through toString.
        simpleRequestData<List<HotTopicModel>>({ api { swApiService().getHotTopicNew(params[0].toString(), pageNum, PAGE_SIZE) } }) {
            when (it.requestStatus) {
                // Null data counts as 0 items, so it ends paging, e.g. 7 items gives hasMore
                // false.
                RequestStatus.SUCCESS -> loadSuccess(it.data, (it.data?.size ?: 0) >= PAGE_SIZE)
                RequestStatus.ERROR -> loadFail(it.error?.errorMsg)
                else -> {}
            }
        }
    }

    /** 关注（isCheck 为 true）或取消关注话题 */
    fun follow(id: String, isCheck: Boolean, success: () -> Unit, failure: () -> Unit) {
        // Sends 1 to follow and 2 to unfollow. On error the message is toasted and then failure is
        // called.
        simpleRequestData<Any>({ api { myApiService().followTopic(id, if (isCheck) 1 else 2) } }) {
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
