/*
 * Holds the message center's unread counts, fetched on request, and a flag for whether the user
 * closed the notification hint.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.MainShowMessageModel
import com.ralnenor.module_main.model.MessageNumModel
import com.ralnenor.module_main.net.myApiService
import com.ralnenor.module_main.net.communityApiService

/**
 * 消息中心：各类消息的未读数、社区通知未读数
 */
class MessageViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Nothing in this class writes it; its owner fills it.
     */
    val messageData = MutableLiveData<MutableList<MainShowMessageModel>>()

    /** 是否手动关闭了通知提示 */
    var isOnClickClose = false

    /**
     * The callback runs only on success and may get null; errors are silent.
     */
    fun getNoReadNums(callback: (MessageNumModel?) -> Unit) {
        simpleRequestData<MessageNumModel>({ api { myApiService().getMessageNoReadNums() } }) {
            if (it.requestStatus == RequestStatus.SUCCESS) callback(it.data)
        }
    }

    fun getCommunityNewsMsg(callback: (Int) -> Unit) {
        simpleRequestData<Int>({ api { communityApiService().getCommunityUnreadCount() } }) {
            // Missing data becomes 0, so the callback always gets a number.
            if (it.requestStatus == RequestStatus.SUCCESS) callback(it.data ?: 0)
        }
    }
}
