/*
 * Runs the verification-code step before deleting the account or setting a new password, with
 * `type` choosing which one. On open it requests a code for the phone passed in the intent, and
 * `cv` can request another. The confirm button is enabled only while the code field holds exactly
 * six characters. On click it sends the phone and entered code through the view model, adding
 * extras from the intent for the chosen operation.
 */
package com.ralnenor.module_main.activity

import android.view.View
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivityCodeVerifyBinding
import com.ralnenor.module_main.vm.CodeVerifyViewModel
import com.ralnenor.module_main.widget.CodeEditText
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.toast

class CodeVerifyActivity : BaseActivity<CodeVerifyViewModel, ActivityCodeVerifyBinding>() {

    /**
     * 1 sends an account deletion and 2 a password change; any other value leaves the confirm
     * button doing nothing.
     */
    private var type = 1

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_code_verify)
    }

    override fun initParams() {
        // A missing extra keeps the default of 1, so the screen falls back to account deletion.
        type = intent.getIntExtra("type", 1)
    }

    override fun initView() {
        mBinding.cv.mTips = "获取验证码"
        mBinding.cv.mTotalSecond = 60
        mBinding.cv.format = "%s 秒后可重新发送验证码"
        // Disabled until `onTextChange` reports six characters, so an empty or partial code cannot
        // be submitted.
        mBinding.btn.isEnabled = false

        val phone = intent.getStringExtra("phone").orEmpty()
        // Masks characters 3 to 6, e.g. "13812345678" becomes "138****5678"; a phone with fewer
        // than seven characters shows as it is.
        mBinding.tvPhone.text = "验证码已发送至：${if (phone.length >= 7) phone.replaceRange(3..6, "****") else phone}"

        mBinding.cv.onDebouncedClick {
            sendMessage(phone)
        }

        mBinding.code.setOnCodeFinishListener(object :CodeEditText.OnCodeFinishListener{
            override fun onComplete(view: View?, content: String?) {
        
            }

            override fun onTextChange(view: View?, content: String?) {
                // Only an exact length of 6 enables the button, so deleting a character disables
                // it again.
                mBinding.btn.isEnabled = content != null && content.length == 6
            }
        })

        mBinding.btn.onDebouncedClick {
            val params = mutableMapOf<String, Any>()
            params["u_cellphone"] = phone
            params["captcha"] = mBinding.code.result

            when(type){
                1 -> {
                    val content = intent.getStringExtra("content")
                    if (!content.isNullOrEmpty()) {
                        params["content"] = content
                    }

                    // -1 means no reason was passed, so the `type` parameter is then left out.
                    val deleteReason = intent.getIntExtra("deleteReason", -1)
                    if (deleteReason != -1) {
                        params["type"] = deleteReason
                    }

                    // On success `SettingBiz.statusChange` is set before the screen finishes.
                    mViewModel.delAccount(params,
                        onSuccess = {
                            toast("注销成功")

                            SettingBiz.statusChange = true

                            finish()
                        },
                        onFail = {
                            toast("注销失败")
                        })
                }
                2 -> {
                    val password = intent.getStringExtra("password")
                    // A missing password is sent as an empty string.
                    params["password"] = password.orEmpty()

                    mViewModel.changePassword(params,
                        onSuccess = {
                            IntentBiz.toLogin(true, "PASSWORD")
                        },
                        onFail = {
                            toast("设置新密码失败")
                        })
                }
            }

        }

        // The first code is requested as the screen opens, without waiting for a click.
        sendMessage(phone)
    }

    /**
     * A successful send calls `cv.start()`, and a failure calls `cv.reset()` and toasts the
     * message the view model passes back.
     */
    private fun sendMessage(phone: String){
        mViewModel.sendMsg(phone,
            onSuccess = {
                toast("发送成功")

                mBinding.cv.start()
            },
            onFail = {
                mBinding.cv.reset()

                toast(it)
            })
    }
}
