// Stand-in for ShareSDK: keeps each platform's dev info, gives a stand-in Platform for the names that
// have it and records every share request made on them.
package cn.sharesdk.framework

object ShareSDK {

    internal val devInfo = mutableMapOf<String, Map<String, Any?>>()

    /** Each share asked for, as (platform name, params), oldest first. */
    val shares = mutableListOf<Pair<String, Platform.ShareParams>>()

    /** Each platform signed in to (showUser) and each whose account was removed, oldest first. */
    val signIns = mutableListOf<String>()
    val removedAccounts = mutableListOf<String>()

    @JvmStatic
    fun setPlatformDevInfo(name: String, info: Map<String, Any?>) {
        devInfo[name] = HashMap(info)
    }

    /** The platform of that name, or null when no dev info was set for it. */
    @JvmStatic
    fun getPlatform(name: String): Platform? = if (name in devInfo) Platform(name) else null
}
