/*
 * Switches gray mode per view by drawing the view through a zero-saturation colour filter on a
 * hardware layer, based on two stored preferences. Every setter reads the preferences again, so
 * calling it after a change applies the new state.
 */
package com.ralnenor.lib_base.utils

import android.app.Activity
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import androidx.fragment.app.Fragment

/** 灰色模式（如纪念日）开关的偏好键，开启后首页、详情页和弹窗置灰 */
const val GRAY_MODE_KEY = "color_is_gray"

/** 置灰频道的 uuid 列表（逗号分隔）的偏好键 */
const val GRAY_CHANNEL_KEY = "gray_channel_ids"

fun getColorIsGray(): Boolean = getPreferencesBoolean(GRAY_MODE_KEY, false)

val colorIsGray: Boolean @JvmName("colorIsGray") get() = getColorIsGray()

/** 饱和度为 0 的图层绘制即为灰色 */
private fun View.setGray(gray: Boolean) {
    if (gray) {
        // Saturation 0 reduces every colour to its luminance, which turns the view gray.
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) }
        setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    } else {
        // LAYER_TYPE_NONE drops the layer and its filter, which restores the colours.
        setLayerType(View.LAYER_TYPE_NONE, null)
    }
}

fun setActivityColorIsGray(activity: Activity) = activity.window.decorView.setGray(getColorIsGray())

fun View.setHomeViewGray() = setGray(getColorIsGray())

@JvmName("setHomeViewGrayOf")
fun setHomeViewGray(view: View) = view.setHomeViewGray()

fun View.setDialogPopupColorIsGray() = setGray(getColorIsGray())

/** 频道页面：频道在置灰列表中时置灰，否则恢复 */
fun setChannelViewGray(channelId: String?, fragment: Any?) {
    // Returns without any change when the argument is not a Fragment or the fragment has no view.
    val view = (fragment as? Fragment)?.view ?: return
    // For example, a stored a,b with channelId b makes the view gray; the ids are compared
    // exactly, with no trimming.
    val ids = getPreferencesString(GRAY_CHANNEL_KEY, "").orEmpty().split(",")
    view.setGray(!channelId.isNullOrEmpty() && channelId in ids)
}
