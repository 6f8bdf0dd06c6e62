/*
 * Pages through account search results under a column, ten a page.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.module_main.model.FamousPeopleModel
import com.ralnenor.module_main.net.atMessageApiService

/**
 * 栏目下的领导账号搜索：params 为 栏目 id、关键词、分类 id（空时不限）
 */
class ResultAtUserVM(application: Application) : BaseListViewModel<FamousPeopleModel>(application) {
    override fun load(vararg params: Any) = loadPage {
        // Each param is read with toString, and empty strings go as null; the category id at
        // params[2] is passed before the keyword at params[1].
        atMessageApiService().getDdAccountList(
            params[0].toString(), pageNum, 10,
            params[2].toString().ifEmpty { null }, params[1].toString().ifEmpty { null }
        )
    }
}
