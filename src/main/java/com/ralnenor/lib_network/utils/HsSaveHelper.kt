/*
 * Wraps the MSManagerUtils security SDK and looks up its manager by the Ck.getHsSaveId() key.
 * initHsSave must run before reportScene or getToken can reach a manager; if get returns null,
 * both fall back to doing nothing or encoding an empty token. SDK token updates reach the caller
 * URL-encoded through the init callback. A separate digest string is cached in mTokenStr and
 * backed by the ddHsTokenStr preference.
 */
package com.ralnenor.lib_network.utils

import android.content.Context

import com.ralnenor.ba.Ck
import com.ralnenor.lib_base.utils.logInfo
import com.ralnenor.lib_base.utils.getPreferencesString
import com.ralnenor.lib_base.utils.putPreferencesStringCommit
import com.ralnenor.module_main.utils.md5
import com.volcengine.mobsecBiz.metasec.ml.MSConfig
import com.volcengine.mobsecBiz.metasec.ml.MSManagerUtils

import me.shouheng.utils.data.EncodeUtils

/**
 * @des: 安平盾工具
 */
object HsSaveHelper {

    /**
     * 登录场景
     */
    const val SCENE_LOGIN = "scene_login"

    /**
     * 支付场景
     */
    const val SCENE_PAY = "scene_pay"

    private var mTokenStr = ""

    fun initHsSave(context: Context, onTokenCallback: (String) -> Unit) {
        MSManagerUtils.init(context,
            MSConfig.Builder(Ck.getHsSaveId(), Ck.getHsSaveLicense(), 99999)
                .setChannel("sui_yang_pro")
                .addDataObserver { token ->
                    // update token
                    val encode = EncodeUtils.urlEncode(token)
                    logInfo("hsSave token updated")
                    onTokenCallback(encode)
                }.build()
        )
        MSManagerUtils.initToken(Ck.getHsSaveId())
    }

    fun reportScene(scene: String?) {
        // A null or empty scene is reported as defaultScene, and nothing is sent when no manager
        // exists for the id.
        val report = if (scene.isNullOrEmpty()) "defaultScene" else scene
        MSManagerUtils.get(Ck.getHsSaveId())?.report(report)
    }

    fun getToken(): String {
        val token = MSManagerUtils.get(Ck.getHsSaveId())?.token
        val urlEncode = EncodeUtils.urlEncode(token ?: "")
        return urlEncode
    }

    fun getSaveTokenStr(): String {
        // The preference is read only when the cache is empty, so an empty stored value is read
        // again on every call.
        if (mTokenStr.isEmpty()) {
            mTokenStr = getPreferencesString("ddHsTokenStr", "") ?: ""
        }
        return mTokenStr
    }

    private fun updateSaveTokenStr(str: String) {
        if (str.isNotEmpty()) {
            mTokenStr = md5(str)
            putPreferencesStringCommit("ddHsTokenStr", mTokenStr)
        }
    }
}
