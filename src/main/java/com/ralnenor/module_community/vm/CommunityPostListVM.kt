/*
 * Paged post list of 10 per page, filtered by circle id and search word.
 */
package com.ralnenor.module_community.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.module_community.model.CommunityPostModel
import com.ralnenor.module_main.net.communityApiService
import com.ralnenor.module_main.vm.loadPage

/**
 * 帖子列表：params 为 圈子 id（空为推荐）、搜索词
 */
class CommunityPostListVM(application: Application) : BaseListViewModel<CommunityPostModel>(application) {

    /**
     * Both params must be Strings, because the casts throw on anything else or on missing
     * arguments.
     */
    override fun load(vararg params: Any) =
        loadPage { communityApiService().getPostList(params[0] as String, params[1] as String, pageNum, 10) }
}
