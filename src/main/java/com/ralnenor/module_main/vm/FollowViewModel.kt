/*
 * Pages the news from followed users through BaseListViewModel and refreshes the followed-user
 * list only on a refresh. It also sends like and follow actions, whose outcomes go to callbacks
 * only.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.FollowModel
import com.ralnenor.module_main.model.FollowNewsModel
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.net.apiService
import com.ralnenor.module_main.net.commentApiService

/**
 * Serves both as the request size and as the threshold for whether another page exists.
 */
private const val PAGE_SIZE = 10

/**
 * 关注页：关注的用户（刷新时更新）和他们的新闻（分页）；点赞、关注作者
 */
class FollowViewModel(application: Application) : BaseListViewModel<HomeNewsBean>(application) {

    /**
     * Updated only on refresh loads, so paging further keeps the list from the first page.
     */
    val followList = MutableLiveData<List<FollowModel>>()

    override fun load(vararg params: Any) {
        simpleRequestData<FollowNewsModel>({ api { apiService().getFollowNews(pageNum, PAGE_SIZE) } }) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    if (isRefresh) followList.value = it.data?.attentionList ?: emptyList()
                    val news = it.data?.attentionNewsList ?: emptyList()
                    // Example: 10 items means another page may follow, while 7 items ends paging.
                    // Null data counts as an empty last page.
                    loadSuccess(news, news.size >= PAGE_SIZE)
                }
                RequestStatus.ERROR -> loadFail(it.error?.errorMsg)
                else -> {}
            }
        }
    }

    /**
     * 点赞或取消：isLike 为当前状态（1 已赞则取消）；callback(成功, isLike, 失败提示)
     */
    fun postLike(
        postType: Int, nId: String, nType: Int, title: String, cover: List<String>, isLike: Int, uId: String,
        callback: (Boolean, Int, String) -> Unit
    ) {
        // Covers are joined with commas, and is_like carries the current state rather than the
        // target state.
        val map = mapOf(
            "type" to postType, "n_id" to nId, "n_type" to nType, "title" to title,
            "cover" to cover.joinToString(","), "is_like" to isLike, "u_id" to uId
        )
        simpleRequestData<Any>({ api { commentApiService().postLike(map) } }) {
            when (it.requestStatus) {
                // The callback gets back the isLike that was passed in, not the new state, so the
                // caller must flip it.
                RequestStatus.SUCCESS -> callback(true, isLike, "")
                // On failure the callback receives the error message, or "操作失败" when there is
                // none.
                RequestStatus.ERROR -> callback(false, isLike, it.error?.errorMsg ?: "操作失败")
                else -> {}
            }
        }
    }

    /** 关注（follow 为 true）或取消关注作者，成功后回调新的关注状态 */
    fun followUser(uId: String, follow: Boolean, callback: (Boolean) -> Unit) {
        // follow true is sent as 1 and false as 2. On error the callback is never called.
        simpleRequestData<Any>({ api { apiService().followUser(uId, if (follow) 1 else 2) } }) {
            if (it.requestStatus == RequestStatus.SUCCESS) callback(follow)
        }
    }
}
