/*
 * Loads a user profile for login, using cached data if possible and otherwise calling the API, and
 * reports each outcome through deliver. execute reads the cache through action.mLoadCache. If
 * LoadUserInfoResultMapper turns it into a non-null result, execute delivers that and stops.
 * Otherwise it delivers start, calls action.api, transforms and caches a successful body on the IO
 * dispatcher, maps its code in handleCode, and finally delivers complete. deliver is the single
 * sink: a SUCCESS status updates the shared user state and notifies livedata and onSuccess, and an
 * ERROR status notifies livedata and onFail.
 */
package com.ralnenor.module_main.vm

import androidx.lifecycle.MutableLiveData
import com.ralnenor.lib_base.utils.logError
import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.lib_network.request.ApiEmptyResponse
import com.ralnenor.lib_network.request.ApiErrorResponse
import com.ralnenor.lib_network.request.ApiResponse
import com.ralnenor.lib_network.request.ApiSuccessResponse
import com.ralnenor.lib_network.request.AppException
import com.ralnenor.lib_network.request.ExceptionHandle
import com.ralnenor.lib_network.request.RequestAction
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.lib_network.request.ResultData
import com.ralnenor.module_community.model.UserProfileModel
import com.ralnenor.module_community.model.registerCommunityUser
import com.ralnenor.module_main.manager.invalidChanelInfo
import com.ralnenor.module_main.manager.updateUserInfo
import com.ralnenor.module_main.manager.userInfo
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.shouheng.utils.stability.L

class LoadUserInfoRequest(private val action: RequestAction<UserProfileModel>,private val viewModel: LoginViewModel,private val livedata: MutableLiveData<Pair<Boolean,String>>?,
                          private val onSuccess:(()->Unit)?, private val onFail:((String)->Unit)?) {

    /**
     * Acts only on SUCCESS and ERROR statuses; any other status passes through with no effect.
     */
    private suspend fun deliver(data: ResultData<UserProfileModel>) {
        if (data.requestStatus == RequestStatus.SUCCESS) {
            updateUserInfo((data.data as? UserProfileModel)?.userInfo)
            registerCommunityUser()
            viewModel.setDeviceId()
            invalidChanelInfo()
            // Reads userInfo after updateUserInfo has stored the new profile, so this call must
            // stay after that update.
            MobclickAgent.onProfileSignIn(userInfo.u_id.toString())
            logError("requestStatus livedata postValue")
            livedata?.postValue(Pair(true,""))
            onSuccess?.invoke()
        } else if (data.requestStatus == RequestStatus.ERROR) {
            // Falls back to a fixed message when the error carries no text; livedata receives
            // false with that same message.
            livedata?.postValue(Pair(false,data.error?.errorMsg?:"获取用户信息失败"))
            onFail?.invoke(data.error?.errorMsg?:"获取用户信息失败")
        }
    }

    suspend fun execute() {
            //1.如果有缓存 取缓存
            val cache = action.mLoadCache?.invoke()
            if (cache != null) {
                val cacheResult: AppResult<UserProfileModel> =
                        cache.value!!
                //只使用转换后直接有效的缓存数据
                val transformData = LoadUserInfoResultMapper.apply(cacheResult.resultData)
                if (transformData != null) {
                    deliver(transformData)
                    return
                }
            }
            deliver(ResultData.start())
            //2.如果有缓存 数据也已经取了 但为空，或者根本就没有缓存 ，就进行数据请求

            var responseBody: AppResult<UserProfileModel>?

            val response = try {
                ApiResponse.create(action.api?.invoke())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ApiResponse.create(ExceptionHandle.handleException(e))
            }

            when (response) {
                is ApiEmptyResponse -> {
                    // An empty response delivers neither success nor error, only the final
                    // complete.
                    responseBody = null
                }
                is ApiSuccessResponse -> {
                    responseBody = action.transformer?.invoke(response.body)
                    responseBody?.let {
                        val saveCache = action.mSaveCache
                        // Only a non-null transformed body is cached, and the save finishes on the
                        // IO dispatcher before its code is checked.
                        if (saveCache != null) withContext(Dispatchers.IO) { saveCache.invoke(it) }
                    }
                    handleCode(responseBody)
                }
                is ApiErrorResponse -> {
                    responseBody = null
                    L.e("出错数据", response.toString())
                    deliver(ResultData.error(response.exception))
                }
            }
            // Runs after every response type, including after an error, and carries null data
            // unless a transformed body exists.
            deliver(ResultData.complete(responseBody?.resultData))
    }


    private suspend fun handleCode(result : AppResult<UserProfileModel>?){
        // A null result gives a null code and falls to the last branch, for example an error with
        // code -100 and no message.
        when(result?.code){
            0 ->{
                deliver(ResultData.success(result.resultData, false))
            }
            -1, 488888888->{
                deliver(ResultData.error(AppException(-1 , result?.resultMessage)))
            }
            else -> {
                deliver(ResultData.error(AppException(result?.resultCode?:-100, result?.resultMessage)))
            }
        }
    }
}
