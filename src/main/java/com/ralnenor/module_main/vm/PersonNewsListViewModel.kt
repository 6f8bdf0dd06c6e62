/*
 * Pages through one user's posts: the base model's loadPage runs the request with its own pageNum,
 * ten items a page, using the user id and post type.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.net.myApiService

/**
 * 某用户发布的稿件：params 为 用户 id、稿件类型（n_type）
 */
class PersonNewsListViewModel(application: Application) : BaseListViewModel<HomeNewsBean>(application) {

    override fun load(vararg params: Any) =
        loadPage { myApiService().getUserNewsList(params[0] as String, params[1] as Int, pageNum, 10) }
}
