/*
 * Pages through message search results for a column, keyword and optional category, AT_PAGE_SIZE
 * items a page.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.module_main.model.AtMessageDetailModel
import com.ralnenor.module_main.net.atMessageApiService

/**
 * 留言搜索结果：params 为 栏目 id、关键字、分类 id（空为全部）
 */
class ResultAtMessageVM(application: Application) : BaseListViewModel<AtMessageDetailModel>(application) {

    override fun load(vararg params: Any) = loadPage {
        // An empty category id becomes null rather than a list holding an empty string, and any
        // other id is wrapped in a one-item list.
        val classifyId = params[2] as String
        atMessageApiService().getAtMessageList(
            params[0] as String, pageNum, AT_PAGE_SIZE, params[1] as String,
            if (classifyId.isEmpty()) null else listOf(classifyId)
        )
    }
}
