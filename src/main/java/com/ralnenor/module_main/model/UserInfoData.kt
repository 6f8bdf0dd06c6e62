package com.ralnenor.module_main.model

import java.io.Serializable

/**
 * 登录用户的资料（登录结果与用户接口的 userInfo）。u_password 为 1 表示已设密码，
 * u_wx / u_qq / u_wb 为绑定的第三方账号，authenticationType 为认证标签
 */
class UserInfoModel(
    var u_id: String = "",
    var nickName: String? = "",
    var u_password: Int = 0,
    var avatar: String? = null,
    var phone: String? = null,
    var u_sex: Int = 0,
    var email: String? = null,
    var description: String? = null,
    var u_information: String? = null,
    var createTime: String? = null,
    var bgImage: String? = null,
    var userAuditNickname: String? = null,
    var u_certification_info: String? = null,
    var u_type: String? = "02",
    var u_wx_openid: String? = "",
    var u_wx_avatar: String? = null,
    var u_wx_nickname: String? = "",
    var u_qq_openid: String? = "",
    var u_qq_nickname: String? = "",
    var u_qq_avatar: String? = null,
    var u_wb_openid: String? = null,
    var u_wb_nickname: String? = null,
    var u_wb_avatar: String? = null,
    var u_cert: UserCert? = null,
    var authentication: UserCert? = null,
    var u_birthday: String? = null,
    var u_province: String? = null,
    var u_city: String? = null,
    var u_area: String? = null,
    var authenticationType: MutableList<String>? = mutableListOf(),
    var fansNum: Int = 0,
    var followNum: Int = 0,
    var likeNum: Int = 0,
    var share_h5_url: String? = null,
    var hasFollow: Boolean = false // 当前用户是否已关注此用户
) : Serializable

/** 认证信息，info 为认证说明 */
class UserCert(val info: String? = null) : Serializable
