/*
 * Keeps the login token and user profile in preferences. getUserInfo caches the parsed profile in
 * memory until updateUserInfo replaces it. The empty profile returned for a missing entry is not
 * cached, so preferences are read again on the next call.
 */
package com.ralnenor.module_main.manager

import com.google.gson.Gson
import com.ralnenor.lib_base.utils.getPreferencesString
import com.ralnenor.lib_base.utils.putPreferencesString
import com.ralnenor.module_main.model.UserInfoModel
import com.ralnenor.module_main.model.emptyUserInfo

/** 登录 token 的偏好键；lib_network 的请求头 token 读同一个键 */
const val USER_TOKEN_KEY = "user_token"

private const val USER_INFO_KEY = "user_info"

private var cachedUserInfo: UserInfoModel? = null

/** 登录 token，未登录时为空串 */
var userToken: String
    get() = getPreferencesString(USER_TOKEN_KEY, "").orEmpty()
    /**
     * Renamed because this setter would clash with the setUserToken function's JVM signature.
     */
    @JvmName("putUserToken")
    set(value) = putPreferencesString(USER_TOKEN_KEY, value)

fun setUserToken(token: String) {
    userToken = token
}

/** 当前用户资料，未登录时为空资料 */
val userInfo: UserInfoModel
    /**
     * Renamed since this getter would clash with getUserInfo().
     */
    @JvmName("currentUserInfo")
    get() = getUserInfo()

fun getUserInfo(): UserInfoModel = cachedUserInfo
    ?: getPreferencesString(USER_INFO_KEY, null)?.let { Gson().fromJson(it, UserInfoModel::class.java) }
        ?.also { cachedUserInfo = it }
    ?: emptyUserInfo()

/** 保存用户资料；null 时存为空资料 */
fun updateUserInfo(info: UserInfoModel?) {
    val user = info ?: emptyUserInfo()
    cachedUserInfo = user
    putPreferencesString(USER_INFO_KEY, Gson().toJson(user))
}

/** 清空本地的“我的频道”，换用户后重新拉取 */
fun invalidChanelInfo() = updateMyChannelList(emptyList())
