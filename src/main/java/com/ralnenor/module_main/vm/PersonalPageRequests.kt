package com.ralnenor.module_main.vm

import com.ralnenor.module_main.net.apiService
import com.ralnenor.module_main.net.myApiService

/** 用户主页资料，target_id 为空时为当前用户 */
suspend fun loadPersonalInfoRequest(target_id: String?) = myApiService().getUserProfile(target_id)

/** 分享配置（个人主页的分享地址） */
suspend fun loadShareInfoRequest() = myApiService().getShareConfig()

/** 关注（type 1）或取消关注（type 2） */
suspend fun updateFollowRequest(target_id: String, type: Int) = apiService().followUser(target_id, type)
