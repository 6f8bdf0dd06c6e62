/*
 * Runs the home container's requests: refreshing the stored user profile, fetching the user's
 * channels and the search hot words, and saving the channel selection. Each method starts its own
 * request and reports through its callbacks. Statuses other than SUCCESS and ERROR are ignored
 * everywhere.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_community.model.UserProfileModel
import com.ralnenor.module_main.manager.isLogin
import com.ralnenor.module_main.manager.updateUserInfo
import com.ralnenor.module_main.model.ChannelInfoModel
import com.ralnenor.module_main.model.ChannelItem
import com.ralnenor.module_main.model.SearchRecommendModel
import com.ralnenor.module_main.net.apiService

/**
 * 首页容器：频道、搜索热词、登录用户信息的刷新
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {

    /** 已登录时刷新本地保存的用户信息 */
    fun loadUserInfo() {
        // When not logged in, no request is made and nothing is reported.
        if (!isLogin()) return
        simpleRequestData<UserProfileModel>({ api(loadUserInfoApi()) }) {
            // Errors are ignored. A success without data passes null userInfo to updateUserInfo.
            if (it.requestStatus == RequestStatus.SUCCESS) updateUserInfo(it.data?.userInfo)
        }
    }

    /** 我的频道（服务端 type 为 my 的一组）；失败时回调 null */
    fun loadChannelInfo(
        isCitySelectBack: Int?,
        longitude: String?,
        latitude: String?,
        callback: (List<ChannelItem>?) -> Unit
    ) {
        simpleRequestData<List<ChannelInfoModel>>({
            api { apiService().getChannelList(isCitySelectBack, longitude, latitude) }
        }) {
            when (it.requestStatus) {
                // If no group has type "my", or data is null, the callback gets null, the same
                // value it gets on error.
                RequestStatus.SUCCESS -> callback(it.data?.firstOrNull { group -> group.type == "my" }?.list)
                RequestStatus.ERROR -> callback(null)
                else -> {}
            }
        }
    }

    /**
     * onSuccess may get null when the response has no data; onFail gets no message.
     */
    fun loadSearchHot(onSuccess: (List<SearchRecommendModel>?) -> Unit, onFail: () -> Unit) {
        simpleRequestData<List<SearchRecommendModel>>({ api { apiService().getSearchHotWords() } }) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> onSuccess(it.data)
                RequestStatus.ERROR -> onFail()
                else -> {}
            }
        }
    }

    /** 保存我的频道（可编辑频道的 id） */
    fun updateChannelInfo(list: List<String>) {
        // Ids are sent as one comma-joined string, e.g. ["a", "b"] becomes "a,b". The result is
        // ignored, so a failed save is not reported.
        simpleRequestData<Any>({ api { apiService().saveMyChannel(list.joinToString(",")) } }) {}
    }
}
