package com.ralnenor.module_main.manager

import com.ralnenor.lib_base.activity.FONT_SONG_KEY
import com.ralnenor.lib_base.utils.getPreferencesBoolean

/** 正文是否用宋体（调整字号页设置） */
fun isFontSong() = getPreferencesBoolean(FONT_SONG_KEY, false)
