/*
 * Lists the user's activity sign-ups with pull-to-refresh and paging, and lets an unpaid entry be
 * paid through WeChat. The view model delivers pages to onListItemInserted, which replaces or
 * extends the data list behind the adapter. Tapping an item's status view runs nextStep, then
 * payByWx, which fetches the order, keeps its amount in payNum, and either opens the success
 * screen for a free order or sends a PayReq to WeChat. A later PaySuccessEvent opens the same
 * success screen with the stored payNum.
 */
package com.ralnenor.module_main.activity

import android.os.Bundle
import androidx.databinding.ObservableList
import com.ralnenor.lib_base.activity.BaseListActivity
import com.ralnenor.lib_base.config.ActivityConfiguration
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.start
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.ActivityMySignListAdapter
import com.ralnenor.module_main.databinding.ActivityMySignUpListBinding
import com.ralnenor.module_main.event.PaySuccessEvent
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.model.ActivityMySignUpModel
import com.ralnenor.module_main.vm.ActivityMySignUpListVM
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActivityConfiguration(useEventBus = true)
class ActivitiesMySignUpActivity :
    BaseListActivity<ActivityMySignUpListVM, ActivityMySignUpListBinding, ActivityMySignUpModel>() {


    private val mAdapter by lazy { ActivityMySignListAdapter() }

    /**
     * This is the same list instance the adapter holds. A refresh replaces it and load-more
     * appends to it, so each new instance has to be handed to the adapter again.
     */
    private var data = mutableListOf<ActivityMySignUpModel>()
    private var api: IWXAPI? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_my_sign_up_list)
    }

    override fun pageTitle(): String {
        return "我的报名"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
    }

    override fun initViewObservable() {
        mBinding.refresh.setOnRefreshListener {
            mViewModel.tryToRefresh()
        }
        mBinding.refresh.setOnLoadMoreListener {
            mViewModel.tryToNextPage()
        }
    }

    override fun initView() {
        setLoadSir(mBinding.rv)

        mAdapter.setNewInstance(data)
        mBinding.rv.adapter = mAdapter

        setRefreshLayout(mBinding.refresh)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvActivityStatus) {
                nextStep(adapter.getItemOrNull(position) as ActivityMySignUpModel, position % 3)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means the list shows current order states after returning from
        // WeChat or the success screen.
        mViewModel.tryToRefresh()
    }

    private fun nextStep(item: ActivityMySignUpModel, status: Int) {

        // Only status "12" entries whose order status is "0" or "1" lead to payment; a tap on any
        // other entry does nothing.
        if (item.activityStatus == "12") {
            if (item.orderStatus == "0" || item.orderStatus == "1") {
                payByWx(item)
            }
        }
    }

    override fun onListItemInserted(
        totalData: ObservableList<ActivityMySignUpModel>,
        nowData: ArrayList<ActivityMySignUpModel>,
        isRefresh: Boolean
    ) {
        if (isRefresh) {
            // A refresh swaps in a fresh copy of the page and rebinds the adapter, dropping all
            // earlier pages.
            data = nowData.toMutableList()
            mAdapter.setNewInstance(data)
        } else {
            // With 10 rows loaded and a page of 5 arriving, lastNum is 10 and rows 10 to 14 are
            // announced as inserted.
            val lastNum = data.size
            data.addAll(nowData)
            //注意角标是否越界
            mAdapter.notifyItemRangeInserted(lastNum, nowData.size)
        }
    }

    private fun payByWx(order: ActivityMySignUpModel) {
        if (!checkLogin()) return

        // The API object is needed both to check for the WeChat client and to send the request, so
        // a missing client stops here with a toast.
        if (api == null || !api!!.isWXAppInstalled) {
            toastShort("抱歉，您尚未安装微信")
            return
        }

        mViewModel.getActivityOrder(order.orderNo, "WX_APP", {

            // This is stored before branching so that startSuccess passes this order's amount,
            // whether it runs here or later from onPaySuccess.
            payNum = it.amount

            // compareTo returns 1 only for an amount above zero, so "0" or a negative amount skips
            // WeChat and is treated as already signed up.
            if (BigDecimal(payNum).compareTo(BigDecimal.ZERO) != 1){
                startSuccess()
                //免费，直接报名成功
                return@getActivityOrder
            }

            val req = PayReq()
            val wxAppPayReq = it.payData.wxAppPayReq

            // Without the WeChat parameters there is nothing to send, so the order is reported as
            // failed.
            if (wxAppPayReq == null) {
                toastShort("创建订单失败")
                return@getActivityOrder
            }

            // Fields are copied one to one from the server's request; packageStr maps to
            // packageValue and timestamp maps to timeStamp.
            req.appId = wxAppPayReq.appId
            req.partnerId = wxAppPayReq.partnerId
            req.prepayId = wxAppPayReq.prepayId
            req.packageValue = wxAppPayReq.packageStr
            req.nonceStr = wxAppPayReq.nonceStr
            req.timeStamp = wxAppPayReq.timestamp
            req.sign = wxAppPayReq.sign
            this.api?.sendReq(req)

        }, { })
    }

    /**
     * This holds the amount of the order most recently fetched in payByWx and is passed as "money"
     * to the success screen.
     */
    private var payNum= "0"

    /**
     * 支付成功回调
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccess(event: PaySuccessEvent) {

        // The amount shown comes from payNum, which was set when the paid order was fetched.
        startSuccess()
    }

    private fun startSuccess(){
        start<ActivitySignUpSuccessActivity>("money" to payNum )
    }
}
