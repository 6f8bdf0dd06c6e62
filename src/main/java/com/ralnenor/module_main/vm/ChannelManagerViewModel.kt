package com.ralnenor.module_main.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.ChannelInfoModel
import com.ralnenor.module_main.net.apiService

/**
 * 频道管理：channelLiveData 为全部频道分组（type 为 "my" 的是我的频道）
 */
class ChannelManagerViewModel(application: Application) : BaseViewModel(application) {

    val channelLiveData = MutableLiveData<List<ChannelInfoModel>>()

    fun loadChannelInfo() {
        simpleRequestData<List<ChannelInfoModel>>({ api { apiService().getChannelList(null, null, null) } }) {
            if (it.requestStatus == RequestStatus.SUCCESS) channelLiveData.value = it.data ?: emptyList()
        }
    }

    /** 提交我的频道（按顺序的频道 uuid） */
    fun updateChannelInfo(list: List<String>) {
        simpleRequestData<Any>({ api { apiService().saveMyChannel(list.joinToString(",")) } }) {}
    }
}
