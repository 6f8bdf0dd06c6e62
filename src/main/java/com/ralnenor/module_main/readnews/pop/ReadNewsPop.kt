/*
 * Keeps one audio player and one bottom popup for the whole app. A page calls getInstance with its
 * context, then initPlay with the URLs, show to build the popup on that activity, and play to
 * start. The popup's buttons pause or resume, or close. Each start, pause, resume and completion
 * is pushed to the registered listeners. When the popup's activity is destroyed, the popup views
 * are dropped but the player is left as it is.
 */
package com.ralnenor.module_main.readnews.pop

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.graphics.Color
import android.media.MediaPlayer
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.load
import java.lang.ref.WeakReference

/**
 * 稿件语音播报：initPlay 给出当前稿件的语音地址，show 在页面底部显示浮窗（封面、标题、暂停/继续、
 * 关闭），play 播放；播放状态通知给各详情页的 PlayerStatusListener
 */
class ReadNewsPop private constructor() {

    /**
     * Only play, the pause/resume button and completion call these; onTimeProgress fires once per
     * start, with current 0.
     */
    interface PlayerStatusListener {
        fun onAudioRePlay()
        fun onTimeProgress(duration: Int, current: Int)
        fun onAudioPause()
        fun onAudioResume()
        fun onAudioComplete()
    }

    /**
     * Held weakly so the singleton does not keep an activity alive; each getInstance call replaces
     * it, so show uses the last context passed.
     */
    private var context: WeakReference<Context>? = null
    /**
     * Adding the same listener twice registers it once.
     */
    private val listeners = mutableSetOf<PlayerStatusListener>()
    private var urls: List<String> = emptyList()
    private var player: MediaPlayer? = null
    private var popup: PopupWindow? = null
    private var ivCover: ImageView? = null
    private var tvTitle: TextView? = null
    private var tvState: TextView? = null
    /**
     * Compared with the next play id to detect a replay, and with openArticleId when playback
     * completes.
     */
    private var playingId: String? = null

    /** 正在浏览的稿件，离开详情页时为空 */
    private var openArticleId: String? = null

    /**
     * Registered by show; it clears the popup and its views only when the destroyed activity is
     * the one the popup was built on.
     */
    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityDestroyed(activity: Activity) {
            if (popup?.contentView?.context !== activity) return
            popup?.dismiss()
            popup = null
            ivCover = null
            tvTitle = null
            tvState = null
        }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    fun addListener(listener: PlayerStatusListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: PlayerStatusListener) {
        listeners.remove(listener)
    }

    fun initPlay(urls: ArrayList<String>) {
        this.urls = urls
    }

    /** 没有可播放的语音时为 true */
    fun checkPlayerStatus() = urls.isEmpty()

    fun setCurrentOpenArticleId(id: String?) {
        openArticleId = id
    }

    fun show() {
        val activity = context?.get() as? Activity ?: return
        // If the popup is already showing on this activity, it is kept; a popup on any other
        // activity is dismissed and rebuilt here.
        if (popup?.isShowing == true && popup?.contentView?.context === activity) return
        popup?.dismiss()
        // Unregistering first keeps the callbacks registered only once across repeated show calls.
        activity.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        activity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        val layout = LinearLayout(activity).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(12.dp, 8.dp, 12.dp, 8.dp)
            setBackgroundColor(Color.parseColor("#F2333333"))
        }
        ivCover = ImageView(activity).also { layout.addView(it, LinearLayout.LayoutParams(36.dp, 36.dp)) }
        tvTitle = text(activity, layout, 1f)
        tvState = text(activity, layout, 0f).apply { setOnClickListener { toggle() } }
        text(activity, layout, 0f).apply {
            text = "关闭"
            setOnClickListener { close() }
        }
        popup = PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 60.dp)
        }
    }

    private fun text(activity: Activity, parent: LinearLayout, weight: Float) = TextView(activity).apply {
        setTextColor(Color.WHITE)
        textSize = 14f
        setSingleLine()
        setPadding(8.dp, 0, 8.dp, 0)
        // A positive weight gets width 0, so the title (weight 1) fills the space between the
        // cover and the two buttons, which wrap their text.
        parent.addView(this, LinearLayout.LayoutParams(if (weight > 0) 0 else ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, weight))
    }

    /** 播放 id 稿件的语音，再次播放同一稿件时从头开始 */
    fun play(id: String, coverUrl: String?, title: String?) {
        // Without URLs from initPlay nothing happens; the id never picks the URL, because the
        // first entry is always played.
        val url = urls.firstOrNull() ?: return
        // This must be read before the id is overwritten below. For example, playing "7" twice
        // makes the second call a replay.
        val replay = id == playingId
        // Drops any earlier player so only one audio plays at a time.
        release()
        playingId = id
        tvTitle?.text = title
        ivCover?.load(coverUrl)
        tvState?.text = "暂停"
        player = MediaPlayer().apply {
            setOnPreparedListener {
                it.start()
                // Listeners hear onAudioRePlay only on a repeat of the same id; every start
                // reports the duration in milliseconds and position 0.
                listeners.forEach { l -> if (replay) l.onAudioRePlay(); l.onTimeProgress(it.duration, 0) }
            }
            setOnCompletionListener { complete() }
            setDataSource(url)
            // Preparation runs asynchronously, and start happens in the prepared listener above.
            prepareAsync()
        }
    }

    private fun toggle() {
        // Before play, or after close, the button does nothing.
        val player = player ?: return
        if (player.isPlaying) {
            player.pause()
            tvState?.text = "继续"
            listeners.forEach { it.onAudioPause() }
        } else {
            player.start()
            tvState?.text = "暂停"
            listeners.forEach { it.onAudioResume() }
        }
    }

    /** 播完后若已离开该稿件的页面，浮窗随之关闭 */
    private fun complete() {
        tvState?.text = ""
        listeners.forEach { it.onAudioComplete() }
        // A null openArticleId, meaning the user has left the detail page, also differs from
        // playingId, so the popup closes; otherwise it stays with an empty state label.
        if (openArticleId != playingId) close()
    }

    /**
     * Listeners are not told about a close.
     */
    private fun close() {
        release()
        playingId = null
        popup?.dismiss()
        popup = null
    }

    private fun release() {
        // Nulling the player lets toggle and the next play see that there is no player.
        player?.release()
        player = null
    }

    companion object {
        /**
         * Created eagerly; getInstance only swaps its context.
         */
        private val instance = ReadNewsPop()

        fun getInstance(context: Context) = instance.also { it.context = WeakReference(context) }
    }
}
