// Stand-in for the GSY video manager: no media engine; it tracks which stand-in player is playing or
// fullscreen so pause, release and back-from-fullscreen reach it.
package com.shuyu.gsyvideoplayer

import android.content.Context
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

object GSYVideoManager {

    private var current: StandardGSYVideoPlayer? = null
    private var fullscreenPlayer: StandardGSYVideoPlayer? = null

    internal fun playing(player: StandardGSYVideoPlayer) {
        if (current !== player) current?.release()
        current = player
    }

    internal fun released(player: StandardGSYVideoPlayer) {
        if (current === player) current = null
        if (fullscreenPlayer === player) fullscreenPlayer = null
    }

    internal fun fullscreen(player: StandardGSYVideoPlayer) {
        fullscreenPlayer = player
    }

    @JvmStatic
    fun onPause() {
        current?.onVideoPause()
    }

    @JvmStatic
    fun releaseAllVideos() {
        current?.release()
    }

    /** Leaves fullscreen if a player is in it; false when none is, so the caller goes on with back. */
    @JvmStatic
    fun backFromWindowFull(context: Context): Boolean {
        val player = fullscreenPlayer ?: return false
        fullscreenPlayer = null
        player.exitFullscreen()
        return true
    }
}
