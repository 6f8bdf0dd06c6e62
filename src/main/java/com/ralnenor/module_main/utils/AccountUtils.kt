/*
 * Account helpers: login and logout event logs, agreement text with tappable phrases, confirm
 * dialogs, and third-party authorization and unbinding through ShareSDK.
 */
package com.ralnenor.module_main.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.ralnenor.module_main.manager.userInfo
import com.ralnenor.module_main.net.userApiService
import kotlinx.coroutines.launch
import me.shouheng.utils.ktx.toast

/** 登录成功日志 */
fun loginLog() = dingLog("login", "u_id" to userInfo.u_id)

/** 退出登录日志 */
fun loginOutLog() = dingLog("logout", "u_id" to userInfo.u_id)

/** 设置文字，clicks 中每段文字（如《用户协议》）以 color 显示并可点击 */
fun TextView.setCheckBox(content: String, clicks: List<Pair<String, () -> Unit>>, color: Int) {
    val span = SpannableString(content)
    clicks.forEach { (word, action) ->
        val start = content.indexOf(word)
        // Only the first occurrence of each word is styled, and a word that does not appear in
        // content is skipped.
        if (start < 0) return@forEach
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = action()
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = span
    // ClickableSpan receives taps only when the TextView uses LinkMovementMethod; the transparent
    // highlight hides the pressed background.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

/** 带“取消”的提示框：点 confirmText 执行 confirm，点取消执行 cancel */
fun showClosableDialog(context: Context, content: String, confirmText: String, confirm: () -> Unit, cancel: () -> Unit) {
    AlertDialog.Builder(context)
        .setMessage(content)
        .setPositiveButton(confirmText) { _, _ -> confirm() }
        .setNegativeButton("取消") { _, _ -> cancel() }
        .show()
}

/** 确认框：点“确定”执行 confirm */
fun showConfirmDialog(context: Context, content: String, confirm: () -> Unit) =
    showClosableDialog(context, content, "确定", confirm) {}

fun Activity.showConfirmDialog(content: String, confirm: () -> Unit) = showConfirmDialog(this, content, confirm)

/** 第三方授权：拿到该平台用户的 openId、昵称、头像后回调 onAuth（主线程） */
fun userBind(activity: Activity, platformName: String, onAuth: (openId: String, nickName: String, avatar: String) -> Unit) {
    // An unknown platform name yields null, so the user sees a toast and no listener is set.
    val platform = ShareSDK.getPlatform(platformName) ?: run {
        toast("暂不支持该登录方式")
        return
    }
    platform.platformActionListener = object : PlatformActionListener {
        // ShareSDK callbacks are moved onto the UI thread, so onAuth and every toast here run
        // there.
        override fun onComplete(p: Platform?, action: Int, res: HashMap<String, Any>?) = activity.runOnUiThread {
            val openId = res?.get("openid")?.toString()
            // A result without an openid counts as a failure, while a missing nickname or avatar
            // falls back to an empty string.
            if (openId == null) { toast("授权失败"); return@runOnUiThread }
            onAuth(openId, res?.get("nickname")?.toString().orEmpty(), res?.get("headimgurl")?.toString().orEmpty())
        }

        override fun onError(p: Platform?, action: Int, t: Throwable?) = activity.runOnUiThread { toast("授权失败") }

        override fun onCancel(p: Platform?, action: Int) = activity.runOnUiThread { toast("已取消授权") }
    }
    // Starts authorization; results arrive only through the listener assigned just above, so that
    // assignment must come first.
    platform.showUser(null)
}

/** 解除第三方账号绑定：通知服务器并清除该平台的授权 */
fun userUnbind(context: Context, platformName: String) {
    // Local authorization is removed first, whether or not the server call below runs or succeeds.
    ShareSDK.getPlatform(platformName)?.removeAccount(true)
    (context as? LifecycleOwner)?.lifecycleScope?.launch {
        // The server is sent WX for the Wechat platform and the platform name itself for any
        // other. Errors are swallowed, and nothing is sent when context is not a LifecycleOwner.
        runCatching { userApiService().unbind(if (platformName == Wechat.NAME) "WX" else platformName) }
    }
}
