/*
 * Pages the user's sign-ups ten at a time through loadPage, and separately fetches the payment
 * parameters for one sign-up order.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.model.ActivityMySignUpModel
import com.ralnenor.module_main.model.ActivityOrderModel
import com.ralnenor.module_main.net.activityApiService

/**
 * 我的报名列表，以及报名订单的支付参数
 */
class ActivityMySignUpListVM(application: Application) : BaseListViewModel<ActivityMySignUpModel>(application) {

    /**
     * pageNum is supplied by BaseListViewModel. The page size is fixed at 10.
     */
    override fun load(vararg params: Any) = loadPage { activityApiService().getMySignUpList(pageNum, 10) }

    /**
     * Loading is shown on START and hidden on COMPLETE. On error, the same message is both toasted
     * and passed to onError.
     */
    fun getActivityOrder(orderNo: String, payType: String, onSuccess: (ActivityOrderModel) -> Unit, onError: (String?) -> Unit) {
        simpleRequestData<ActivityOrderModel>({ api { activityApiService().getActivityOrder(orderNo, payType) } }) {
            when (it.requestStatus) {
                RequestStatus.START -> showLoading()
                // A success with null data calls neither onSuccess nor onError.
                RequestStatus.SUCCESS -> it.data?.let(onSuccess)
                RequestStatus.ERROR -> {
                    toastShort(it.error?.errorMsg)
                    onError(it.error?.errorMsg)
                }
                RequestStatus.COMPLETE -> hideLoading()
            }
        }
    }
}
