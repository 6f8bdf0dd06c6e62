/*
 * Wraps a cached UserProfileModel as a successful ResultData marked as coming from cache.
 */
package com.ralnenor.module_main.vm

import androidx.arch.core.util.Function
import com.ralnenor.lib_network.request.ResultData
import com.ralnenor.module_community.model.UserProfileModel

/** 缓存的用户资料当作成功结果（标记为缓存） */
internal object LoadUserInfoResultMapper : Function<UserProfileModel?, ResultData<UserProfileModel>> {
    /**
     * A null input also becomes a success, carrying null data.
     */
    override fun apply(input: UserProfileModel?): ResultData<UserProfileModel> = ResultData.success(input, true)
}
