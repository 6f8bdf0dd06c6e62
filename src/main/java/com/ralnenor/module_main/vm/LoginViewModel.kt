/*
 * Runs the login flows: each public method builds a RequestAction, points it at an API call and
 * launches a matching request helper in viewModelScope. Results reach the UI through the LiveData
 * fields or through the caller's callbacks. The SMS, captcha and password flows first read the
 * stored token with getHTPToken and pass it into the request. Once a login result exists,
 * getUserInfo saves the token and flags the home channel refresh. It then either posts a bind
 * prompt or chains into loadUserInfo, and bindDDUser handles the bind branch.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralnenor.lib_base.utils.logError
import com.ralnenor.lib_base.utils.putPreferencesBoolean
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.lib_network.request.AppException
import com.ralnenor.lib_network.request.RequestAction
import com.ralnenor.lib_network.utils.HsSaveHelper
import com.ralnenor.module_community.model.UserProfileModel
import com.ralnenor.module_main.manager.loginSuccess
import com.ralnenor.module_main.manager.setUserToken
import com.ralnenor.module_main.model.AllTagModel
import com.ralnenor.module_main.model.LoginResult
import com.ralnenor.module_main.model.TagStatusModel
import com.igexin.sdk.PushManager
import kotlinx.coroutines.launch

class LoginViewModel(application: Application) : UserBindVM(application) {

    /**
     * Each Pair carries a success flag and a message, as the failure branch of getUserInfo shows
     * with (false, message).
     */
    val captchaLoginLiveData = MutableLiveData<Pair<Boolean, String>>()
    val passwordLoginLiveData = MutableLiveData<Pair<Boolean, String>>()
    /**
     * getUserInfo posts (true, bindStr) here instead of loading the profile.
     */
    val needBindLiveData = MutableLiveData<Pair<Boolean, String>>() //// 手机号是否绑定过鼎端
    val appAuthLoginLiveData = MutableLiveData<Pair<Boolean, String>>()


    /**
     * The callback runs synchronously with the saved token, so callers can simply wrap their
     * request-building code in the lambda.
     */
    private fun getHTPToken(callback: (String) -> Unit) {
        callback(HsSaveHelper.getToken())
    }

    /**
     * Only code 40002, a banned account, gets a toast; a null error and every other code are
     * ignored.
     */
    internal fun checkErrorCode(error: AppException?) {
        if (error == null) return
        when (error.errCode) {
            40002 -> {
                toastShort("账号已被封禁，请联系管理员")
            }
        }
    }

    fun sendMsg(phoneNumber: String, onSuccess: () -> Unit, onFail: (msg: String) -> Unit) {
        getHTPToken {
            val action = RequestAction<Any>()
            // it is the token handed over by getHTPToken.
            action.api { sendMsgRequest(phoneNumber, it) }
            viewModelScope.launch { sendMsgSimpleRequestData(action, onSuccess, onFail, this@LoginViewModel) }
        }

    }

    internal fun setDeviceId() {
        val pushId = PushManager.getInstance().getClientid(getApplication())
        // Without a push client id nothing is reported, so no request is launched.
        if (pushId.isNullOrEmpty()) return
        logError("PUSH 开启推送并上报服务器推送id=${pushId}")
        logError("PUSH 上报推送设备接口")
        val param = mutableMapOf<String, Any>("client_id" to pushId, "is_allow_push" to 1)

        val action = RequestAction<Any>()
        action.api(setDeviceIdApi(pushId))
        viewModelScope.launch { setDeviceIdSimpleRequestData(action) }
    }

    fun captchaLogin(phoneNumber: String, code: String) {
        getHTPToken {
            val action = RequestAction<LoginResult>()
            action.api { CaptchaLoginRequest(phoneNumber, code, it)() }
            viewModelScope.launch { captchaLoginRequest(action, this@LoginViewModel) }
        }
    }

    fun passwordLogin(phoneNumber: String, password: String) {
        getHTPToken {
            val action = RequestAction<LoginResult>()
            action.api { PasswordLoginCall(phoneNumber, password, it).execute() }
            viewModelScope.launch { passwordLoginRequest(action) }
        }
    }

    /**
     * This flow and appAuthLogin do not read the stored token first.
     */
    fun cellphoneAuthLogin(token: String, onSuccess: () -> Unit, onFail: (String) -> Unit) {
        val action = RequestAction<LoginResult>()
        action.api(cellphoneAuthLoginApi(token))
        viewModelScope.launch { cellphoneAuthLoginSimpleRequestData(action, this@LoginViewModel, onSuccess, onFail) }
    }

    fun appAuthLogin(open_id: String, type: String, bindCallback: () -> Unit) {
        val action = RequestAction<LoginResult>()
        action.api { appAuthLoginCall(open_id, type) }
        viewModelScope.launch { appAuthLoginRequestData(action, bindCallback) }
    }

    fun checkUserTag(onSuccess: (data: TagStatusModel) -> Unit, onFail: (msg: String) -> Unit) {
        val action = RequestAction<TagStatusModel>()
        action.api(checkUserTagApi())
        viewModelScope.launch { checkUserTagSimpleRequestData(action, onSuccess = onSuccess, onFail = onFail) }
    }

    fun getUserTag(onSuccess: (data: AllTagModel) -> Unit, onFail: (msg: String) -> Unit) {
        val action = RequestAction<AllTagModel>()
        action.api(getUserTagApi())
        viewModelScope.launch { getUserTagSimpleRequestData(action, onSuccess = onSuccess, onFail = onFail) }
    }

    /**
     * Fails early when the token is missing. For example, a null loginResult gives a null token,
     * so livedata receives (false, "获取token失败"), onFail gets the same text, and the login state
     * stays unchanged.
     */
    fun getUserInfo(loginResult: LoginResult?, livedata: MutableLiveData<Pair<Boolean, String>>? = null, onSuccess: (() -> Unit)? = null, onFail: ((String) -> Unit)? = null) {
        val token = loginResult?.token
        if (token.isNullOrEmpty()) {
            val msg = "获取token失败"
            livedata?.postValue(false to msg)
            onFail?.invoke(msg)
            return
        }
        // The login state and token are saved before branching, so both the bind prompt and
        // loadUserInfo run with the token already stored.
        loginSuccess()
        setUserToken(token)
        //登录后更新频道
        putPreferencesBoolean("home_need_update_channel", true)
        // Only an explicit true selects binding; a null or false canBindDD loads the profile
        // instead, and a null bindStr is posted as an empty string.
        if (loginResult?.canBindDD == true) {
            needBindLiveData.postValue(true to (loginResult?.bindStr ?: ""))
        } else {
            //不需要绑定鼎端帐号 直接拿数据
            loadUserInfo(livedata, onSuccess, onFail)
        }
    }

    /**
     * The livedata is forwarded so the bind request can report its outcome to the same observer as
     * the login.
     */
    fun bindDDUser(bindStr: String, livedata: MutableLiveData<Pair<Boolean, String>>? = null) {
        val action = RequestAction<Any>()
        action.api(bindDDUserApi(bindStr))
        viewModelScope.launch { BindDDUserRequest(action, this@LoginViewModel, livedata)() }
    }

    /**
     * The profile request receives this view model together with whichever livedata and callbacks
     * the login flow passed down.
     */
    fun loadUserInfo(livedata: MutableLiveData<Pair<Boolean, String>>? = null, onSuccess: (() -> Unit)? = null, onFail: ((String) -> Unit)? = null) {
        val action = RequestAction<UserProfileModel>()
        action.api(loadUserInfoApi())
        viewModelScope.launch { LoadUserInfoRequest(action, this@LoginViewModel, livedata, onSuccess, onFail).execute() }
    }
}
