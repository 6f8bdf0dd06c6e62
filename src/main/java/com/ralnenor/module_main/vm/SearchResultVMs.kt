/*
 * Holds two search result lists that both page ten items at a time through loadPage: news or video
 * results keyed by type and keyword, and user results that can also be followed or unfollowed from
 * the list.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.PersonFollowModel
import com.ralnenor.module_main.net.apiService
import com.ralnenor.module_main.net.searchRecService

/** 资讯、视频搜索结果：params 为 类型（0 资讯，2 视频）、关键词 */
class SearchNewsVM(application: Application) : BaseListViewModel<HomeNewsBean>(application) {
    /**
     * params[0] must be an Int or the cast throws; the keyword is taken with toString.
     */
    override fun load(vararg params: Any) =
        loadPage { searchRecService().searchNews(params[1].toString(), params[0] as Int, pageNum, 10) }
}

/** 用户搜索结果：params 为 类型、关键词 */
class SearchUserVM(application: Application) : BaseListViewModel<PersonFollowModel>(application) {
    override fun load(vararg params: Any) = loadPage { searchRecService().searchUser(params[1].toString(), pageNum, 10) }

    /** 关注（follow 为 true）或取消关注用户，成功时回调 */
    fun follow(uId: String, follow: Boolean, success: () -> Unit) {
        // true maps to type 1 and false to type 2; only success reaches the caller, while an error
        // just shows a toast.
        simpleRequestData<Any>({ api { apiService().followUser(uId, if (follow) 1 else 2) } }) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> success()
                RequestStatus.ERROR -> toastShort(it.error?.errorMsg)
                else -> {}
            }
        }
    }
}
