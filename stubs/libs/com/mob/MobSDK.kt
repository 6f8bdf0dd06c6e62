// Stand-in for the MobSDK core: nothing is registered anywhere; it records the app key it was given
// and whether the user granted the privacy policy (sharing is cancelled without it).
package com.mob

import android.content.Context

object MobSDK {

    var appKey: String? = null
        private set
    var policyGranted = false
        private set

    @JvmStatic
    fun init(context: Context, appKey: String, appSecret: String) {
        // context and appSecret go unused, unlike MobSDK, which registers the app with them.
        this.appKey = appKey
    }

    @JvmStatic
    fun submitPolicyGrantResult(granted: Boolean, callback: ((Boolean) -> Unit)?) {
        policyGranted = granted
        callback?.invoke(true)
    }
}
