/*
 * Fetches the option categories for leaving a message on a column, and submits the message while a
 * loading indicator shows.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.google.gson.Gson
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.AtOptionModel
import com.ralnenor.module_main.net.atMessageApiService
import me.shouheng.utils.ktx.toast

/** 给栏目写留言：栏目的分类和提交 */
class MessageWriteAtVM(application: Application) : BaseViewModel(application) {

    fun getOptionList(seriesId: String, callback: (List<AtOptionModel>) -> Unit) {
        simpleRequestData<List<AtOptionModel>>({ api { atMessageApiService().getOptionList(seriesId) } }) {
            // Null data becomes an empty list; errors never reach the callback.
            if (it.requestStatus == RequestStatus.SUCCESS) callback(it.data ?: listOf())
        }
    }

    /** 提交留言（data 为 JSON），成功后回调 */
    fun writeAtMessage(data: Map<String, Any?>, onSuccess: () -> Unit) {
        // Shown before the request and hidden only when the COMPLETE status arrives.
        showLoading()
        // The map is serialized into a single JSON string parameter.
        simpleRequestData<Any>({ api { atMessageApiService().writeAtMessage(Gson().toJson(data)) } }) {
            // Separate checks rather than a when, because each status is handled on its own and
            // COMPLETE arrives as a separate status.
            if (it.requestStatus == RequestStatus.SUCCESS) onSuccess()
            if (it.requestStatus == RequestStatus.ERROR) toast(it.error?.errorMsg ?: "提交失败")
            if (it.requestStatus == RequestStatus.COMPLETE) hideLoading()
        }
    }
}
