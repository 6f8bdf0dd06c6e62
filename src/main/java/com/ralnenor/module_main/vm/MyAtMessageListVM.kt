/*
 * Pages the current user's own messages through loadPage.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.module_main.model.AtMessageDetailModel
import com.ralnenor.module_main.net.atMessageApiService

/**
 * 我的留言（param 为 my）
 */
class MyAtMessageListVM(application: Application) : BaseListViewModel<AtMessageDetailModel>(application) {

    /**
     * The fixed param "my" limits the list to the user's own messages; the page size is
     * AT_PAGE_SIZE.
     */
    override fun load(vararg params: Any) =
        loadPage { atMessageApiService().getAtMessageList(page = pageNum, size = AT_PAGE_SIZE, param = "my") }
}
