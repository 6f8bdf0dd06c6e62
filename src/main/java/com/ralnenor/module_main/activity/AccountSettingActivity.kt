/*
 * Shows the account settings screen: initView fills the phone, password and third-party rows from
 * getUserInfo, and the click handlers open other screens or bind and unbind WeChat through
 * UserBindVM. Labels are recomputed from getUserInfo when needed, and after a bind or unbind the
 * edited user info is handed to updateUserInfo so later reads see the new state. Request codes 1
 * and 2 link the password and phone screens to the refresh in onActivityResult.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Intent
import cn.sharesdk.wechat.friends.Wechat
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivityAccountSettingBinding
import com.ralnenor.module_main.manager.getUserInfo
import com.ralnenor.module_main.manager.updateUserInfo
import com.ralnenor.module_main.utils.showConfirmDialog
import com.ralnenor.module_main.utils.userBind
import com.ralnenor.module_main.utils.userUnbind
import com.ralnenor.module_main.vm.UserBindVM
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.start
import me.shouheng.utils.ktx.toast

/**
 * 账号设置
 */
class AccountSettingActivity : BaseActivity<UserBindVM, ActivityAccountSettingBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_account_setting)
    }

    override fun initView() {
        // Keeps the first three characters and masks indices 3 to 6, so "13812345678" shows as
        // "138****5678"; a phone shorter than seven characters shows as it is, a null phone leaves
        // the text null.
        mBinding.tvPhoneNumber.text = getUserInfo().phone?.let { if (it.length >= 7) it.replaceRange(3, 7, "****") else it }
        // Only a u_password of exactly 1 shows the change label; any other value shows the set
        // label.
        if (getUserInfo().u_password == 1) {
            mBinding.tvSetPassword.text = "去修改"
        } else {
            mBinding.tvSetPassword.text = "去设置"
        }
        // A null or empty openid counts as unbound; otherwise the stored nickname is shown. The
        // same rule covers the next two rows.
        if (getUserInfo().u_wx_openid.isNullOrEmpty()) {
            mBinding.tvSetWx.text = "去绑定"
        } else {
            mBinding.tvSetWx.text = getUserInfo().u_wx_nickname
        }

        if (getUserInfo().u_qq_openid.isNullOrEmpty()) {
            mBinding.tvSetQQ.text = "去绑定"
        } else {
            mBinding.tvSetQQ.text = getUserInfo().u_qq_nickname
        }

        if (getUserInfo().u_wb_openid.isNullOrEmpty()) {
            mBinding.tvSetSina.text = "去绑定"
        } else {
            mBinding.tvSetSina.text = getUserInfo().u_wb_nickname
        }

    }

    override fun initViewObservable() {

        mBinding.tvPhone.onDebouncedClick {
            // Request code 2 makes onActivityResult re-mask the phone when that screen returns
            // RESULT_OK.
            startActivityForResult(Intent(this, ChangePhoneActivity::class.java), 2)
        }

        mBinding.tvDeleteAccount.onDebouncedClick {
            start(DeleteAccountActivity::class.java)
        }

        mBinding.tvPassword.onDebouncedClick {
            // The type value 2 is passed with request code 1, which the result handler below checks.
            startActivityForResult(Intent(this, PasswordActivity::class.java).putExtra("type", 2), 1)
        }

        mBinding.tvWx.onDebouncedClick {
            // State is read again at click time, so a bind or unbind done earlier on this screen
            // switches the branch taken on the next tap.
            if (getUserInfo().u_wx_openid.isNullOrEmpty()) {
                // 绑定微信
                userBind(this@AccountSettingActivity, Wechat.NAME) { openId, nickName, avatar ->
                    mViewModel.bind(
                        openId,
                        "WX",
                        nickName,
                        avatar,
                        {
                            // Runs only from the view model's success callback; the empty failure
                            // callback leaves the label and stored info unchanged.
                            toast("绑定成功")
                            mBinding.tvSetWx.text = nickName
                            getUserInfo().apply {
                                u_wx_openid = openId
                                u_wx_nickname = nickName
                                u_wx_avatar = avatar
                                // The edited object itself is passed back, after all three fields
                                // are set.
                                updateUserInfo(this)
                            }
                        }, { }
                    )
                }
            } else {
                // 解绑微信
                showConfirmDialog(
                    this@AccountSettingActivity,
                    "解绑微信后你将无法使用微信登录，确定要继续解绑吗？",
                    {
                        // Local state is cleared right after userUnbind returns; the empty strings
                        // satisfy isNullOrEmpty, so this screen then treats WeChat as unbound.
                        userUnbind(this, Wechat.NAME)
                        toast("解绑成功")
                        mBinding.tvSetWx.text = "去绑定"
                        getUserInfo().apply {
                            u_wx_openid = ""
                            u_wx_nickname = ""
                            u_wx_avatar = ""
                            updateUserInfo(this)
                        }
                    }
                )
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both branches act only on RESULT_OK and reread getUserInfo, so they show whatever the
        // launched screen left there.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (getUserInfo().u_password == 1) {
                mBinding.tvSetPassword.text = "去修改"
            } else {
                mBinding.tvSetPassword.text = "去设置"
            }
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            mBinding.tvPhoneNumber.text = getUserInfo().phone?.let { if (it.length >= 7) it.replaceRange(3, 7, "****") else it }
        }
    }

    override fun pageTitle(): String {
        return "账号设置"
    }

}
