/*
 * Registers or updates the logged-in user with the community service, and defines the nested
 * request body that call sends.
 */
package com.ralnenor.module_community.model

import com.ralnenor.lib_network.request.simpleRequestData
import com.ralnenor.module_main.manager.getUserInfo
import com.ralnenor.module_main.net.communityApiService
import kotlinx.coroutines.GlobalScope

/** 登录取到用户资料后，在社区注册（更新）该用户 */
fun registerCommunityUser() = GlobalScope.simpleRequestData<Any>({
    // Runs in GlobalScope, so leaving a screen does not cancel it. The empty callback ignores both
    // success and failure.
    api { communityApiService().registerUser(getUserInfoRegisterModelByUesrInfoModel(getUserInfo())) }
}) {}

/**
 * 社区注册用户时提交的资料
 */
class UserInfoRegisterModel {
    /**
     * Each section starts with empty or zero values, so fields that are never set are still sent.
     */
    val userInfo = UserInfo()
    val userAvatar = UserAvatar()
    val userAccount = UserAccount()

    class UserInfo {
        var nickname = ""
        var introduction = ""
        var registered = 0L
        var email = ""
        var mobile = ""
        var certification = ""
        var mgr = ""
        var designation = ""
    }

    class UserAvatar {
        var url = ""
    }

    class UserAccount {
        var devicecode: String? = null
    }
}
