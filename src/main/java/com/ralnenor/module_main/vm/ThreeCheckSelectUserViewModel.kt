/*
 * Backs the reviewer selection screen: it loads the department tree, searches users and creators
 * by keyword, and sends a draft to first review. Each call stands alone and returns its result
 * through a callback. Errors end in a toast with a fallback message and never reach the caller.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.ThreeCheckCreatorModel
import com.ralnenor.module_main.model.ThreeCheckSelectDepartmentModel
import com.ralnenor.module_main.model.ThreeCheckSelectUserModel
import com.ralnenor.module_main.net.myApiService
import me.shouheng.utils.ktx.toast

/** 三审三校选人：部门树、搜索用户、创作者，以及送初审 */
class ThreeCheckSelectUserViewModel(application: Application) : BaseViewModel(application) {

    fun getDepartments(success: (ThreeCheckSelectDepartmentModel?) -> Unit) {
        simpleRequestData<ThreeCheckSelectDepartmentModel>({ api { myApiService().getThreeCheckDepartments() } }) {
            // success may receive null when the body is empty; on error it is not called at all.
            if (it.requestStatus == RequestStatus.SUCCESS) success(it.data)
            if (it.requestStatus == RequestStatus.ERROR) toast(it.error?.errorMsg ?: "获取部门失败")
        }
    }

    fun searchUser(keyword: String, success: (List<ThreeCheckSelectUserModel>) -> Unit) {
        simpleRequestData<List<ThreeCheckSelectUserModel>>({ api { myApiService().searchThreeCheckUser(keyword) } }) {
            // A missing body becomes an empty list, so the callback never sees null.
            if (it.requestStatus == RequestStatus.SUCCESS) success(it.data ?: emptyList())
            if (it.requestStatus == RequestStatus.ERROR) toast(it.error?.errorMsg ?: "搜索失败")
        }
    }

    fun getCreators(keyword: String, success: (List<ThreeCheckCreatorModel>) -> Unit) {
        simpleRequestData<List<ThreeCheckCreatorModel>>({ api { myApiService().getThreeCheckCreators(keyword) } }) {
            if (it.requestStatus == RequestStatus.SUCCESS) success(it.data ?: emptyList())
            if (it.requestStatus == RequestStatus.ERROR) toast(it.error?.errorMsg ?: "获取创作者失败")
        }
    }

    fun submitFirstCheck(id: String, userId: String, success: () -> Unit) {
        simpleRequestData<Any>({ api { myApiService().submitFirstCheck(id, userId) } }) {
            when (it.requestStatus) {
                // Only this request drives the base loading indicator, which is shown on START and
                // hidden on COMPLETE.
                RequestStatus.START -> showLoading()
                RequestStatus.SUCCESS -> success()
                RequestStatus.ERROR -> toast(it.error?.errorMsg ?: "送审失败")
                RequestStatus.COMPLETE -> hideLoading()
            }
        }
    }
}
