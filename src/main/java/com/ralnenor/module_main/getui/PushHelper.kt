/*
 * Connects the push SDK to navigation and the server. handlePushClick parses a notification's JSON
 * payload and passes its fields to handleJump on the activity. bindPushClientId reports this
 * device's push client id from a main-thread coroutine.
 */
package com.ralnenor.module_main.getui

import android.app.Activity
import android.content.Context
import com.google.gson.Gson
import com.igexin.sdk.PushManager
import com.ralnenor.lib_network.request.RequestAction
import com.ralnenor.module_main.manager.handleJump
import com.ralnenor.module_main.net.commonApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** 推送的内容：按 jump_type 跳转，同广告和横幅 */
private class PushPayload(
    val jump_type: Int? = null,
    val jump_id: String? = null,
    val n_type: Int? = null,
    val url: String? = null,
    val title: String? = null
)

/** 点击通知：按推送内容打开对应页面 */
fun handlePushClick(activity: Activity, payload: String) {
    /**
     * A null parse result ends the method with nothing opened.
     */
    val push = Gson().fromJson(payload, PushPayload::class.java) ?: return
    activity.handleJump(push.jump_type, push.jump_id, push.n_type, webUrl = push.url, webTitle = push.title)
}

/** 把个推的 clientId 报给服务器，服务器据此推送 */
fun bindPushClientId(context: Context) {
    // Nothing is reported until the SDK has a client id.
    val clientId = PushManager.getInstance().getClientid(context) ?: return
    CoroutineScope(Dispatchers.Main).launch {
        simpleRequestDataForClientId(RequestAction<Any?>().apply { api { commonApiService().bindPushClientId(clientId) } })
    }
}
