// Stand-in for the Umeng common SDK (the served AAR fails the JVM verifier): nothing is sent; the
// app key, channel and log switch asked for are recorded.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {

    var appKey: String? = null
        private set
    var channel: String? = null
        private set
    var logEnabled = false
        private set

    @JvmStatic
    fun init(context: Context, appKey: String, channel: String, deviceType: Int, pushSecret: String) {
        // deviceType and pushSecret are dropped, whereas Umeng's init starts its SDK with them.
        this.appKey = appKey
        this.channel = channel
    }

    @JvmStatic
    fun setLogEnabled(enabled: Boolean) {
        logEnabled = enabled
    }
}
