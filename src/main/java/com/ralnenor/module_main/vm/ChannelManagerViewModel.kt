/*
 * Loads every channel group into channelLiveData and saves the user's ordered channel list. Both
 * are fire-and-forget requests: failures leave the current data unchanged and show nothing.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralnenor.lib_base.utils.getPreferencesBoolean
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.ChannelInfoModel
import com.ralnenor.module_main.net.apiService
import com.ralnenor.module_main.utils.location.LocationCacheUtil

/**
 * 频道管理：channelLiveData 为全部频道分组（type 为 "my" 的是我的频道）
 */
class ChannelManagerViewModel(application: Application) : BaseViewModel(application) {

    val channelLiveData = MutableLiveData<List<ChannelInfoModel>>()

    /** 与首页相同的参数：选择过城市时 isCitySelectBack 为 1，有定位权限时带上定位 */
    fun loadChannelInfo() {
        // The flag is sent as 1 or as null, never as 0.
        val isCitySelectBack = if (getPreferencesBoolean("has_select_city", false)) 1 else null
        // Location is read only with permission granted. Without permission, or if locate returns
        // null, both coordinates are sent as null.
        val location = if (LocationCacheUtil.hasPermission()) LocationCacheUtil.locate() else null
        simpleRequestData<List<ChannelInfoModel>>({
            api { apiService().getChannelList(isCitySelectBack, location?.longitude?.toString(), location?.latitude?.toString()) }
        }) {
            // Null data becomes an empty list. On error channelLiveData keeps its previous value.
            if (it.requestStatus == RequestStatus.SUCCESS) channelLiveData.value = it.data ?: emptyList()
        }
    }

    /** 提交我的频道（按顺序的频道 uuid） */
    fun updateChannelInfo(list: List<String>) {
        // Example: ["a", "b", "c"] is sent as "a,b,c". The outcome of the request is ignored.
        simpleRequestData<Any>({ api { apiService().saveMyChannel(list.joinToString(",")) } }) {}
    }
}
