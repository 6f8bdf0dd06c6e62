/*
 * Loads the personal page's data: profile and follow results are posted to LiveData for observers,
 * while share info goes to a callback. Each method wraps one request in simpleRequestData and acts
 * only on its status. Failures of the profile and share requests post nothing.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_community.model.UserProfileModel
import com.ralnenor.module_main.model.AppShareModel

/**
 * 个人中心
 */
class PersonalPageViewModel(application: Application) : BaseViewModel(application) {

    // 个人信息
    val userLiveData = MutableLiveData<UserProfileModel>()

    // 关注结果：first 为是否已关注（出错时为 null），second 为错误信息
    val isFollowLiveData = MutableLiveData<Pair<Boolean?, String?>>()

    // 加载个人信息
    fun loadPersonalInfo(target_id: String) {
        simpleRequestData<UserProfileModel>({
            api {
                loadPersonalInfoRequest(target_id)
            }
        }) { mld ->
            if (mld.requestStatus == RequestStatus.SUCCESS) {
                // Success with null data leaves userLiveData unchanged.
                mld.data?.apply {
                    userLiveData.postValue(this@apply)
                }
            }
        }
    }

    // 加载分享信息
    fun loadShareInfo(onSuccess: (AppShareModel)->Unit) {
        simpleRequestData<AppShareModel>({
            api {
                loadShareInfoRequest()
            }
        }) { mld ->
            if (mld.requestStatus == RequestStatus.SUCCESS) {
                mld.data?.apply {
                    // Inside apply, this is the AppShareModel, so the callback only runs when data
                    // is present.
                    onSuccess.invoke(this)
                }
            }
        }
    }

    // 更新关注
    fun updateFollow(target_id: String, type: Int) {
        simpleRequestData<Any>({
            api {
                updateFollowRequest(target_id, type)
            }
        }) { mld ->
            if (mld.requestStatus == RequestStatus.SUCCESS) {
                // Type 1 maps to followed=true and any other type to false, e.g. type 0 posts
                // Pair(false, "").
                isFollowLiveData.postValue(Pair(1==type, ""))
            } else if (mld.requestStatus == RequestStatus.ERROR) {
                // A null first value marks failure, keeping it distinct from an unfollow; any
                // other status posts nothing.
                isFollowLiveData.postValue(Pair(null, mld.error?.errorMsg))
            }
        }
    }

}
