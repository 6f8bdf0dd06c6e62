/*
 * Changes the user's phone in two stages sharing one form, tracked by originVerified. First, a
 * code sent to the current phone is verified. Then the phone field is opened for a new number, and
 * changePhone submits the old phone, the new phone and the new code. Success updates the cached
 * user info and returns RESULT_OK.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivityChangePhoneOriginBinding
import com.ralnenor.module_main.manager.getUserInfo
import com.ralnenor.module_main.manager.updateUserInfo
import com.ralnenor.module_main.vm.ChangePhoneViewModel
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.toast

/**
 * 更换手机号：先用发到原手机号的验证码验证，再填新手机号和它的验证码，成功后返回 RESULT_OK
 */
class ChangePhoneActivity : BaseActivity<ChangePhoneViewModel, ActivityChangePhoneOriginBinding>() {

    /**
     * Read once from the cached user info. A missing phone becomes empty.
     */
    private val oldPhone by lazy { getUserInfo().phone.orEmpty() }
    /**
     * Decides which phone gets the code and what confirm does.
     */
    private var originVerified = false

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_change_phone_origin)

    override fun pageTitle() = "更换手机号"

    override fun initView() {
        // Digits 4 to 7 are hidden. For example, 13812345678 shows as 138****5678. Numbers shorter
        // than 7 characters are shown as they are.
        mBinding.etPhone.setText(if (oldPhone.length >= 7) oldPhone.replaceRange(3, 7, "****") else oldPhone)
        mBinding.etPhone.isEnabled = false
        mBinding.btnConfirm.text = "下一步"
        mBinding.cvSend.mTips = "获取验证码"
        mBinding.cvSend.onDebouncedClick {
            // Before verification the code goes to the real old number, not the masked text in the
            // field.
            val phone = if (originVerified) mBinding.etPhone.text.toString() else oldPhone
            // An empty or short old phone also fails here.
            if (phone.length != 11) return@onDebouncedClick toast("请输入正确的手机号")
            mBinding.cvSend.isEnabled = false
            mViewModel.sendMsg(phone, { mBinding.cvSend.start() }) {
                mBinding.cvSend.reset()
                toast(it)
            }
        }
        mBinding.btnConfirm.onDebouncedClick {
            val code = mBinding.etCode.text.toString()
            if (code.isEmpty()) return@onDebouncedClick toast("请输入验证码")
            // Only a successful check moves to the new-phone stage.
            if (!originVerified) mViewModel.verifyOriginCaptcha(oldPhone, code, ::toNewPhone) { toast(it) }
            else mViewModel.changePhone(oldPhone, mBinding.etPhone.text.toString(), code, {
                // The cached user info is updated locally after the server succeeds.
                getUserInfo().apply {
                    phone = mBinding.etPhone.text.toString()
                    updateUserInfo(this)
                }
                toast("手机号已更换")
                setResult(Activity.RESULT_OK)
                finish()
            }) { toast(it) }
        }
    }

    /** 原手机号已验证：改填新手机号 */
    private fun toNewPhone() {
        // From now on, sending and confirming both use the new phone.
        originVerified = true
        mBinding.etPhone.isEnabled = true
        // Clears the masked old number so the new one can be typed.
        mBinding.etPhone.setText("")
        mBinding.etPhone.hint = "请输入新手机号"
        mBinding.etCode.setText("")
        // Stops the old countdown so a code can be requested for the new phone right away.
        mBinding.cvSend.reset()
        mBinding.btnConfirm.text = "确定"
    }
}
