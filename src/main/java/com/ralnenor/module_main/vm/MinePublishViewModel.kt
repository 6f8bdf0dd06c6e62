/*
 * Pages the user's manuscripts filtered by review status and runs single-manuscript actions
 * through one shared request helper.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.ArticleBean
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.net.myApiService

/**
 * 我的稿件：按审核状态（setType，5 审核中，6 已发布，7 未通过，13 已下线）分页，及稿件的编辑、预览、删除
 */
class MinePublishViewModel(application: Application) : BaseListViewModel<HomeNewsBean>(application) {

    /**
     * Defaults to 6, the published list.
     */
    private var type = 6

    /**
     * Only stores the filter; the list is not cleared or reloaded until load runs again.
     */
    fun setType(type: Int) {
        this.type = type
    }

    /**
     * Each load uses the type set at that moment, ten per page.
     */
    override fun load(vararg params: Any) = loadPage { myApiService().getMyManuscripts(type, pageNum, 10) }

    /**
     * May deliver null when the response has no data.
     */
    fun getManuscriptDetail(manuscriptId: String, success: (ArticleBean?) -> Unit, fail: (String) -> Unit) =
        request({ myApiService().getManuscriptDetail(manuscriptId) }, success, fail)

    fun getPreviewKey(manuscriptId: String, status: Int?, success: (String?) -> Unit, fail: (String) -> Unit) =
        request({ myApiService().getPreviewKey(manuscriptId, status) }, success, fail)

    /**
     * The response data is dropped and only success is reported.
     */
    fun deleteManuscript(manuscriptId: String, globalId: String, success: () -> Unit, fail: (String) -> Unit) =
        request({ myApiService().deleteManuscript(manuscriptId, globalId) }, { success() }, fail)

    /**
     * Reports SUCCESS data, possibly null, or an error message that is never null, using a fixed
     * default when the server sends none.
     */
    private fun <T> request(call: suspend () -> AppResult<T>, success: (T?) -> Unit, fail: (String) -> Unit) {
        simpleRequestData<T>({ api { call() } }) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> success(it.data)
                RequestStatus.ERROR -> fail(it.error?.errorMsg ?: "请求失败")
                else -> {}
            }
        }
    }
}
