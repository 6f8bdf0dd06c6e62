/*
 * Success page after an activity sign-up. It shows the amount from the "money" extra and closes on
 * the back tap.
 */
package com.ralnenor.module_main.activity

import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.viewmodel.EmptyViewModel
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivityActivitySignUpSuccessBinding
import me.shouheng.utils.ktx.onDebouncedClick

/**
 * 活动报名成功，显示支付金额（extra "money"）
 */
class ActivitySignUpSuccessActivity : BaseActivity<EmptyViewModel, ActivityActivitySignUpSuccessBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_activity_sign_up_success)

    override fun pageTitle() = "报名成功"

    override fun initView() {
        // A missing extra shows "￥0".
        mBinding.tvMoney.text = "￥${intent.getStringExtra("money") ?: "0"}"
        mBinding.tvBack.onDebouncedClick { finish() }
    }
}
