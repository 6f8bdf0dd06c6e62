/*
 * Loads a manuscript's detail and related data, and runs follow, like and collect actions. The
 * detail request shows the error page itself on failure, while most other reads fail silently. The
 * three actions share operate, which fixes the callback contract. LiveVideoDetailViewModel builds
 * on this class.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.ralnenor.lib_base.ext.toJsonStr
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.lib_network.request.AppException
import com.ralnenor.lib_network.request.RequestAction
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.lib_network.request.ResultData
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.HotTopicModel
import com.ralnenor.module_main.net.apiService
import com.ralnenor.module_main.net.commentApiService
import kotlinx.coroutines.launch

/**
 * 稿件详情：详情、正文短链、赞赏信息、关注作者、点赞、收藏和稿件的话题。
 * 操作的回调为 (是否成功, 成功时为请求的 type / is_like、失败时为错误码, 错误信息)
 */
open class NewsDetailViewModel(application: Application) : BaseViewModel(application) {

    /** 详情失败时显示错误页；成功后由页面在正文显示后调用 onLoadSuccess */
    fun getDetailData(id: String, onSuccess: (HomeNewsBean?) -> Unit, onError: (AppException?) -> Unit) {
        // Launched in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            // The callbacks receive untyped values, so the result is cast. A non-null value of
            // another type would throw ClassCastException.
            onlyGetDetailDataRequest(RequestAction<Any>().apply { api { apiService().getNewsDetail(id) } }, {
                onSuccess(it as HomeNewsBean?)
            }, {
                // onLoadError runs first to show the error page, then onError runs with the same
                // error.
                val error = it as AppException?
                onLoadError(error?.errCode, error?.errorMsg)
                onError(error)
            })
        }
    }

    /** 短链稿件的正文 */
    fun getNewsContentShortLink(code: String, onSuccess: (String) -> Unit) {
        simpleRequestData<String>({ api { apiService().getNewsContentByCode(code) } }) {
            // Null content becomes an empty string. An error shows the error page but does not
            // call onSuccess.
            if (it.requestStatus == RequestStatus.SUCCESS) onSuccess(it.data ?: "")
            if (it.requestStatus == RequestStatus.ERROR) onLoadError(it.error?.errCode, it.error?.errorMsg)
        }
    }

    /** 重新取详情以刷新赞赏信息 */
    fun refreshRewardInfo(id: String, onResult: (HomeNewsBean?) -> Unit) {
        // Unlike getDetailData, a failed refresh shows nothing and onResult is not called.
        simpleRequestData<HomeNewsBean>({ api { apiService().getNewsDetail(id) } }) {
            if (it.requestStatus == RequestStatus.SUCCESS) onResult(it.data)
        }
    }

    /** type 1 关注，2 取消关注 */
    fun postFollow(uId: String, type: Int, callback: (Boolean, Int, String) -> Unit) =
        operate(type, callback) { apiService().followUser(uId, type) }

    /** isLike 为当前状态，1 表示已赞（这次取消） */
    fun postLike(
        postType: Int, nId: String, nType: Int, title: String, coverUrl: List<String>?, isLike: Int, uId: String,
        callback: (Boolean, Int, String) -> Unit
    ) = operate(isLike, callback) {
        // The cover URLs are sent as one JSON string. is_like carries the current state, so the
        // server decides the toggle.
        commentApiService().postLike(
            mapOf(
                "type" to postType, "n_id" to nId, "n_type" to nType, "n_title" to title,
                "n_cover_url" to coverUrl.toJsonStr(), "is_like" to isLike, "to_u_id" to uId
            )
        )
    }

    /** type 1 收藏，2 取消收藏 */
    fun postCollection(
        nId: String, nType: Int, title: String, coverUrl: List<String>?, type: Int, uId: String,
        callback: (Boolean, Int, String) -> Unit
    ) = operate(type, callback) {
        // type is sent as is, so the server decides whether this collects or uncollects.
        apiService().collectNews(
            mapOf(
                "n_id" to nId, "n_type" to nType, "n_title" to title, "n_cover_url" to coverUrl.toJsonStr(),
                "type" to type, "to_u_id" to uId
            )
        )
    }

    fun getTopicListByManuscriptId(id: String, onSuccess: (ArrayList<HotTopicModel>) -> Unit) {
        simpleRequestData<ArrayList<HotTopicModel>>({ api { apiService().getManuscriptTopics(id) } }) {
            // A null list becomes empty; errors are silent.
            if (it.requestStatus == RequestStatus.SUCCESS) onSuccess(it.data ?: arrayListOf())
        }
    }

    /**
     * On success the callback gets the caller's own type back. For example, postFollow with type 1
     * gives (true, 1, ""). The second value therefore means the requested action on success and an
     * error code on failure.
     */
    private fun operate(type: Int, callback: (Boolean, Int, String) -> Unit, request: suspend () -> AppResult<Any>) {
        simpleRequestData<Any>({ api { request() } }) { result: ResultData<Any> ->
            when (result.requestStatus) {
                RequestStatus.SUCCESS -> callback(true, type, "")
                // A missing code becomes -100 and a missing message becomes a fixed default, so
                // the callback never gets null.
                RequestStatus.ERROR -> callback(false, result.error?.errCode ?: -100, result.error?.errorMsg ?: "操作失败")
                else -> {}
            }
        }
    }
}
