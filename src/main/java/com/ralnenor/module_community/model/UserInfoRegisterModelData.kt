package com.ralnenor.module_community.model

/**
 * 社区注册用户时提交的资料
 */
class UserInfoRegisterModel {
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
