/*
 * Lets the user report an item whose id comes from the intent extra "id". Submission first checks
 * that a reason is chosen, then posts the reason text and extra notes, and shows a loading state
 * during the request. The page closes only when the request succeeds.
 */
package com.ralnenor.module_community.activity

import android.widget.RadioButton
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.lib_base.viewmodel.EmptyViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivityCommunityReportBinding
import com.ralnenor.module_main.net.commentApiService
import me.shouheng.utils.ktx.onDebouncedClick

/**
 * 举报稿件（extra "id"）：选择原因、补充说明后提交
 */
class ReportNewActivity : BaseActivity<EmptyViewModel, ActivityCommunityReportBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_community_report)

    override fun pageTitle() = "举报"

    override fun initView() {
        // The click is debounced, so quick repeated taps do not send the report several times.
        mBinding.tvSubmit.onDebouncedClick { submit() }
    }

    private fun submit() {
        // With nothing checked, `checkedRadioButtonId` is -1 and `findViewById` returns null. That
        // null reason stops the submit with a toast.
        val reason = findViewById<RadioButton>(mBinding.rgReason.checkedRadioButtonId)?.text?.toString()
        if (reason == null) {
            toastShort("请选择举报原因")
            return
        }
        // A missing id extra is sent as "". The reason is the checked button's visible label.
        val params = mapOf<String, Any>(
            "n_id" to (intent.getStringExtra("id") ?: ""), "reason" to reason, "content" to mBinding.etContent.text.toString()
        )
        mViewModel.simpleRequestData<Any>({ api { commentApiService().postReport(params) } }) {
            // START and COMPLETE bracket the request with showing and hiding the loading view.
            // ERROR only toasts, so the page stays open for another try.
            when (it.requestStatus) {
                RequestStatus.START -> showLoading()
                RequestStatus.SUCCESS -> {
                    toastShort("举报成功")
                    finish()
                }
                RequestStatus.ERROR -> toastShort(it.error?.errorMsg)
                RequestStatus.COMPLETE -> hideLoading()
            }
        }
    }
}
