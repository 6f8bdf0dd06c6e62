/*
 * Binds a phone number to a third-party account. A verification code is sent to the entered phone.
 * Then bind submits the account extras with the phone and code. Success logs in, sets RESULT_OK
 * and closes the page.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivityChangePhoneOriginBinding
import com.ralnenor.module_main.manager.loginSuccess
import com.ralnenor.module_main.vm.ChangePhoneViewModel
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.toast

/**
 * 第三方账号绑定手机号（extras type、openId、nickname、avatar），成功即登录并返回 RESULT_OK
 */
class BindPhoneActivity : BaseActivity<ChangePhoneViewModel, ActivityChangePhoneOriginBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_change_phone_origin)

    override fun pageTitle() = "绑定手机号"

    override fun initView() {
        mBinding.cvSend.mTips = "获取验证码"
        mBinding.cvSend.onDebouncedClick {
            val phone = mBinding.etPhone.text.toString()
            // Only an exact 11-character length is checked.
            if (phone.length != 11) return@onDebouncedClick toast("请输入正确的手机号")
            // The button is disabled before the request. Success starts the countdown, and failure
            // resets the button and shows the message.
            mBinding.cvSend.isEnabled = false
            mViewModel.sendMsg(phone, { mBinding.cvSend.start() }) {
                mBinding.cvSend.reset()
                toast(it)
            }
        }
        mBinding.btnConfirm.onDebouncedClick {
            showLoading()
            // Missing extras are sent as empty strings. Phone and code are not checked locally
            // before binding.
            mViewModel.bind(
                intent.getStringExtra("openId").orEmpty(), intent.getStringExtra("type").orEmpty(),
                intent.getStringExtra("nickname").orEmpty(), intent.getStringExtra("avatar").orEmpty(),
                mBinding.etPhone.text.toString(), mBinding.etCode.text.toString(), {
                    // Loading is hidden before login so the page can close cleanly after setting
                    // the result.
                    hideLoading()
                    loginSuccess()
                    setResult(Activity.RESULT_OK)
                    finish()
                }) {
                hideLoading()
                toast(it)
            }
        }
    }
}
