// Stand-in for the Volcengine security SDK: no device checks. A manager per app id hands out a random
// token on initToken (telling the config's observers) and records the scenes reported to it.
package com.volcengine.mobsecBiz.metasec.ml

import android.content.Context
import java.util.UUID

class MSManager internal constructor(private val config: MSConfig) {

    var token: String? = null
        private set

    /** Scenes reported, oldest first. */
    val reports = mutableListOf<String>()

    fun report(scene: String) {
        reports += scene
    }

    internal fun issueToken() {
        val newToken = UUID.randomUUID().toString()
        token = newToken
        config.observers.forEach { it(newToken) }
    }
}

object MSManagerUtils {

    private val managers = mutableMapOf<String, MSManager>()

    @JvmStatic
    fun init(context: Context, config: MSConfig) {
        managers[config.appId] = MSManager(config)
    }

    @JvmStatic
    fun initToken(appId: String) {
        managers[appId]?.issueToken()
    }

    @JvmStatic
    fun get(appId: String): MSManager? = managers[appId]
}
