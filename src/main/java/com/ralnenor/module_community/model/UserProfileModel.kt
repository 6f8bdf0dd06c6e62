package com.ralnenor.module_community.model

import com.ralnenor.module_main.model.UserInfoModel

/** 个人主页资料：用户信息与关注数、粉丝数、获赞数 */
class UserProfileModel(
    val userInfo: UserInfoModel? = null,
    val followNum: Int? = null,
    val fansNum: Int? = null,
    val beLikedNum: Int? = null
)
