/*
 * Request wrappers and result mappers for CircleUserDetailViewModel. Each mapper casts the raw
 * payload to the expected type and wraps it as a successful ResultData.
 */
package com.ralnenor.module_community.vm

import com.ralnenor.lib_network.request.ResultData
import com.ralnenor.module_main.model.JacketUserModel
import com.ralnenor.module_main.net.apiService
import com.ralnenor.module_main.net.communityApiService

// CircleUserDetailViewModel 的请求与缓存数据的转换

/** 关注（type 1）或取消关注（type 2）用户 */
internal suspend fun updateFollowRequest(target_id: Int, type: Int) = apiService().followUser(target_id.toString(), type)

/**
 * Null data stays null. Data of another type makes the cast throw.
 */
internal fun updateFollowMapper(data: Any?) = ResultData.success(data as Boolean?, true)

/** 用户获赞数 */
internal suspend fun getUserLikesRequest(userId: Int) = communityApiService().getUserLikes(userId)

/**
 * Expects an Int count, and casts the same way.
 */
internal fun getUserLikesMapper(data: Any?) = ResultData.success(data as Int?, true)

/** 按 uuid 查用户 */
internal suspend fun getJacketUserInfoRequest(uuid: String) = communityApiService().getJacketUserInfo(uuid)

/**
 * Expects a JacketUserModel, and casts the same way.
 */
internal fun jacketUserInfoMapper(data: Any?) = ResultData.success(data as JacketUserModel?, true)
