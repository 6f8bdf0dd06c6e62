/*
 * Pages through the users the current user follows, ten a page, and forwards follow or unfollow
 * requests to the base model's followUser.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.module_main.model.PersonFollowModel
import com.ralnenor.module_main.net.myApiService

/**
 * 我关注的用户
 */
class ResultFollowUserViewModel(application: Application) : BaseListViewModel<PersonFollowModel>(application) {

    override fun load(vararg params: Any) = loadPage { myApiService().getFollowUserList(pageNum, 10) }

    /**
     * A pure pass-through, so the callback arguments mean whatever followUser passes.
     */
    fun postFollow(userId: String, type: Int, callback: (Boolean, Int, String?) -> Unit) = followUser(userId, type, callback)
}
