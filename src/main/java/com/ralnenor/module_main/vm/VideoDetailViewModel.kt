/*
 * Pages video details through one shared page counter. getDetailData and getDetailHotData both go
 * through requestList, which adds page and size to the query and advances page only on success, so
 * both entry points continue the same count. The collection lookup fetches a single video and
 * leaves page untouched, and postDetailClick ignores its result.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.net.apiService

/**
 * 视频详情：按入口（普通、热榜、合集）分页取视频，每页交给 detailList；点赞、关注和稿件话题
 * 来自 NewsDetailViewModel
 */
open class VideoDetailViewModel(application: Application) : NewsDetailViewModel(application) {

    /** 新取到的一页视频 */
    val detailList = MutableLiveData<ArrayList<HomeNewsBean>>()

    /** 下一次请求的页码 */
    protected var page = 1

    /**
     * is_mine is sent as 1 or 0 rather than as a boolean.
     */
    fun getDetailData(detailId: String, uId: String, channel: String, isMine: Boolean, onError: (Int, String) -> Unit) =
        requestList(
            mapOf("n_id" to detailId, "u_id" to uId, "channel" to channel, "is_mine" to if (isMine) 1 else 0),
            { detailList.value = it }, onError
        )

    fun getDetailHotData(detailId: String, onError: (Int, String) -> Unit) =
        requestList(mapOf("n_id" to detailId, "hot" to 1), { detailList.value = it }, onError)

    /**
     * 合集中 id 对应的视频：有 onSuccess 时交给它，否则作为一页放进 detailList
     */
    fun getDetailDataByCollectionId(
        id: String, seriesId: String, onSuccess: ((HomeNewsBean) -> Unit)?, onError: (Int, String) -> Unit
    ) {
        simpleRequestData<HomeNewsBean>({ api { apiService().getCollectionVideo(id, seriesId) } }) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> it.data?.let { bean ->
                    if (onSuccess != null) onSuccess(bean) else detailList.value = arrayListOf(bean)
                }
                // A missing error code becomes -100 and a missing message an empty string, so
                // onError always gets non-null values.
                RequestStatus.ERROR -> onError(it.error?.errCode ?: -100, it.error?.errorMsg ?: "")
                else -> {}
            }
        }
    }

    /**
     * A shorter form that always fills detailList, because onSuccess is null.
     */
    fun getDetailDataByCollectionId(id: String, seriesId: String, onError: (Int, String) -> Unit) =
        getDetailDataByCollectionId(id, seriesId, null, onError)

    /** 记录一次浏览 */
    fun postDetailClick(nId: String, nType: Int, uId: String) {
        simpleRequestData<Any>({ api { apiService().postDetailClick(nId, nType, uId) } }) {}
    }

    /** 取第 page 页，成功后页码加一 */
    protected fun requestList(
        params: Map<String, Any>, onSuccess: (ArrayList<HomeNewsBean>) -> Unit, onError: (Int, String) -> Unit
    ) {
        simpleRequestData<AppListResult<HomeNewsBean>>({
            // Map plus applies page and size last, so they override any page or size key in
            // params.
            api { apiService().getVideoList(params + mapOf("page" to page, "size" to 10)) }
        }) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    // Advancing only on success means a failed request retries the same page:
                    // after pages 1 and 2 load, page is 3, and an error keeps it at 3.
                    page++
                    onSuccess(it.data?.returnData ?: arrayListOf())
                }
                RequestStatus.ERROR -> onError(it.error?.errCode ?: -100, it.error?.errorMsg ?: "")
                else -> {}
            }
        }
    }
}
