// Stand-in for ShareSDK's Platform: nothing is sent anywhere. A share is recorded in ShareSDK.shares
// and reported to the listener as complete, or as cancelled when the privacy grant was not given or
// the platform's dev info says Enable=false. A sign-in (showUser) is recorded in ShareSDK.signIns and
// answers with the account named by the system properties sharesdk.<name>.openid / .nickname / .avatar
// (cancelled when none is set); removeAccount is recorded in ShareSDK.removedAccounts.
package cn.sharesdk.framework

import com.mob.MobSDK

/**
 * Listeners are called at once, inside share or showUser and on the caller's thread, and onError
 * is never called, while ShareSDK answers only after the platform replies.
 */
class Platform internal constructor(val name: String) {

    class ShareParams {
        var title: String? = null
        var text: String? = null
        var imageUrl: String? = null
        var url: String? = null
        var extInfo: String? = null
    }

    var platformActionListener: PlatformActionListener? = null

    fun share(params: ShareParams) {
        ShareSDK.shares += name to params
        val enabled = ShareSDK.devInfo[name]?.get("Enable")?.toString() != "false"
        if (MobSDK.policyGranted && enabled) {
            platformActionListener?.onComplete(this, ACTION_SHARE, HashMap())
        } else {
            platformActionListener?.onCancel(this, ACTION_SHARE)
        }
    }

    fun showUser(account: String?) {
        ShareSDK.signIns += name
        val openId = System.getProperty("sharesdk.$name.openid")
        val enabled = ShareSDK.devInfo[name]?.get("Enable")?.toString() != "false"
        if (MobSDK.policyGranted && enabled && !openId.isNullOrEmpty()) {
            platformActionListener?.onComplete(this, ACTION_USER_INFOR, hashMapOf<String, Any>(
                "openid" to openId,
                "nickname" to System.getProperty("sharesdk.$name.nickname", ""),
                "headimgurl" to System.getProperty("sharesdk.$name.avatar", "")
            ))
        } else {
            platformActionListener?.onCancel(this, ACTION_USER_INFOR)
        }
    }

    /**
     * removeCookie is ignored here.
     */
    fun removeAccount(removeCookie: Boolean) {
        ShareSDK.removedAccounts += name
    }

    companion object {
        const val ACTION_USER_INFOR = 8
        const val ACTION_SHARE = 9
    }
}
