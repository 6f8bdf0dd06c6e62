/*
 * Screen for setting a password, whose flow is chosen by the launching intent's "type" extra. Two
 * fields gate a button, and checkPassword validates them before either flow runs. Type 1 submits
 * both values through the view model and records the password on the stored user info. Type 2
 * hands the password and phone to CodeVerifyActivity and finishes with RESULT_OK only once that
 * screen reports success.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.toBundle
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivityPasswordBinding
import com.ralnenor.module_main.manager.updateUserInfo
import com.ralnenor.module_main.manager.userInfo
import com.ralnenor.module_main.vm.PasswordViewModel
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.toast

class PasswordActivity : BaseActivity<PasswordViewModel, ActivityPasswordBinding>() {

    /**
     * Flow selector read in initParams. It defaults to 1 when the extra is missing.
     */
    private var type: Int = 1

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_password)

    override fun initParams() {
        type = intent.getIntExtra("type", 1)
    }

    override fun initView() {
        // The button starts disabled. Both watchers below recompute it after each edit, so it is
        // enabled only while both fields are non-empty.
        mBinding.btn.isEnabled = false
        mBinding.etPassword1.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {
                mBinding.btn.isEnabled = mBinding.etPassword1.text.toString().isNotEmpty() && mBinding.etPassword2.text.toString().isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        mBinding.etPassword2.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                mBinding.btn.isEnabled = mBinding.etPassword1.text.toString().isNotEmpty() && mBinding.etPassword2.text.toString().isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
        // Only types 1 and 2 attach a click handler, so any other value leaves the button with no
        // action.
        when (type) {
            1 -> {//直接设置密码
                mBinding.tvTitle.text = "设置密码"
                mBinding.btn.setText("完成")
                mBinding.btn.onDebouncedClick {
                    if (!checkPassword()){
                        return@onDebouncedClick
                    }
                    // Loading is shown before the request and hidden in both callbacks. The error
                    // callback toasts the message it receives.
                    showLoading()
                    mViewModel.setPassword(
                        mBinding.etPassword1.text.toString(),
                        mBinding.etPassword2.text.toString(),{
                            hideLoading()
                            toast("设置密码成功")
                            // Marks the cached user info as having a password and writes it back,
                            // then returns RESULT_OK with the original intent.
                            val info = userInfo
                            info.u_password = 1
                            updateUserInfo(info)
                            setResult(Activity.RESULT_OK, intent)

                            finish()
                        },{
                            hideLoading()
                            toast(it)
                        }
                    )
                }
            }
            2 -> {//先进行验证码校验
                mBinding.tvTitle.text = "设置密码"
                mBinding.btn.setText("获取验证码")
                mBinding.btn.onDebouncedClick {
                    if (!checkPassword()){
                        return@onDebouncedClick
                    }
                    // Passes the typed password and the user's phone along with type 2 under
                    // request code 1. In this flow the screen does not submit the password itself.
                    startActivityForResult(
                        Intent(this, CodeVerifyActivity::class.java).putExtras(
                            arrayOf(
                                "type" to 2,
                                "password" to mBinding.etPassword1.text.toString(),
                                "phone" to userInfo.phone
                            ).toBundle()!!
                        ), 1
                    )
                }
            }
        }
    }

    /**
     * Checks stop at the first failure and toast its message: first field empty, second empty,
     * mismatch, then length. By the length step both fields are equal, so only the first is
     * measured; 6 and 18 characters pass, 5 or 19 fail.
     */
    private fun checkPassword()= when{
        mBinding.etPassword1.text.toString().isEmpty() -> {
            toast("请输入新密码")
           false
        }
        mBinding.etPassword2.text.toString().isEmpty() -> {
            toast("请输入确认密码")
           false
        }
        mBinding.etPassword1.text.toString() != mBinding.etPassword2.text.toString() -> {
            toast("两次输入的密码不一致")
            false
        }
        mBinding.etPassword1.text.toString().length !in 6..18 -> {
            toast("请输入6-18位密码")
            false
        }
        else -> {
            true
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Completes the type 2 flow. Only RESULT_OK under request code 1 closes this screen with
        // RESULT_OK, and any other result keeps it open.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
