/*
 * Tracks whether the user is logged in through one stored boolean flag, "login_success", which the
 * functions here set or clear. Logging out also empties the channel data, the token and the user
 * info, and signs the profile out of analytics. After that, invalidateLogin either reopens
 * MainActivity or sends a local "LOGIN_INVALID" broadcast. The check functions return true when
 * the user may proceed; otherwise they start the login screen or show the verification dialog and
 * return false.
 */
package com.ralnenor.module_main.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralnenor.lib_base.utils.getPreferencesBoolean
import com.ralnenor.lib_base.utils.putPreferencesBoolean
import com.ralnenor.module_main.MainActivity
import com.ralnenor.module_main.activity.IDIdentifyActivity
import com.ralnenor.module_main.activity.LoginSuccessModel
import com.ralnenor.module_main.activity.startLogin
import com.ralnenor.module_main.model.emptyUserInfo
import com.ralnenor.module_main.model.isIDIdentify
import com.ralnenor.module_main.utils.loginOutLog
import com.ralnenor.module_main.utils.showClosableDialog
import com.umeng.analytics.MobclickAgent
import me.shouheng.utils.ktx.start

/**
 * 是否登录
 */
fun isLogin() = getPreferencesBoolean("login_success", false)

/**
 * 清除登录信息，不做页面跳转
 */
fun invalidLoginInfo() {
    // This runs the same clearing steps as invalidateLogin, in the same order, but never navigates
    // or broadcasts.
    invalidChanelInfo() // 清空频道数据
    putPreferencesBoolean("login_success", false)
    putPreferencesBoolean("home_need_update_channel", true) // 设置首页需要更新频道
    userToken = ""
    updateUserInfo(emptyUserInfo())
    MobclickAgent.onProfileSignOff() // 友盟统计用户登出
    loginOutLog() // 退出登录日志
}

/**
 * 使登录无效
 */
fun Context.invalidateLogin(needToMine: Boolean = false, needClear: Boolean = true) {
    invalidChanelInfo() // 清空频道数据
    putPreferencesBoolean("login_success", false)
    putPreferencesBoolean("home_need_update_channel", true) // 设置首页需要更新频道
    userToken = ""
    updateUserInfo(emptyUserInfo())
    MobclickAgent.onProfileSignOff() // 友盟统计用户登出
    loginOutLog() // 退出登录日志

    // 跳转到我的页面，或者广播通知登录失效
    if (needToMine) {
        startMineNotLogin()
    } else {
        // Only receivers registered with this app's LocalBroadcastManager get this intent. The
        // needClear extra passes the caller's choice on to them and defaults to true.
        val intent = Intent("LOGIN_INVALID")
            .also { it.putExtra("needClear", needClear) }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }
}

/**
 * 使登录无效，即清除当前的数据，但是不跳转到登录界面
 */
fun Context.clearLoginInfo() {
    // Unlike the two functions above, this leaves the channel data and the home channel update
    // flag untouched and writes no logout log.
    putPreferencesBoolean("login_success", false)
    userToken = ""
    updateUserInfo(emptyUserInfo())
    MobclickAgent.onProfileSignOff() // 友盟统计用户登出
}

/**
 * 登录成功后要做的事情
 */
fun loginSuccess() = putPreferencesBoolean("login_success", true)

private fun Context.startMineNotLogin() =
    startActivity(Intent(this, MainActivity::class.java).also { it.putExtra("loginInvalid", true) })

/**
 * 检查登录状态，如果未登录即跳转到登录界面
 */
fun Context.checkLogin(isFromDate: Boolean = false, loginModel: LoginSuccessModel? = null, activityResult: ActivityResultLauncher<Intent>? = null, targetPage: String = ""): Boolean {
    // A false return means the login screen has already been started, so callers should stop the
    // guarded action rather than start login again.
    if (isLogin()) {
        return true
    } else {
        startLogin(isFromDate, targetPage = targetPage, activityResult = activityResult, loginModel = loginModel)
    }
    return false
}

/**
 * 检查是否已经实名认证，未进行认证就弹窗提示前往认证页面
 */
fun Context.checkIDIdentify(): Boolean {
    // The dialog does not block, so this returns false at once, before the user picks either
    // button.
    if (userInfo.isIDIdentify()) {
        // 已进行实名认证
        return true
    } else {
        // 未进行实名认证
        showClosableDialog(
            this, "您尚未进行实名认证，请先完成实名认证。", "去认证"
        , {
            this.start(IDIdentifyActivity::class.java)
        }, {})
    }
    return false
}

/**
 * 检查是否已经实名认证，未进行认证就弹窗提示前往认证页面
 */
fun Context.checkIDIdentify(startIDIdentifyActivityAction: () -> Unit = {}): Boolean {
    // A call with no arguments resolves to the parameterless overload above, so this version only
    // runs when a lambda is passed.
    if (userInfo.isIDIdentify()) {
        // 已进行实名认证
        return true
    } else {
        // 未进行实名认证
        showClosableDialog(
            this, "您尚未进行实名认证，请先完成实名认证。", "去认证"
        , {
            this.start(IDIdentifyActivity::class.java)
            // The action runs only after the user taps the confirm button, right after the
            // verification screen is started.
            startIDIdentifyActivityAction.invoke()
        }, {})
    }
    return false
}

/**
 * 强制启动登录界面，此时不会再判断是否登录，直接启动登录界面
 */
fun Activity.forceToStartLoginActivity(needClear: Boolean = false) {
    startLogin(true, needClear)
}
