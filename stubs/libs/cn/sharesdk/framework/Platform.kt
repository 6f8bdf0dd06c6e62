// Stand-in for ShareSDK's Platform: nothing is sent anywhere. A share is recorded in ShareSDK.shares
// and reported to the listener as complete, or as cancelled when the privacy grant was not given or
// the platform's dev info says Enable=false.
package cn.sharesdk.framework

import com.mob.MobSDK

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

    companion object {
        const val ACTION_SHARE = 9
    }
}
