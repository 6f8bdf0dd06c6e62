/*
 * A GSY standard player that builds an OrientationUtils at construction only when its context is
 * an Activity. Otherwise orienUtils stays null for the player's whole life.
 */
package com.ralnenor.module_main.widget.video

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 信息流里的视频播放器（圆角由外层 CardView 给出）；orienUtils 在全屏时切换横竖屏
 */
class LiveCoverRadiusVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {

    val orienUtils: OrientationUtils? = (context as? Activity)?.let { OrientationUtils(it) }
}
