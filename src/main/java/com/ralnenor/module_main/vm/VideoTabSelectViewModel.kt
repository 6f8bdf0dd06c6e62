/*
 * Fetches recommended videos for the video tab with a fixed channel value, reusing the parent's
 * page counter, which setPageNum can rewind or jump.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.module_main.model.HomeNewsBean

/**
 * 视频频道的推荐视频，逐页取
 */
class VideoTabSelectViewModel(application: Application) : VideoDetailViewModel(application) {

    fun setPageNum(pageNum: Int) {
        page = pageNum
    }

    fun getDetailData(onSuccess: (ArrayList<HomeNewsBean>?) -> Unit, onError: (Int, String) -> Unit) =
        requestList(mapOf("channel" to "-3"), onSuccess, onError)
}
