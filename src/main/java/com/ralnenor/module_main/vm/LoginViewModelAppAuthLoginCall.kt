/*
 * Calls appAuthLogin on the user API service with the given openId and type.
 */
package com.ralnenor.module_main.vm

import com.ralnenor.module_main.net.userApiService

internal suspend fun appAuthLoginCall(openId:String, type:String) = userApiService().appAuthLogin(openId, type)
