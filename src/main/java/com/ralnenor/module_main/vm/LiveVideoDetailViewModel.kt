/*
 * Extends the news detail model with live-stream requests: detail, booking, likes and status
 * polling.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.LiveDetailModel
import com.ralnenor.module_main.net.apiService

/**
 * 直播详情：详情、预约、点赞和状态刷新；关注来自 NewsDetailViewModel
 */
class LiveVideoDetailViewModel(application: Application) : NewsDetailViewModel(application) {

    /**
     * When the error carries no code, onError gets -100, so callers can still branch on a number.
     */
    fun requestLiveVideoData(id: String, onSuccess: (LiveDetailModel?) -> Unit, onError: (Int, String?) -> Unit) {
        simpleRequestData<LiveDetailModel>({ api { apiService().getLiveDetail(id) } }) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> onSuccess(it.data)
                RequestStatus.ERROR -> onError(it.error?.errCode ?: -100, it.error?.errorMsg)
                else -> {}
            }
        }
    }

    /** isReverse 为 true（已预约）时取消预约 */
    fun subscribe(id: String, isReverse: Boolean, onSuccess: () -> Unit) =
        subscribeLive(id, !isReverse, onSuccess) { toastShort(it) }

    /**
     * Only success is reported; a failed like is silent.
     */
    fun likeLive(nmId: String, onSuccess: () -> Unit) {
        simpleRequestData<Any>({ api { apiService().likeLive(nmId) } }) {
            if (it.requestStatus == RequestStatus.SUCCESS) onSuccess()
        }
    }

    /** 最新的直播状态（liveStatus、disconnect）和观看人数 */
    fun getWatchNumAndLiveStatus(nmId: String, onSuccess: (LiveDetailModel) -> Unit) {
        // Only a non-null result is forwarded. Errors and empty responses are silent, so a polling
        // caller keeps its previous status.
        simpleRequestData<LiveDetailModel>({ api { apiService().getLiveStatus(nmId) } }) {
            if (it.requestStatus == RequestStatus.SUCCESS) it.data?.let(onSuccess)
        }
    }
}
