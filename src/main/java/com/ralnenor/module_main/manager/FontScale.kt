/*
 * Gives the body text scale: a saved value that parses as a float wins, else the system font
 * scale.
 */
package com.ralnenor.module_main.manager

import android.content.res.Configuration
import com.ralnenor.lib_base.utils.getPreferencesString
import com.ralnenor.module_main.activity.FONT_SCALE_KEY

/** 正文字号的缩放比例：调整字号页保存的值，未设置时用系统的字体缩放 */
fun getFontScale(configuration: Configuration): Float =
    getPreferencesString(FONT_SCALE_KEY, null)?.toFloatOrNull() ?: configuration.fontScale

/**
 * Without this name, the extension compiles to the same JVM signature as
 * getFontScale(configuration).
 */
@JvmName("getFontScaleOf")
fun Configuration.getFontScale(): Float = getFontScale(this)
