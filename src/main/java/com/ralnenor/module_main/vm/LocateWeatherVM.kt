/*
 * Reuses the home feed loading and noDividerPos handling for a local channel, and adds a weather
 * request for a city.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.WeatherModel
import com.ralnenor.module_main.net.myApiService

/**
 * 本地（城市）频道：信息流同普通频道，另取该地的天气
 */
class LocateWeatherVM(application: Application) : HomeFeedViewModel(application) {

    /** 已加载的信息流 */
    val refreshListData get() = listData.value

    /** 成功时回调天气，失败时回调 null */
    fun getWeather(city: String, callback: (WeatherModel?) -> Unit) {
        // The callback also gets null when a success carries no data, so null alone does not mean
        // the request failed.
        simpleRequestData<WeatherModel>({ api { myApiService().getWeather(city) } }) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> callback(it.data)
                RequestStatus.ERROR -> callback(null)
                else -> {}
            }
        }
    }
}
