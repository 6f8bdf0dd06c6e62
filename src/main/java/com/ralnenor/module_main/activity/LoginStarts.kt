/*
 * Groups entry points around login. It builds and launches the login intent, sends unbound
 * third-party accounts to BindPhoneActivity, gates the certification web page behind the real-name
 * check and shows a plain description dialog. SettingBiz holds a process-wide flag that
 * DeleteAccountActivity reads. IntentBiz.toLogin clears stored login data and reopens login from
 * the application context.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import com.ralnenor.lib_base.application.BaseApplication
import com.ralnenor.lib_network.ralneNorH5BaseUrl
import com.ralnenor.module_main.manager.checkIDIdentify
import com.ralnenor.module_main.manager.invalidLoginInfo
import java.io.Serializable
import me.shouheng.utils.ktx.toast

/** 登录后要继续的操作，type 由发起页自定；登录页原样带回（data_login_model） */
class LoginSuccessModel(val type: Int) : Serializable

/**
 * 打开登录页。isForce 与 needClear 同为 true 时登录页关闭后回到首页；targetPage 为登录后要打开的页面；
 * 给了 activityResult 时用它启动，结果里带回 loginModel
 */
fun Context.startLogin(
    isForce: Boolean = false,
    needClear: Boolean = false,
    targetPage: String = "",
    activityResult: ActivityResultLauncher<Intent>? = null,
    loginModel: LoginSuccessModel? = null
) {
    val intent = Intent(this, LoginActivity::class.java)
        .putExtra("isForce", isForce)
        .putExtra("needClear", needClear)
        .putExtra("targetPage", targetPage)
        .putExtra("data_login_model", loginModel)
    // A launcher takes precedence: the intent goes through it and the function returns without
    // calling startActivity.
    if (activityResult != null) return activityResult.launch(intent)
    // Starting an activity from a non-activity context, such as the application context used by
    // IntentBiz.toLogin, requires FLAG_ACTIVITY_NEW_TASK.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/** 第三方账号未绑定手机号：去绑定手机号，结果以 requestCode 1 回到登录页 */
fun loginAuthCallback(activity: Activity, type: String, openId: String, nickname: String, avatar: String) {
    activity.startActivityForResult(
        Intent(activity, BindPhoneActivity::class.java)
            .putExtra("type", type).putExtra("openId", openId)
            .putExtra("nickname", nickname).putExtra("avatar", avatar), 1
    )
}

/** 申请鼎端认证：须先实名，认证申请在 H5 页完成 */
fun goDDIdentificationActivity(context: Context) {
    if (context.checkIDIdentify()) context.startWebActivity("申请认证", "${ralneNorH5BaseUrl()}/h5/identification")
}

/** 查看完整简介 */
fun startDescription(context: Context, description: String?) {
    AlertDialog.Builder(context).setTitle("简介").setMessage(description).setPositiveButton("知道了", null).show()
}

/** 设置相关的状态 */
object SettingBiz {
    /** 账号已注销，设置页回到前台时退出登录 */
    var statusChange = false
}

object IntentBiz {
    /** 清除登录信息后重新登录，from 为原因（如修改密码后 "PASSWORD"） */
    fun toLogin(needClear: Boolean, from: String) {
        invalidLoginInfo()
        if (from == "PASSWORD") toast("密码已修改，请重新登录")
        // The positional arguments set isForce to true and needClear as given, and targetPage,
        // launcher and loginModel keep their defaults.
        BaseApplication.mAppContext.startLogin(true, needClear)
    }
}
