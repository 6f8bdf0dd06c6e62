/*
 * A GSY player with a text button in the bottom-left corner that steps through a list of
 * SwitchVideoModel sources. setUp with a list stores it and loads source 0. Each tap loads the
 * next source, wrapping to the first, and restarts playback if the player was playing when tapped.
 * The button shows the name of the source that is loaded.
 */
package com.ralnenor.module_main.widget.video

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 直播详情的播放器：左下角的按钮在几路清晰度之间切换，默认第一路
 */
class LiveSwitchVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {

    private var urls: List<SwitchVideoModel> = emptyList()
    private var urlIndex = 0
    private var cacheWithPlay = false
    private var title = ""
    private var orientationUtils: OrientationUtils? = null

    /** 播放回调（直播页退出前清空） */
    var videoAllCallBack: Any? = null
        private set

    /** 直播中不显示底部进度 */
    var isBottomSeekBarGone = false
        private set

    val isInPlayingState get() = isPlaying

    private val switchView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setPadding(24, 12, 24, 12)
        setOnClickListener { if (urls.isNotEmpty()) switchTo((urlIndex + 1) % urls.size) }
    }

    init {
        addView(switchView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
    }

    fun setUp(urls: List<SwitchVideoModel>, cacheWithPlay: Boolean, title: String): Boolean {
        this.urls = urls
        this.cacheWithPlay = cacheWithPlay
        this.title = title
        // An empty list loads nothing and returns false. Otherwise the result is whatever the
        // player's own URL setUp returns.
        return urls.isNotEmpty() && switchTo(0)
    }

    /** 换一路清晰度，正在播放时接着播 */
    private fun switchTo(index: Int): Boolean {
        urlIndex = index
        switchView.text = urls[index].name
        // This is read before the new source is loaded, so a stream that was playing starts again
        // on the new source.
        val playing = isPlaying
        val result = setUp(urls[index].url, cacheWithPlay, title)
        if (playing) startPlayLogic()
        return result
    }

    fun setBottomSeekBarGone() {
        isBottomSeekBarGone = true
    }

    /**
     * Builds the OrientationUtils on the first call and caches it. A context that is not an
     * Activity gets null on every call.
     */
    fun getOrienUtils(): OrientationUtils? =
        orientationUtils ?: (context as? Activity)?.let { OrientationUtils(it) }?.also { orientationUtils = it }

    fun setVideoAllCallBack(callBack: Any?) {
        videoAllCallBack = callBack
    }
}
