// Stand-in for the GSY player option builder: collects the options asked for and hands them, with the
// URL if one was set, to the stand-in player on build.
package com.shuyu.gsyvideoplayer.builder

import android.view.View
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class GSYVideoOptionBuilder {

    private val options = mutableMapOf<String, Any?>()

    private fun set(name: String, value: Any?) = apply { options[name] = value }

    fun setUrl(url: String?) = set("url", url)
    fun setThumbImageView(view: View) = set("thumbImageView", view)
    fun setCacheWithPlay(cacheWithPlay: Boolean) = set("cacheWithPlay", cacheWithPlay)
    fun setPlayTag(playTag: String) = set("playTag", playTag)
    fun setPlayPosition(playPosition: Int) = set("playPosition", playPosition)
    fun setIsTouchWiget(isTouchWiget: Boolean) = set("isTouchWiget", isTouchWiget)
    fun setRotateViewAuto(rotateViewAuto: Boolean) = set("rotateViewAuto", rotateViewAuto)
    fun setAutoFullWithSize(autoFullWithSize: Boolean) = set("autoFullWithSize", autoFullWithSize)
    fun setMapHeadData(headers: Map<String, String>) = set("mapHeadData", headers)
    fun setNeedShowWifiTip(needShowWifiTip: Boolean) = set("needShowWifiTip", needShowWifiTip)
    fun setShowFullAnimation(showFullAnimation: Boolean) = set("showFullAnimation", showFullAnimation)
    fun setNeedLockFull(needLockFull: Boolean) = set("needLockFull", needLockFull)
    fun setLockLand(lockLand: Boolean) = set("lockLand", lockLand)
    fun setSeekRatio(seekRatio: Float) = set("seekRatio", seekRatio)
    fun setFullHideActionBar(hide: Boolean) = set("fullHideActionBar", hide)
    fun setFullHideStatusBar(hide: Boolean) = set("fullHideStatusBar", hide)

    fun build(player: StandardGSYVideoPlayer) {
        player.applyOptions(options.toMap())
        (options["showFullAnimation"] as? Boolean)?.let { player.isShowFullAnimation = it }
        if (options.containsKey("url")) {
            // Only the URL and cacheWithPlay reach setUp, with an empty title, whereas GSY's
            // builder also hands its cache path, header map and video title to the player.
            player.setUp(options["url"] as String?, options["cacheWithPlay"] as? Boolean ?: false, "")
        }
    }
}
