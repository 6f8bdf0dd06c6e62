/*
 * Pages the user's follows or fans ten at a time, and forwards follow requests unchanged.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.module_main.model.PersonFollowModel
import com.ralnenor.module_main.net.myApiService

/**
 * 我的关注 / 我的粉丝：params[0] 为 0 关注、1 粉丝
 */
class FansFollowListVM(application: Application) : BaseListViewModel<PersonFollowModel>(application) {

    override fun load(vararg params: Any) = loadPage {
        // params[0] is compared with the Int 1. Any other value, including the String "1", loads
        // follows.
        if (params[0] == 1) myApiService().getFansUserList(pageNum, 10) else myApiService().getFollowUserList(pageNum, 10)
    }

    /**
     * Forwards userId, type and callback unchanged to followUser.
     */
    fun postFollow(userId: String, type: Int, callback: (Boolean, Int, String?) -> Unit) = followUser(userId, type, callback)
}
