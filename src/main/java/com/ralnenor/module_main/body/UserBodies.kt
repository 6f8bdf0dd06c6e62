package com.ralnenor.module_main.body

/** 修改密码的请求体（/api/user/changePassword） */
class ChangPsdServiceModel

/** 实名登记的请求体（/api/user/realName/registration） */
class IDIdentifiServiceModel

/** 修改用户资料：为 null 的项不修改 */
class EditUserInfoVo(
    val nickName: String?,
    val avatar: String?,
    val description: String?,
    val u_sex: Int?,
    val u_birthday: String?,
    val bgImage: String?,
    val u_province: String?,
    val u_city: String?,
    val u_area: String?,
    val email: String?
)
