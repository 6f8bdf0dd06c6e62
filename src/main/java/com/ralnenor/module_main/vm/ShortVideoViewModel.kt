/*
 * Pages through one channel's vertical short videos, sending the channel, a vertical flag of 1,
 * the page number and a size of ten as query fields.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.net.apiService

/**
 * 竖版短视频列表；params[0] 为频道 uuid
 */
class ShortVideoViewModel(application: Application) : BaseListViewModel<HomeNewsBean>(application) {
    override fun load(vararg params: Any) = loadPage {
        apiService().getVideoList(mapOf("channel" to params[0], "vertical" to 1, "page" to pageNum, "size" to 10))
    }
}
