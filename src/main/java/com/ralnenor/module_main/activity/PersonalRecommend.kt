/*
 * Stores the personalized recommendation switch under personal_recommend. Reading it before any
 * write returns true.
 */
package com.ralnenor.module_main.activity

import com.ralnenor.lib_base.utils.getPreferencesBoolean
import com.ralnenor.lib_base.utils.putPreferencesBoolean

/** 个性化推荐开关（设置页），默认开启；开启时信息流请求带上定位 */
fun isPersonalRecommend(): Boolean = getPreferencesBoolean("personal_recommend", true)

fun setPersonalRecommend(on: Boolean) = putPreferencesBoolean("personal_recommend", on)
