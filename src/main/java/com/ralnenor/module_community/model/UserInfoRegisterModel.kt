/*
 * Builds a registration model from a user profile, copying each field and using empty strings in
 * place of nulls.
 */
package com.ralnenor.module_community.model

import com.ralnenor.lib_base.application.BaseApplication
import com.ralnenor.lib_base.utils.getTimeStamp
import com.ralnenor.module_main.model.UserInfoModel
import com.igexin.sdk.PushManager

fun getUserInfoRegisterModelByUesrInfoModel(userInfo: UserInfoModel): UserInfoRegisterModel {

    var model = UserInfoRegisterModel()
    model.userInfo.nickname = userInfo.nickName ?: ""
    model.userInfo.introduction = userInfo.u_information ?: ""

    userInfo.createTime?.let {
        if (it.isNotEmpty()){
            // The creation time is parsed with the yyyy-MM-dd HH:mm:ss pattern only when it is
            // non-empty; otherwise registered keeps the model's default.
            model.userInfo.registered = getTimeStamp(it, "yyyy-MM-dd HH:mm:ss")
        }
    }

    model.userInfo.email = userInfo.email?:""
    model.userInfo.mobile = userInfo.phone?:""

    // Certification becomes "1" when authenticationType is non-empty, and stays "0" when it is
    // null or empty.
    model.userInfo.certification = "0"
    userInfo.authenticationType?.let {
        if (it.count() > 0){
            model.userInfo.certification = "1"
        }
    }

    model.userInfo.mgr = "0"
    model.userInfo.designation = userInfo.u_certification_info?:""

    model.userAvatar.url = userInfo.avatar?:""

    // The device code is the push SDK's client id for the application instance.
    model.userAccount.devicecode = PushManager.getInstance().getClientid(BaseApplication.instance)
    return model
}
