/*
 * Runs the login screen, which supports phone number with SMS code, phone number with password,
 * and WeChat sign-in. Text watchers on the input fields keep the countdown and login buttons
 * enabled only when the input is complete. Clicks call LoginViewModel, which reports results as
 * Pair values on LiveData, and the observers either show the message or call loginFinish. The
 * WeChat path goes through userBind and appAuthLogin. needBindLiveData can start bindDDUser, and
 * the result of each WeChat step arrives on appAuthLoginLiveData. The overridden finish can open
 * MainActivity on the way out.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import cn.sharesdk.wechat.friends.Wechat
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_common.utils.KeyBoardUtils
import com.ralnenor.lib_network.utils.HsSaveHelper
import com.ralnenor.module_main.MainActivity
import com.ralnenor.module_main.R
import com.ralnenor.module_main.config.PRIVACY_POLICY_URL
import com.ralnenor.module_main.config.USER_AGREEMENT_URL
import com.ralnenor.module_main.databinding.ActivityCheckLoginBinding
import com.ralnenor.module_main.event.LoginSuccessEvent
import com.ralnenor.module_main.manager.isLogin
import com.ralnenor.module_main.utils.dingPageViewLog
import com.ralnenor.module_main.utils.loginLog
import com.ralnenor.module_main.utils.setCheckBox
import com.ralnenor.module_main.utils.userBind
import com.ralnenor.module_main.vm.LoginViewModel
import com.gyf.immersionbar.ImmersionBar
import java.util.regex.Pattern
import kotlin.collections.listOf
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.toast
import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseActivity<LoginViewModel, ActivityCheckLoginBinding>() {

    /**
     * 0 验证码登录  1 账号密码登录
     */
    private var loginType = 0

    /**
     * Applies the translucent theme pair through setFontTheme as a side effect, then returns false
     * to the base class.
     */
    override fun isCommonTheme(): Boolean {
        setFontTheme(R.style.ActivityTranslucentTheme, R.style.ActivityTranslucentThemeFontSong)
        return false
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_check_login)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android 8.0 (API 26) rejects a fixed orientation on translucent activities, so portrait
        // is locked on every other version only, before super.onCreate builds the window.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mBinding.localLoginView.viewStatus)
            .init()

        mBinding.localLoginView.root.visible()
        // Second ImmersionBar setup: dark status-bar text, with viewStatus padded as the title
        // bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(mBinding.localLoginView.viewStatus, true)
            .init()

        // Both buttons start disabled; the text watchers below enable them. The countdown runs for
        // 60 seconds.
        mBinding.localLoginView.cvPhone.isEnabled = false
        mBinding.localLoginView.cvPhone.mTips = "获取验证码"
        mBinding.localLoginView.cvPhone.mTotalSecond = 60
        mBinding.localLoginView.btnPhoneLogin.isEnabled = false

        // The two bracketed phrases inside the sentence become tappable, and each opens its
        // agreement page in a web screen.
        mBinding.localLoginView.cbPhone.setCheckBox("我已阅读并同意《用户协议》和《隐私政策》",
            listOf(
                "《用户协议》" to { startWebActivity("用户协议", USER_AGREEMENT_URL) },
                "《隐私政策》" to { startWebActivity("隐私政策", PRIVACY_POLICY_URL) }
            ), resources.getColor(R.color.color_primary))

        dingPageViewLog("验证码登录")

        HsSaveHelper.reportScene("scene_login")
    }

    override fun initViewObservable() {

        //隐藏键盘
        mBinding.root.onDebouncedClick {
            KeyBoardUtils.hideKeyboard(mBinding.localLoginView.etNumber)
            KeyBoardUtils.hideKeyboard(mBinding.localLoginView.etCode)
        }

        mBinding.localLoginView.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            // The code button is enabled only for exactly 11 characters with no countdown running.
            // For example, 10 digits gives disabled, and 11 digits in the middle of a countdown
            // also stays disabled.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.localLoginView.cvPhone.isEnabled =
                    mBinding.localLoginView.etNumber.length() == 11 && !mBinding.localLoginView.cvPhone.isCounting()
                mBinding.localLoginView.btnPhoneLogin.isEnabled = isLoginEnable()
            }
            override fun afterTextChanged(editable: Editable?) {}
        })
        // Each field edit re-evaluates the login button through isLoginEnable.
        mBinding.localLoginView.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.localLoginView.btnPhoneLogin.isEnabled = isLoginEnable()
            }
            override fun afterTextChanged(editable: Editable?) {}
        })
        mBinding.localLoginView.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.localLoginView.btnPhoneLogin.isEnabled = isLoginEnable()
            }
            override fun afterTextChanged(editable: Editable?) {}
        })

        mBinding.localLoginView.tvLoginType.onDebouncedClick {
            // Toggles the mode by swapping which fields are visible. The label always names the
            // mode a tap would switch to, not the current one.
            when (loginType) {
                0 -> {
                    loginType = 1
                    mBinding.localLoginView.etPassword.visible()
                    mBinding.localLoginView.etCode.gone()
                    mBinding.localLoginView.cvPhone.gone()
                    mBinding.localLoginView.tvLoginType.text = "验证码登录"

                    mBinding.localLoginView.btnPhoneLogin.isEnabled = isLoginEnable()
                }
                1 -> {
                    loginType = 0
                    mBinding.localLoginView.etPassword.gone()
                    mBinding.localLoginView.etCode.visible()
                    mBinding.localLoginView.cvPhone.visible()
                    mBinding.localLoginView.tvLoginType.text = "账号密码登录"
                }
            }
        }

        mBinding.localLoginView.ivLoginWx.onDebouncedClick {
            login(Wechat.NAME, "WX")
        }

        // The agreement box must be checked first. The button's loading state is set before each
        // request and is reset only by the failure branches of the observers.
        mBinding.localLoginView.btnPhoneLogin.onDebouncedClick {
            if (!mBinding.localLoginView.cbPhone.isChecked) {
                "请先同意隐私协议".toast()
                return@onDebouncedClick
            }
            if (loginType == 0) {
                mBinding.localLoginView.btnPhoneLogin.setLoading(true)
                mViewModel.captchaLogin(
                    mBinding.localLoginView.etNumber.text.toString(),
                    mBinding.localLoginView.etCode.text.toString()
                )
            } else {
                // The password length must be in 6..18 inclusive, so 5 characters are rejected and
                // 18 are accepted.
                if (mBinding.localLoginView.etPassword.text.toString().length !in 6..18) {
                    "请输入6-18位密码".toast()
                    return@onDebouncedClick
                }
                mBinding.localLoginView.btnPhoneLogin.setLoading(true)
                mViewModel.passwordLogin(
                    mBinding.localLoginView.etNumber.text.toString(),
                    mBinding.localLoginView.etPassword.text.toString()
                )
            }
        }

        mBinding.localLoginView.cvPhone.onDebouncedClick {
            val phone = mBinding.localLoginView.etNumber.text.toString()
            // The phone number must be 11 digits starting with 1 followed by 3–9. For example,
            // 13912345678 passes and 12912345678 fails.
            if (!Pattern.compile(pattern).matcher(phone).matches()) {
                "请输入正确的手机号".toast()
                return@onDebouncedClick
            }

            // The button is disabled while the request runs. On success the countdown starts; on
            // failure the button is enabled again so the user can retry.
            mBinding.localLoginView.cvPhone.isEnabled = false
            mViewModel.sendMsg(phone, {
                mBinding.localLoginView.cvPhone.start()
            }, { mBinding.localLoginView.cvPhone.isEnabled = true })
        }

        // first is the success flag and second is the message shown on failure.
        mViewModel.captchaLoginLiveData.observe(this) {
            if (it.first) {
                loginFinish()
            } else {
                it.second.toast()
                mBinding.localLoginView.btnPhoneLogin.setLoading(false)
            }
        }

        mViewModel.passwordLoginLiveData.observe(this) {
            if (it.first) {
                loginFinish()
            } else {
                it.second.toast()
                mBinding.localLoginView.btnPhoneLogin.setLoading(false)
            }
        }

        // Hides the WeChat loading dialog. When first is true, it binds with second and routes the
        // result to appAuthLoginLiveData, so the observer below finishes the flow.
        mViewModel.needBindLiveData.observe(this) {
            hideLoading()
            if (it.first) {
                mViewModel.bindDDUser(it.second, mViewModel.appAuthLoginLiveData)
            }
        }

        // Shared by the WeChat login, the bind step and the reload in onActivityResult, so all
        // three end in loginFinish or a toast.
        mViewModel.appAuthLoginLiveData.observe(this) {
            hideLoading()
            if (it.first) {
                loginFinish()
            } else {
                it.second.toast()
            }
        }

    }

    /**
     * The order is: log the login, broadcast LoginSuccessEvent, possibly open the target page,
     * then put the result extras on this activity's own intent, return it as RESULT_OK and close.
     */
    private fun loginFinish() {
        loginLog()
        EventBus.getDefault().post(LoginSuccessEvent())
        checkTargetPage()
        intent.putExtra("login_success", true)
        // intent and getIntent() are the same object here, so this puts back the value the caller
        // passed in.
        intent.putExtra("data_login_model", getIntent().getSerializableExtra("data_login_model"))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * targetPage 为 loginTargetPageAiAssistant 跳转到 AIAssistantActivity
     */
    private fun checkTargetPage(): Boolean {
        // Reads the target page and then clears it, so a second call cannot open the page again.
        val targetPage = intent.getStringExtra("targetPage")
        if (targetPage.isNullOrEmpty()) return false
        intent.putExtra("targetPage", "")
        // Only the AI assistant target starts a screen; any other non-empty value is cleared and
        // ignored.
        if (targetPage == LOGIN_TARGET_PAGE_AI_ASSISTANT) {
            startActivity(Intent(this, AIAssistantActivity::class.java))
            return true
        }
        return false
    }

    /**
     * 11 digits: a leading 1, a digit 3–9, then nine more digits.
     */
    private val pattern = "^(1[3-9])\\d{9}$"

    /**
     * userBind supplies the third-party identity. The loading dialog shown here is hidden by the
     * needBindLiveData or appAuthLoginLiveData observer.
     */
    private fun login(platformName: String, type: String) {
        userBind(this, platformName) { openId: String, nickname: String, avatar: String ->
            showLoading()
            mViewModel.appAuthLogin(openId, type) {
                loginAuthCallback(this, type, openId, nickname, avatar)
            }
        }
    }

    /**
     * Code mode needs an 11-character number and a 6-character code. Password mode needs 11
     * characters and any non-empty password, because the 6–18 length check happens only on click.
     */
    private fun isLoginEnable(): Boolean {
        return when (loginType) {
            0 -> mBinding.localLoginView.etNumber.length() == 11 && mBinding.localLoginView.etCode.length() == 6
            else -> mBinding.localLoginView.etNumber.length() == 11 && mBinding.localLoginView.etPassword.text.isNotEmpty()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A RESULT_OK for request 1 reloads the user info into appAuthLoginLiveData, which
            // then completes the login through that observer.
            1 -> if (resultCode == Activity.RESULT_OK) {
                mViewModel.loadUserInfo(mViewModel.appAuthLoginLiveData)
            }
        }
    }

    override fun finish() {
        // Only when both isForce and needClear are true, MainActivity is started before closing.
        // loginInvalid tells it whether the user is still logged out, and this applies on every
        // exit, including after a successful login.
        if (intent.getBooleanExtra("isForce", false) && intent.getBooleanExtra("needClear", false)) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("loginInvalid", !isLogin())
            startActivity(intent)
        }
        super.finish()
    }

    /**
     * Value of the targetPage extra that checkTargetPage compares against.
     */
    companion object {
        // 登录成功后跳转到 AIAssistantActivity
        const val LOGIN_TARGET_PAGE_AI_ASSISTANT = "loginTargetPageAiAssistant"
    }

}
