// Stand-in for the Volcengine security SDK's config: the app id, licence, mode, channel and token
// observers it is built with.
package com.volcengine.mobsecBiz.metasec.ml

class MSConfig private constructor(
    val appId: String,
    val license: String,
    val mode: Int,
    val channel: String?,
    internal val observers: List<(String) -> Unit>
) {
    class Builder(private val appId: String, private val license: String, private val mode: Int) {
        private var channel: String? = null
        private val observers = mutableListOf<(String) -> Unit>()

        fun setChannel(channel: String) = apply { this.channel = channel }

        fun addDataObserver(observer: (String) -> Unit) = apply { observers += observer }

        fun build() = MSConfig(appId, license, mode, channel, observers.toList())
    }
}
