/*
 * Shows a web page's full-screen video by adding the page's custom view to fullVideo and removing
 * it when the page leaves full screen. customView and callback hold the single active full-screen
 * view between the show and hide calls.
 */
package com.ralnenor.module_main.view.webview

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.just.agentweb.WebChromeClient

/**
 * 网页视频全屏：全屏的视频放进 fullVideo 显示，退出全屏时移除
 */
class VideoWebChromeClient(private val fullVideo: FrameLayout) : WebChromeClient() {

    private var customView: View? = null
    private var callback: CustomViewCallback? = null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // A second show request while a view is already shown is refused at once by telling the
        // page its view was hidden.
        if (customView != null) return callback.onCustomViewHidden()
        customView = view
        this.callback = callback
        fullVideo.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        fullVideo.visibility = View.VISIBLE
    }

    override fun onHideCustomView() {
        // A hide call with nothing shown returns without touching the container.
        val view = customView ?: return
        fullVideo.removeView(view)
        fullVideo.visibility = View.GONE
        customView = null
        // The page is told only after the container is cleared. Clearing callback afterwards
        // ensures it fires once.
        callback?.onCustomViewHidden()
        callback = null
    }
}
