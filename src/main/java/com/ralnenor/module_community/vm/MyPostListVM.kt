/*
 * Paged list of the user's own posts, 10 per page, for one post type.
 */
package com.ralnenor.module_community.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.module_community.model.CommunityPostModel
import com.ralnenor.module_main.net.communityApiService
import com.ralnenor.module_main.vm.loadPage

/**
 * 我发布的帖子：params[0] 为帖子类型
 */
class MyPostListVM(application: Application) : BaseListViewModel<CommunityPostModel>(application) {

    /**
     * params[0] must be an Int, because the cast throws otherwise.
     */
    override fun load(vararg params: Any) = loadPage { communityApiService().getMyPostList(params[0] as Int, pageNum, 10) }
}
