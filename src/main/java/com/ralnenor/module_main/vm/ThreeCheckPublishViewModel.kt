/*
 * Saves a three-check draft or submission and reports the outcome through two callbacks.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.ThreeCheckNewsModel
import com.ralnenor.module_main.net.myApiService
import me.shouheng.utils.ktx.toast

/** 三审三校稿件编辑 */
class ThreeCheckPublishViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 保存稿件：type 1 存草稿，2 保存后进入送审；成功回调稿件 id，失败提示后回调 onFail
     */
    fun saveThreeCheckNews(news: ThreeCheckNewsModel, type: Int, onFail: () -> Unit, onSuccess: (String?) -> Unit) {
        simpleRequestData<String>({ api { myApiService().saveThreeCheckNews(type, news) } }) {
            // onSuccess may get null when the body carries no id.
            if (it.requestStatus == RequestStatus.SUCCESS) onSuccess(it.data)
            if (it.requestStatus == RequestStatus.ERROR) {
                // The server message is shown when present, else a fixed fallback text, and onFail
                // runs after the toast.
                toast(it.error?.errorMsg ?: "保存失败")
                onFail()
            }
        }
    }
}
