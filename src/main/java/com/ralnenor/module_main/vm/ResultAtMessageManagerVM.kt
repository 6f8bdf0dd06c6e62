/*
 * Runs the manager's message search for a column and keyword, calling loadSuccess and loadFail
 * itself so that it decides on its own whether more pages exist.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.AtMessageDetailModel
import com.ralnenor.module_main.net.atMessageApiService

/** 管理员搜索留言：params 为 栏目 id、关键字 */
class ResultAtMessageManagerVM(application: Application) : BaseListViewModel<AtMessageDetailModel>(application) {

    override fun load(vararg params: Any) {
        simpleRequestData<AppListResult<AtMessageDetailModel>>({
            api { atMessageApiService().searchAtSeriesList(params[0] as String, pageNum, AT_PAGE_SIZE, params[1] as String) }
        }) {
            // More pages are assumed only when a full page came back: 10 items gives true, 7 gives
            // false, and a missing list counts as 0.
            if (it.requestStatus == RequestStatus.SUCCESS) loadSuccess(it.data?.returnData, (it.data?.returnData?.size ?: 0) >= AT_PAGE_SIZE)
            if (it.requestStatus == RequestStatus.ERROR) loadFail(it.error?.errorMsg)
        }
    }
}

/** @ 留言列表每页条数 */
const val AT_PAGE_SIZE = 10
