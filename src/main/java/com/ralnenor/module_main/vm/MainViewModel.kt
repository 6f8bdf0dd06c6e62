/*
 * Runs the main screen's requests. It sums unread message counts and checks the app version. It
 * stores the splash ad for later display. It also syncs gray-mode settings, which are compared
 * with stored preferences and broadcast over EventBus only when they change.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.event.SetChannelGrayColorEvent
import com.ralnenor.lib_base.event.SetHomeGrayColorEvent
import com.ralnenor.lib_base.utils.GRAY_CHANNEL_KEY
import com.ralnenor.lib_base.utils.GRAY_MODE_KEY
import com.ralnenor.lib_base.utils.getColorIsGray
import com.ralnenor.lib_base.utils.getPreferencesString
import com.ralnenor.lib_base.utils.putPreferencesBoolean
import com.ralnenor.lib_base.utils.putPreferencesString
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.manager.AD_TYPE_SPLASH
import com.ralnenor.module_main.manager.saveAd
import com.ralnenor.module_main.model.AdvertModel
import com.ralnenor.module_main.model.AppVersionModel
import com.ralnenor.module_main.model.MessageNumModel
import com.ralnenor.module_main.model.ThemeConfigModel
import com.ralnenor.module_main.net.adService
import com.ralnenor.module_main.net.commonApiService
import com.ralnenor.module_main.net.myApiService
import org.greenrobot.eventbus.EventBus

/**
 * 首页：未读消息数、版本检查、开屏广告（存下来供下次启动展示）、置灰配置
 */
class MainViewModel(application: Application) : BaseViewModel(application) {

    /** 各类未读消息的总数 */
    fun getNoReadNums(onResult: (String?) -> Unit) {
        // Only successful calls reach onResult; errors are silent.
        simpleRequestData<MessageNumModel>({ api { myApiService().getMessageNoReadNums() } }) {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                // With no data, onResult is not called at all.
                val n = it.data ?: return@simpleRequestData
                // Null counts add 0. For example, likeNum 2, commentNum 3 and the rest null give
                // "5".
                val sum = listOf(n.likeNum, n.collectNum, n.followNum, n.commentNum, n.authNum, n.systemNum)
                    .sumOf { num -> num ?: 0 }
                onResult(sum.toString())
            }
        }
    }

    fun getAppVersionData(onSuccess: (AppVersionModel?) -> Unit, onError: (String?) -> Unit) {
        simpleRequestData<AppVersionModel>({ api { commonApiService().getAppVersion() } }) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> onSuccess(it.data)
                RequestStatus.ERROR -> onError(it.error?.errorMsg)
                else -> {}
            }
        }
    }

    /** 取开屏广告存起来；没有广告时清掉旧的 */
    fun getAd() {
        // Only a success reaches saveAd, with data possibly null. An error leaves the stored ad
        // unchanged.
        simpleRequestData<AdvertModel>({ api { adService().getAdvert(AD_TYPE_SPLASH) } }) {
            if (it.requestStatus == RequestStatus.SUCCESS) saveAd(AD_TYPE_SPLASH, it.data)
        }
    }

    /** 置灰配置有变化时保存并通知首页和频道 */
    fun getThemeConfig() {
        simpleRequestData<ThemeConfigModel>({ api { commonApiService().getThemeConfig() } }) {
            val config = it.data
            // Failures and empty configs change nothing.
            if (it.requestStatus != RequestStatus.SUCCESS || config == null) return@simpleRequestData
            // A null channel list becomes an empty string, which matches the stored default, so
            // null and an empty stored value compare equal.
            val channels = config.grayChannelIds.orEmpty()
            // When both the mode and the channel list are unchanged, nothing is written and no
            // events are posted.
            if (config.isGray == getColorIsGray() && channels == getPreferencesString(GRAY_CHANNEL_KEY, "")) {
                return@simpleRequestData
            }
            // Preferences are written before the events are posted, so handlers that read them get
            // the new values.
            putPreferencesBoolean(GRAY_MODE_KEY, config.isGray)
            putPreferencesString(GRAY_CHANNEL_KEY, channels)
            EventBus.getDefault().post(SetHomeGrayColorEvent())
            EventBus.getDefault().post(SetChannelGrayColorEvent())
        }
    }
}
