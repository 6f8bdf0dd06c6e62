/*
 * Loads the user's own profile into userLiveData and updates the stored user. It also fetches the
 * share settings and submits profile edits.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_community.model.UserProfileModel
import com.ralnenor.module_main.body.EditUserInfoVo
import com.ralnenor.module_main.manager.updateUserInfo
import com.ralnenor.module_main.model.AppShareModel
import com.ralnenor.module_main.net.apiService

/**
 * 我的主页：自己的资料（同时更新本地用户信息）、分享配置、修改资料
 */
class MineViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set only on a successful load with data.
     */
    val userLiveData = MutableLiveData<UserProfileModel>()

    fun loadUserInfo() {
        // Same request as loadUserInfoApi, run directly here.
        simpleRequestData<UserProfileModel>({ api { loadPersonalInfoRequest(null) } }) {
            val data = it.data
            if (it.requestStatus == RequestStatus.SUCCESS && data != null) {
                // Without userInfo the stored user is left as it is, but userLiveData is still
                // updated.
                data.userInfo?.let { user -> updateUserInfo(user) }
                userLiveData.value = data
            }
        }
    }

    /**
     * Only non-null data reaches onSuccess; failures are silent.
     */
    fun loadShareInfo(onSuccess: (AppShareModel) -> Unit) {
        simpleRequestData<AppShareModel>({ api { loadShareInfoRequest() } }) {
            if (it.requestStatus == RequestStatus.SUCCESS) it.data?.let(onSuccess)
        }
    }

    fun editUser(info: EditUserInfoVo, success: () -> Unit, fail: (String) -> Unit) {
        simpleRequestData<Any>({ api { apiService().editUser(info) } }) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> success()
                // fail always gets a non-null message, with a default when the server sends none.
                RequestStatus.ERROR -> fail(it.error?.errorMsg ?: "修改失败")
                else -> {}
            }
        }
    }
}
