/*
 * This view model sends network requests for series, news detail, reply and leaderboard data
 * through simpleRequestData. Each request pairs an api block with a callback that branches on
 * RequestStatus. Results reach the caller through lambda parameters, with two exceptions:
 * getAtSeriesManage writes GlobalData.atSeriesIsManager, and getLatestLeaderReplyMsg sets keys 9
 * and 10 of observableResult. Some methods use the cached apiService, while others get a service
 * from NewRetrofitHelper on each call.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import androidx.databinding.ObservableArrayMap
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.request.AppException
import com.ralnenor.lib_network.request.NewRetrofitHelper
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.AtHomeModel
import com.ralnenor.module_main.model.AtMessageDetailModel
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.HotReportModel
import com.ralnenor.module_main.net.ApiService
import com.ralnenor.module_main.net.atMessageApiService
import com.ralnenor.module_main.utils.GlobalData

class AtHomeSeriesVM(application: Application) : BaseViewModel(application) {

    //获取参数布尔值
    val observableResult = ObservableArrayMap<Int, Boolean>()

    /**
     * Api对象
     */
    val apiService: ApiService = NewRetrofitHelper.getService(ApiService::class.java)

    //根据集ID,获取单个或多集(单集数组中只会有一条数据)
    fun loadSingleSeries(
        seriesID: String,
        success: (AtHomeModel) -> Unit,
        onFailed: (String) -> Unit
    ) {
        simpleRequestData<AppListResult<AtHomeModel>>({
            api { NewRetrofitHelper.getService(ApiService::class.java).getSeriesById(seriesID) }
        }) {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                // Only the first element of returnData is used; a null or empty list gives null
                // here, which goes to onFailed with an empty string.
                val model = it.data?.returnData?.firstOrNull()
                if (model != null) {
                    success(model)
                    // onLoadSuccess runs only when a model was found, so an empty result never
                    // reports success to the base class.
                    onLoadSuccess()
                } else {
                    onFailed("")
                }
            }
            if (it.requestStatus == RequestStatus.ERROR) {
                // On error the base onLoadError and the caller's onFailed both run; the caller
                // gets error.message, or an empty string if that is null.
                onLoadError(it.error?.errCode, it.error?.errorMsg)
                onFailed(it.error?.message ?: "")
            }
        }
    }

    //当前用户是否为栏目管理员，记入 GlobalData.atSeriesIsManager
    fun getAtSeriesManage(seriesId: String) {
        simpleRequestData<Boolean>({ api { atMessageApiService().getAtSeriesManage(seriesId) } }) {
            // Only a success whose data is exactly true stores true; null data stores false, and
            // an error leaves the previous value unchanged.
            if (it.requestStatus == RequestStatus.SUCCESS) GlobalData.atSeriesIsManager = it.data == true
        }
    }

    //仅仅获取详情数据
    fun onlyGetDetailData(
        id: String,
        onSuccess: (HomeNewsBean) -> Unit,
        onError: (AppException) -> Unit
    ) {
        simpleRequestData<HomeNewsBean>({
            //设置API
            api { apiService.getNewsInfo(id) }
        }) {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                // If data is null on success, or error is null on failure, neither callback runs,
                // so the caller may never hear back.
                it.data?.let(onSuccess)
            }
            if (it.requestStatus == RequestStatus.ERROR) {
                it.error?.let(onError)
            }
        }
    }

    /**
     * 获取短消息最近一条前辈回复信息
     */
    fun getLatestLeaderReplyMsg(
        seriesId: String,
        onSuccess: (ArrayList<AtMessageDetailModel>?) -> Unit
    ) {
        simpleRequestData<AppListResult<AtMessageDetailModel>>({
            api { NewRetrofitHelper.getService(ApiService::class.java).getLatestLeaderReplyMsg(seriesId) }
        }) {
            //9: 请求已结束，10: 请求是否成功
            if (it.requestStatus == RequestStatus.SUCCESS) {
                onSuccess(it.data?.returnData)
                // onSuccess runs before the flags are written. On error onSuccess also gets null,
                // so only key 10 tells a failure apart from a success with no returnData.
                observableResult[9] = true
                observableResult[10] = true
            }
            if (it.requestStatus == RequestStatus.ERROR) {
                onSuccess(null)
                observableResult[9] = true
                observableResult[10] = false
            }
        }
    }


    /**
     * 获取排行榜内容
     */
    fun getLeaderBoardHomeNewsData(onSuccess: (MutableList<HotReportModel>?) -> Unit) {
        simpleRequestData<AppListResult<HotReportModel>>({
            api { NewRetrofitHelper.getService(ApiService::class.java).getLeaderBoardHomeNews() }
        }) {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                onSuccess(it.data?.returnData)
            }
            if (it.requestStatus == RequestStatus.ERROR) {
                // A null list here can mean a failed request or a success without returnData.
                onSuccess(null)
            }
        }
    }
}
