/*
 * Launch screen that holds first use behind a privacy consent dialog and then routes the app. On
 * first start (FIRST_START absent or true) a consent dialog appears. Disagreeing opens a second
 * dialog, and refusing there closes every activity. Agreeing in either dialog calls handleJump
 * first and only then clears FIRST_START. handleJump sends push intents that carry a payload to
 * MainActivity, passes deep-link URIs to handleAppOpen, and otherwise shows an optional timed ad
 * before startMain. One main-thread handler holds the ad countdown, and skip, a handled ad click
 * and onDestroy all clear it so the delayed startMain does not fire late.
 */
package com.ralnenor.module_main.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.AppUtils
import com.ralnenor.lib_base.application.AppManager
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.utils.getPreferencesBoolean
import com.ralnenor.lib_base.utils.putPreferencesBoolean
import com.ralnenor.lib_base.utils.setActivityColorIsGray
import com.ralnenor.module_main.MainActivity
import com.ralnenor.module_main.R
import com.ralnenor.module_main.dialog.CommonDialogUtils
import com.ralnenor.module_main.dialog.privacydialog.PrivacyDialog
import com.ralnenor.module_main.dialog.privacydialog.getPrivacyContent
import com.ralnenor.module_main.manager.FROM_SPLASH
import com.ralnenor.module_main.manager.getAdShow
import com.ralnenor.module_main.manager.handleAdClick
import com.ralnenor.module_main.utils.dingLogSplash
import com.ralnenor.module_main.utils.dingPageViewLog
import com.gyf.immersionbar.ImmersionBar

import me.jessyan.autosize.internal.CancelAdapt
import me.shouheng.utils.ktx.onDebouncedClick

class SplashActivity : AppCompatActivity(),
    CancelAdapt {

    /**
     * Ignores the requested value and always passes portrait, so the assignment in onCreate and
     * any other caller can only lock the screen to portrait.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //灰色模式
        setActivityColorIsGray(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Hides the navigation bar in sticky immersive mode before super.onCreate and ImmersionBar
        // set up the window.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).init()
        //判断是否是第一次安装并且启动app
        if (getPreferencesBoolean(FIRST_START, true)) {
            // A missing preference defaults to true, so a fresh install or cleared data counts as
            // a first start and gets the consent dialog instead of routing.
            privacydialog = CommonDialogUtils.showPrivacyDialog(this,
                "用户协议和隐私政策",
                getPrivacyContent(this),
                "不同意",
                object : PrivacyDialog.PrivacyDialogInterface {
                    override fun onClickUserAgreement() {
                        this@SplashActivity.startWebActivity("用户协议", userPrivacy)
                    }

                    override fun onClickPrivacyAgreement() {
                        this@SplashActivity.startWebActivity("隐私政策", privacy)
                    }

                    override fun onClickAgree() {
                        // handleJump must run before FIRST_START is written false, because it
                        // reads the flag to decide whether to log the first launch and call
                        // initApp; reversing the order would skip SDK initialisation on first use.
                        handleJump()
                        putPreferencesBoolean(FIRST_START, false)
                        privacydialog.dismiss()
                    }

                    override fun onClickDisagree() {
                        privacydialog.dismiss()
                        showSecondDialog()
                    }
                })
        } else {
            handleJump()
            //因为可能会发生，当app启动后，再双击走 app icon，打开走到这里的问题，这时候, 直接finish 这个 activity就好了,没必要再去走 这个页面.
            if (!this@SplashActivity.isTaskRoot) {
                val intent = intent
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && Intent.ACTION_MAIN == action
                ) {
                    finish()
                }
            }
        }
    }

    /**
     * Set when an ad click was handled, so that returning to this screen triggers startMain in
     * onResume.
     */
    private var isAdClick = false

    private fun showSecondDialog() {
        secondDialog =
            CommonDialogUtils.showPrivacyDialog(this, "温馨提示", "不同意将无法使用${AppUtils.getAppName()}提供的服务，并会退出APP。",
                "不同意并退出",
                object : PrivacyDialog.PrivacyDialogInterface {
                    override fun onClickAgree() {
                        // Same order as the first dialog: route and initialise while FIRST_START
                        // is still true, then persist consent.
                        handleJump()
                        putPreferencesBoolean(FIRST_START, false)
                        secondDialog.dismiss()
                    }

                    override fun onClickDisagree() {
                        secondDialog.dismiss()
                        // A second refusal closes every activity that AppManager tracks, which
                        // leaves the app.
                        AppManager.finishAllActivity()
                    }
                })
    }

    private fun handleJump() {
        // True only before consent is saved, so initApp runs once per install through this path.
        if (getPreferencesBoolean(FIRST_START, true)) {
            dingPageViewLog("app初次安装启动")
            initApp(applicationContext)
        }
        val isPush = intent.getStringExtra("payload")
        // A push intent is reused as is with its target changed, so all of its extras reach
        // MainActivity.
        if (!isPush.isNullOrEmpty()) {
            intent.setClass(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            val data = intent.data
            if (data == null) {
                afterSplashDelay()
            } else {
                try {
                    // Any exception thrown while dispatching the link falls back to the main
                    // screen, and startMain also finishes this activity.
                    handleAppOpen(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                    startMain()
                }
            }
        }
    }

    /**
     * Only new intents that carry a push payload are acted on; any other intent delivered to a
     * running splash is ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val isPush = intent?.getStringExtra("payload")
        if (!isPush.isNullOrEmpty()) {
            intent?.let {
                it.setClass(this, MainActivity::class.java)
                startActivity(it)
                finish()
            }
        }
    }

    private fun afterSplashDelay() {
        val ad = getAdShow(1)
        // With no ad or an ad without an image, the layout is never inflated and the app goes
        // straight to main.
        if (ad == null || ad.img.isNullOrEmpty()) {
            startMain()
        } else {
            //展示广告
            setContentView(R.layout.activity_splash)

            //点击跳过
            findViewById<View>(R.id.ivSkip).onDebouncedClick {
                // Cancels the pending countdown so startMain is not called a second time.
                handler.removeCallbacksAndMessages(null)
                startMain()
            }

            //广告图
            val ivAd = findViewById<ImageView>(R.id.ivAd)
            // The bundled splash background shows until the image loads, and the loaded image is
            // then center-cropped.
            ivAd.load(ad.img,
                R.drawable.main_splash_background,
                loadResult = {
                    ivAd.scaleType = ImageView.ScaleType.CENTER_CROP
                    ivAd.setImageDrawable(it)
                })

            ivAd.onDebouncedClick {
                dingLogSplash(ad.id.toString(), 1)
                val adClick = handleAdClick(ad, FROM_SPLASH)
                // Only a handled click stops the timer; onResume then opens main when the user
                // comes back. An unhandled click leaves the countdown running.
                if (adClick) {
                    isAdClick = true
                    handler.removeCallbacksAndMessages(null)
                }
            }

            // A missing duration means 5 seconds. For example, time_length 3 gives a delay of 3 ×
            // 1000 = 3000 ms, computed as a Long.
            val timeLength = ad.time_length ?: 5
            handler.postDelayed({
                startMain()
            }, timeLength * 1000L)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAdClick) {
            startMain()
        }
    }

    override fun onDestroy() {
        // Drops the pending countdown so startMain is not posted to a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * One handler shared by the countdown, the skip button and the ad click; clearing it with null
     * removes every callback posted here.
     */
    val handler = Handler(Looper.getMainLooper())

    private val userPrivacy =
        "file:////android_asset/${getCurrentEnvName()}" + "_UserProtocol.html"
    private val privacy =
        "file:////android_asset/${getCurrentEnvName()}" + "_PrivacyPolicy.html"

    /**
     * Assigned only on the first-start path; the dialog callbacks read it after the assignment has
     * finished.
     */
    private lateinit var privacydialog: PrivacyDialog
    private lateinit var secondDialog: PrivacyDialog


}
