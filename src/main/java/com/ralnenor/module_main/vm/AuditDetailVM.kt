/*
 * Supports publishing an approved manuscript: it fetches the channel list, checks whether the
 * creator holds the original-content right, and sends the publish request with a loading
 * indicator.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.body.ThreeCheckPublishVo
import com.ralnenor.module_main.model.CategoryModel
import com.ralnenor.module_main.net.myApiService
import me.shouheng.utils.ktx.toast

/** 审核通过后发布稿件：频道、创作者的原创权益、发布 */
class AuditDetailVM(application: Application) : BaseViewModel(application) {

    fun getCategory(success: (ArrayList<CategoryModel>) -> Unit) {
        simpleRequestData<ArrayList<CategoryModel>>({ api { myApiService().getCategoryList() } }) {
            // Null data is replaced with an empty list.
            if (it.requestStatus == RequestStatus.SUCCESS) success(it.data ?: ArrayList())
            if (it.requestStatus == RequestStatus.ERROR) toast(it.error?.errorMsg ?: "获取分类失败")
        }
    }

    /** 失败时按没有权益回调 */
    fun getOriginalRight(userId: String, callback: (Boolean) -> Unit) {
        simpleRequestData<Boolean>({ api { fetchOriginalRight(userId) } }) {
            // Only data equal to true grants the right; null counts as false.
            if (it.requestStatus == RequestStatus.SUCCESS) callback(it.data == true)
            if (it.requestStatus == RequestStatus.ERROR) callback(false)
        }
    }

    fun operatePublish(body: ThreeCheckPublishVo, success: () -> Unit) {
        simpleRequestData<Any>({ api { myApiService().publishThreeCheckNews(body) } }) {
            when (it.requestStatus) {
                // Of the three calls, only publish shows loading: shown on START, hidden on
                // COMPLETE.
                RequestStatus.START -> showLoading()
                RequestStatus.SUCCESS -> success()
                RequestStatus.ERROR -> toast(it.error?.errorMsg ?: "发布失败")
                RequestStatus.COMPLETE -> hideLoading()
            }
        }
    }
}
