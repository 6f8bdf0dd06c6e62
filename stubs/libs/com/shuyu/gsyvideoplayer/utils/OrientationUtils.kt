// Stand-in for the GSY player's orientation helper: a tap on fullscreen turns the activity between
// portrait and landscape (no sensor is read).
package com.shuyu.gsyvideoplayer.utils

import android.app.Activity
import android.content.pm.ActivityInfo

class OrientationUtils(private val activity: Activity) {

    fun resolveByClick() {
        activity.requestedOrientation =
            if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
}
