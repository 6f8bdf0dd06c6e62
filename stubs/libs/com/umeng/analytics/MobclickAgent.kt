// Stand-in for Umeng analytics (the served AAR fails the JVM verifier): nothing is sent; the page
// mode, crash-catching switch and signed-in profile asked for are recorded.
package com.umeng.analytics

object MobclickAgent {

    /**
     * Only AUTO exists here, whereas Umeng's PageMode also has MANUAL, LEGACY_AUTO and
     * LEGACY_MANUAL.
     */
    enum class PageMode { AUTO }

    var pageMode: PageMode? = null
        private set
    var catchUncaughtExceptions = true
        private set
    var profileId: String? = null
        private set

    @JvmStatic
    fun setPageCollectionMode(mode: PageMode) {
        pageMode = mode
    }

    @JvmStatic
    fun setCatchUncaughtExceptions(enabled: Boolean) {
        catchUncaughtExceptions = enabled
    }

    @JvmStatic
    fun onProfileSignIn(id: String) {
        profileId = id
    }

    @JvmStatic
    fun onProfileSignOff() {
        profileId = null
    }
}
