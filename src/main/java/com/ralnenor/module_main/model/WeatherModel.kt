package com.ralnenor.module_main.model

/** 地区天气，now 为实况 */
class WeatherModel(val now: WeatherNow? = null)

/** text 天气描述，temp 温度，windDir 风向，windScale 风力等级，icon 天气图标代码 */
class WeatherNow(
    val text: String? = null,
    val temp: String? = null,
    val windDir: String? = null,
    val windScale: String? = null,
    val icon: Int? = null
)
