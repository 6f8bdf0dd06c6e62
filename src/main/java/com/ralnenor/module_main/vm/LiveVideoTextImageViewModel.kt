/*
 * Pages the text-and-image posts of one live stream, ten per page.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.module_main.model.LiveImageAndTextLiveModel
import com.ralnenor.module_main.net.apiService

/**
 * 图文直播的内容；params[0] 为直播 id
 */
class LiveVideoTextImageViewModel(application: Application) : BaseListViewModel<LiveImageAndTextLiveModel>(application) {
    override fun load(vararg params: Any) = loadPage {
        // params[0] is cast rather than converted, so a non-String id throws ClassCastException.
        apiService().getLiveImageTextList(params[0] as String, pageNum, 10)
    }
}
