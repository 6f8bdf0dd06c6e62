// Stand-in for the GSY video player view: no decoding or rendering. A FrameLayout holding the cover,
// title, back and fullscreen views the app touches; it records the URL, the options it was built
// with and its play / pause / fullscreen state.
package com.shuyu.gsyvideoplayer.video

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.shuyu.gsyvideoplayer.GSYVideoManager

open class StandardGSYVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val thumbContainer = FrameLayout(context)
    val titleTextView = TextView(context)
    val backButton = ImageView(context)
    val fullscreenButton = ImageView(context)

    var url: String? = null
        private set
    var options: Map<String, Any?> = emptyMap()
        private set
    var isPlaying = false
        private set
    var isFullscreen = false
        private set
    private var pausedWhilePlaying = false

    var isShowFullAnimation = true

    var enlargeImageRes = 0
        set(value) {
            field = value
            if (!isFullscreen) fullscreenButton.setImageResource(value)
        }

    var shrinkImageRes = 0
        set(value) {
            field = value
            if (isFullscreen) fullscreenButton.setImageResource(value)
        }

    init {
        addView(thumbContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(backButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        addView(titleTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        addView(fullscreenButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
    }

    /** Takes the options of a GSYVideoOptionBuilder: the cover view is shown, the rest is kept as asked. */
    internal fun applyOptions(options: Map<String, Any?>) {
        this.options = options
        (options["thumbImageView"] as? View)?.let {
            thumbContainer.removeAllViews()
            (it.parent as? ViewGroup)?.removeView(it)
            thumbContainer.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    open fun setUp(url: String?, cacheWithPlay: Boolean, title: String?): Boolean {
        // cacheWithPlay is unused here, whereas GSY's setUp uses it to cache the video while it
        // plays.
        this.url = url
        titleTextView.text = title
        return true
    }

    open fun startPlayLogic() {
        GSYVideoManager.playing(this)
        isPlaying = true
    }

    open fun onVideoPause() {
        pausedWhilePlaying = isPlaying
        isPlaying = false
    }

    open fun onVideoResume() {
        if (pausedWhilePlaying) isPlaying = true
        pausedWhilePlaying = false
    }

    open fun release() {
        isPlaying = false
        pausedWhilePlaying = false
        GSYVideoManager.released(this)
    }

    /**
     * Only the flag, the icon and the manager's record change, and nothing is returned, whereas
     * GSY's player builds a fullscreen copy in the window and returns it.
     */
    open fun startWindowFullscreen(context: Context, actionBar: Boolean, statusBar: Boolean) {
        isFullscreen = true
        fullscreenButton.setImageResource(shrinkImageRes)
        GSYVideoManager.fullscreen(this)
    }

    internal fun exitFullscreen() {
        isFullscreen = false
        fullscreenButton.setImageResource(enlargeImageRes)
    }
}
