/*
 * Shows the phone of the logged-in account, and the button opens CodeVerifyActivity with type 1,
 * that phone and the typed reason. When this screen resumes with SettingBiz.statusChange set, it
 * clears the flag, drops the login with needToMine and closes itself.
 */
package com.ralnenor.module_main.activity

import android.content.Intent
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.viewmodel.EmptyViewModel
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivityDeleteAccountBinding
import com.ralnenor.module_main.manager.getUserInfo
import com.ralnenor.module_main.manager.invalidateLogin
import me.shouheng.utils.ktx.onDebouncedClick

/**
 * 注销账号：填写原因后到 CodeVerifyActivity 验证手机号并注销；注销成功回到这里时退出登录
 */
class DeleteAccountActivity : BaseActivity<EmptyViewModel, ActivityDeleteAccountBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_delete_account)

    override fun pageTitle() = "注销账号"

    override fun initView() {
        // A missing phone becomes an empty string, so neither the label nor the extra carries
        // null.
        val phone = getUserInfo().phone.orEmpty()
        mBinding.tvPhone.text = "将要注销的账号：$phone"
        mBinding.btnNext.onDebouncedClick {
            startActivity(
                Intent(this, CodeVerifyActivity::class.java)
                    .putExtra("type", 1).putExtra("phone", phone)
                    .putExtra("content", mBinding.etContent.text.toString())
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (SettingBiz.statusChange) {
            // Reset first so the flag does not stay set for a later resume.
            SettingBiz.statusChange = false
            invalidateLogin(needToMine = true)
            finish()
        }
    }
}
