/*
 * Hosts the app's main tab screen: a ViewPager of four or five fragments, chosen by the channel
 * and the community build flag, driven by a custom bottom bar whose tab views are kept in the same
 * order as the pages. Taps and page swipes both route through bottomViewSelect, so the highlighted
 * tab and bottomSelectIndex follow the visible page. Launch and new intents carry extras that pick
 * a page and may carry a push payload, which pushClick acknowledges to the push SDK and then
 * routes. Activity results handle QR scans, including a PC login flow that may first detour
 * through login and then resume via pcLoginUrl. Idle time is used to check for app updates, ads
 * and theme data, and a local broadcast forces re-login when the session becomes invalid.
 */
package com.ralnenor.module_main

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.AppUtils
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.ActivityConfiguration
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.constant.Constant
import com.ralnenor.lib_base.event.SetHomeGrayColorEvent
import com.ralnenor.lib_base.ext.setTopBarDark
import com.ralnenor.lib_base.ext.setTopBarWhite
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_base.ext.tryToInt
import com.ralnenor.lib_base.utils.logError
import com.ralnenor.lib_base.utils.getColorIsGray
import com.ralnenor.lib_base.utils.setHomeViewGray
import com.ralnenor.lib_network.BuildConfig
import com.ralnenor.module_community.fragment.CommunityHomeFragment
import com.ralnenor.module_community.fragment.MineFragment
import com.ralnenor.module_main.activity.parseLoginResult
import com.ralnenor.module_main.activity.startUserPage
import com.ralnenor.module_main.activity.scanLogin
import com.ralnenor.module_main.activity.showScanResult
import com.ralnenor.module_main.activity.startWebActivity
import com.ralnenor.module_main.adapter.NormalFragmentAdapter
import com.ralnenor.module_main.databinding.ActivityMainBinding
import com.ralnenor.module_main.event.RequestLocationPermissionEvent
import com.ralnenor.module_main.fragment.AtHomeFragment
import com.ralnenor.module_main.fragment.HomeFragment
import com.ralnenor.module_main.fragment.ServiceHallFragment
import com.ralnenor.module_main.fragment.ServiceHomeFragment
import com.ralnenor.module_main.fragment.TabVideoFragment
import com.ralnenor.module_main.getui.handlePushClick
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.manager.forceToStartLoginActivity
import com.ralnenor.module_main.manager.isLogin
import com.ralnenor.module_main.model.ScanLoginModel
import com.ralnenor.module_main.utils.ChannelUtils
import com.ralnenor.module_main.utils.getRandomNumStr
import com.ralnenor.module_main.utils.logTabBarClick
import com.ralnenor.module_main.view.BottomTabItemView
import com.ralnenor.module_main.vm.MainViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.hms.ml.scan.HmsScan
import com.igexin.sdk.PushManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.shouheng.utils.ktx.toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActivityConfiguration(useEventBus = true)
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {
    /**
     * Time in milliseconds of the last back press; starting at -1 means the first press can never
     * fall inside the 2000 ms exit window.
     */
    private var onBackPressed: Long = -1
    /**
     * PC login URL taken from the last scanned QR code, kept here so the login result callback can
     * continue the scan login after the user signs in.
     */
    var pcLoginUrl = ""

    /**
     * Page order must match the order in which initBottomView adds tab views, because a tab's
     * index is used directly as the ViewPager page index; the last entry is always MineFragment.
     */
    private val fragments: ArrayList<Fragment> = if (ChannelUtils.isHideAtLeader()) {
        arrayListOf(HomeFragment(), TabVideoFragment(), CommunityHomeFragment(), MineFragment())
    } else {
        if (BuildConfig.SHOW_COMMUNITY) {
            arrayListOf(HomeFragment(),TabVideoFragment(), ServiceHomeFragment(), CommunityHomeFragment(), MineFragment())
        } else {
            arrayListOf(HomeFragment(),TabVideoFragment(), AtHomeFragment(), ServiceHallFragment(), MineFragment())
        }
    }

    /**
     * Equals the size of the fragments list in both channel cases, and is later used as the
     * off-screen page limit so every page stays alive.
     */
    private var tabCount = if (ChannelUtils.isHideAtLeader()) 4 else 5

    /**
     * Index of the last page, MineFragment: 3 with four pages, 4 with five.
     */
    private var mineTab = if (!ChannelUtils.isHideAtLeader()) 4 else 3

    private val adapter: NormalFragmentAdapter = NormalFragmentAdapter(supportFragmentManager, fragments)
    private lateinit var loginActivityResult: ActivityResultLauncher<Intent>

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_main)
    }

    /**
     * After a restore the FragmentManager has already recreated the pager's fragments, so the
     * freshly constructed instances in the list are swapped for the restored ones to keep
     * fragments[...] pointing at the fragments actually shown.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        for (i in fragments.indices) {
            restoreFragment(i)
        }
    }

    /**
     * Looks a page up by the tag the adapter builds from the pager id and position; if nothing was
     * restored for that position, the list entry is left as it is.
     */
    private fun restoreFragment(position: Int) {
        val fragment =
            supportFragmentManager.findFragmentByTag(adapter.makeFragmentName(mBinding.viewpager.id, position))
        if (fragment != null) {
            fragments[position] = fragment
        }
    }

    /**
     * The status bar style is set before super.onCreate runs the base class setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.setTopBarDark()
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        com.cicada.player.utils.Logger.getInstance(this).enableConsoleLog(false);
        com.cicada.player.utils.Logger.getInstance(this)
            .setLogLevel(com.cicada.player.utils.Logger.LogLevel.AF_LOG_LEVEL_ERROR);
        // The bottom tabs are created before the pager gets its adapter, so bottomTabArray is
        // filled when onPageSelected starts calling bottomViewSelect.
        initBottomView()
        mBinding.viewpager.adapter = adapter
        setTabName()
        mBinding.viewpager.let {
            it.adapter = adapter
        }

        mBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                bottomViewSelect(position)
            }
        })

        registerReceiverForLogin()
        // With the limit equal to the page count, no page is destroyed when switching tabs, so
        // getFragmentByIndex can find every page once it has been created.
        mBinding.viewpager.offscreenPageLimit = tabCount
        Constant.random32 = getRandomNumStr(32)
        // Handles a push payload in the launch intent only after a 100 ms delay on the pager's
        // message queue, once the pager and tabs set up above are in place.
        mBinding.viewpager.postDelayed({
            pushClick(intent)
        }, 100L)
        mBinding.bottomNavigation.setHomeViewGray()

        // Receives the login screen's result; parseLoginResult decides from the result code
        // whether to run the block that resumes the PC scan login using the stored pcLoginUrl.
        loginActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val resultCode = it.resultCode
            val data = it.data
            if (data != null) {
                // After logging in, continue the pending PC scan login
                data.parseLoginResult(resultCode) {
                    scanLogin(this, pcLoginUrl)
                }
            }
        }

        // A launch intent with toAt set to true opens page 2.
        if (intent.hasExtra("toAt") && intent.getBooleanExtra("toAt", false)) {
            mBinding.viewpager.currentItem = 2
        }
    }

    /**
     * 下载app管理
     */
    private lateinit var downAppManager: DownloadManager


    private val bottomTabArray: MutableList<BottomTabItemView> = mutableListOf()
    /**
     * The order of adds fixes each tab's index. With the at-leader tab hidden it is home, video,
     * board, me (0 to 3) and the community view is hidden; otherwise it is home, video, community,
     * board, me (0 to 4).
     */
    private fun initBottomView() {
        findViewById<BottomTabItemView>(R.id.bottom_tab_home).apply {
            setOnClickListener {
                bottomItemViewClick(0)
            }
            bottomTabArray.add(this)
        }
        findViewById<BottomTabItemView>(R.id.bottom_tab_video).apply {
            setOnClickListener {
                bottomItemViewClick(1)
            }
            bottomTabArray.add(this)
        }
        if (ChannelUtils.isHideAtLeader()) {
            mBinding.bottomTabCommunity.gone()
            findViewById<BottomTabItemView>(R.id.bottom_tab_board).apply {
                setOnClickListener {
                    bottomItemViewClick(2)
                }
                bottomTabArray.add(this)
            }
            findViewById<BottomTabItemView>(R.id.bottom_tab_me).apply {
                setOnClickListener {
                    bottomItemViewClick(3)
                }
                bottomTabArray.add(this)
            }
        } else {
            mBinding.bottomTabCommunity.visible()
            findViewById<BottomTabItemView>(R.id.bottom_tab_community).apply {
                setOnClickListener {
                    bottomItemViewClick(2)
                }
                bottomTabArray.add(this)
            }

            findViewById<BottomTabItemView>(R.id.bottom_tab_board).apply {
                setOnClickListener {
                    bottomItemViewClick(3)
                }
                bottomTabArray.add(this)
            }

            findViewById<BottomTabItemView>(R.id.bottom_tab_me).apply {
                setOnClickListener {
                    bottomItemViewClick(4)
                }
                bottomTabArray.add(this)
            }
        }

        // Declared below, bottomSelectIndex is still -1 on the first call, so home (0) is
        // highlighted; a later call keeps the previous selection.
        bottomViewSelect(if (bottomSelectIndex < 0) 0 else bottomSelectIndex)
    }

    /**
     * Index of the highlighted tab; -1 until the first selection.
     */
    private var bottomSelectIndex = -1

    /**
     * Clears every tab and then marks one, so exactly one tab is selected; an index outside
     * bottomTabArray throws.
     */
    private fun bottomViewSelect(index: Int) {
        bottomTabArray.forEach {
            it.isInSelectState = false
        }
        bottomTabArray[index].isInSelectState = true
        bottomSelectIndex = index
    }

    /**
     * Logs an analytics tab event whose label and ID depend on the index and the channel layout,
     * since the same index means a different tab in each layout. Tapping the current tab does not
     * switch: on home it asks HomeFragment to refresh its recommendations, and on other tabs it
     * does nothing.
     */
    private fun bottomItemViewClick(index: Int) {
        when (index) {
            0 -> {
                logTabBarClick("首页", "-100", "首页")
            }
            1 -> {
                logTabBarClick("视频", "-200", "视频")
            }
            2 -> {
                if (ChannelUtils.isHideAtLeader()) {
                    logTabBarClick("社区", "-600", "社区")
                } else {
                    logTabBarClick("服务", "-300", "服务")
                }
            }
            3 -> {
                if (ChannelUtils.isHideAtLeader()) {
                    logTabBarClick("我的", "-500", "我的")
                } else {
                    logTabBarClick("社区", "-600", "社区")
                }
            }
            4 -> {
                logTabBarClick("我的", "-500", "我的")
            }
        }
        if (index == bottomSelectIndex) {
            if (index == 0) {
                (getFragmentByIndex(0) as? HomeFragment)?.topToRefreshRecommend()
            }
            return
        }

        // Changing the page also fires onPageSelected, which selects the same tab again before the
        // explicit call below.
        mBinding.viewpager.currentItem = index
        // Example: tapping tab 1 while the video fragment's inner item is 0 gives isBlack true, so
        // setTabBackground(false) paints the bar black.
        var isBlack = false
        if (index == 1) {
            val fragment = getFragmentByIndex(1)
            if (fragment is TabVideoFragment) {
                if (fragment.currentSelectItem == 0) {
                    isBlack = true
                }
            }
        }
        bottomViewSelect(index)
        setTabBackground(!isBlack)
    }


    /**
     * Returns null if the page has not been created yet, so callers use safe casts or type checks.
     */
    private fun getFragmentByIndex(index: Int): Fragment? {
        return supportFragmentManager.findFragmentByTag(
            (mBinding.viewpager.adapter as NormalFragmentAdapter).makeFragmentName(
                mBinding.viewpager.id,
                index
            )
        )
    }

    /**
     * Icons and status bar text follow the current page: dark mode only when the video page is
     * showing inner item 0. The normal flag controls only the bar's background color, so a caller
     * can combine the two independently.
     */
    fun setTabBackground(normal: Boolean) {
        getFragmentByIndex(mBinding.viewpager.currentItem).apply {
            if (this is TabVideoFragment && this.currentSelectItem == 0) {
                blackTabIcon()
                window.setTopBarWhite()
            } else {
                normalTabIcon()
                window.setTopBarDark()
            }
        }
        if (normal) {
            mBinding.bottomNavigation.setBackgroundColor(Color.parseColor("#F7F7F7"))
        } else {
            mBinding.bottomNavigation.setBackgroundColor(resources.getColor(R.color.black))
        }
    }

    private fun blackTabIcon() {
        bottomTabArray.forEach {
            it.setBlockModel(true)
        }
    }

    private fun normalTabIcon() {
        bottomTabArray.forEach {
            it.setBlockModel(false)
        }
    }

    /**
     * Runs on the main thread whenever a SetHomeGrayColorEvent is posted and reapplies the gray
     * mode to the bottom bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setGrayColor(event: SetHomeGrayColorEvent) {
        mBinding.bottomNavigation.setHomeViewGray()
    }

    /**
     * Non-community builds retitle the board tab and give it service icons. Community builds keep
     * the board tab as it is and give the community tab the bridge icons, and only the Kaifeng
     * channel also renames that tab.
     */
    private fun setTabName() {
        if (!BuildConfig.SHOW_COMMUNITY) {
            mBinding.bottomTabCommunity.setTitle(resources.getString(R.string.main_menu_three))
            mBinding.bottomTabBoard.setTitle("服务")
            mBinding.bottomTabBoard.setNormalIcon(resources.getDrawable(R.drawable.icon_service))
            mBinding.bottomTabBoard.setBlackIcon(resources.getDrawable(R.drawable.icon_service_black))
        } else {
            mBinding.bottomTabCommunity.setTitle(resources.getString(R.string.main_menu_three))
            if (ChannelUtils.isKaifeng()) {
                mBinding.bottomTabCommunity.setTitle("汴民桥")
                mBinding.bottomTabCommunity.setNormalIcon(resources.getDrawable(R.drawable.icon_service_bian_min_qiao))
                mBinding.bottomTabCommunity.setBlackIcon(resources.getDrawable(R.drawable.icon_service_bmq_black))
            } else {
                mBinding.bottomTabCommunity.setNormalIcon(resources.getDrawable(R.drawable.icon_service_bian_min_qiao))
                mBinding.bottomTabCommunity.setBlackIcon(resources.getDrawable(R.drawable.icon_service_bmq_black))
            }
        }
    }

    /**
     * 通知打开APP,回调的参数
     */
    private fun pushClick(intent: Intent?): Boolean {
        // Returns false when there is no push payload, and true when a payload was present, even
        // if acknowledging or routing it threw.
        if (intent == null) {
            return false
        }
        val payload = intent.getStringExtra("payload")
        if (payload.isNullOrEmpty()) {
            return false
        }
        logError("MainActivity_PUSH payload = $payload")
        try {
            val taskId = intent.getStringExtra("gttask")
            val messageId = intent.getStringExtra("gtaction")
            val appId = PushManager.getInstance().getClientid(applicationContext)
            val key = UUID.randomUUID().toString()
            // The feedback key is the MD5 of task id, this device's push client id and a dash-free
            // random UUID, hex-encoded via BigInteger.
            var md5 = taskId + appId + key.replace("-", "")
            val digester = MessageDigest.getInstance("MD5")
            val messageMd5 = digester.digest(md5.toByteArray(StandardCharsets.UTF_8))
            md5 = BigInteger(1, messageMd5).toString(16)
            // Feedback goes to the push SDK only when the intent carries a gtaction id, while the
            // payload is routed in either case.
            messageId?.let {
                PushManager.getInstance()
                    .sendFeedbackMessage(applicationContext, taskId, md5, messageId.tryToInt())
            }
            handlePushClick(this, payload)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Passes false only when exactly one permission was requested, it is fine location, and it
        // was denied. Example: a single fine-location request that is denied gives false; any
        // other request gives true.
        setHandlePermissionResult(
            permissions.size != 1
                || permissions[0] != Manifest.permission.ACCESS_FINE_LOCATION
                || grantResults[0] != PackageManager.PERMISSION_DENIED
        )
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun showMine() {
        mBinding.viewpager.currentItem = mineTab
    }

    /**
     * On every resume the mine tab's unread badge is refreshed from the server when logged in and
     * cleared with null when not, and the app icon badge is reset to 0.
     */
    override fun onResume() {
        super.onResume()
        if (isLogin()) {
            mViewModel.getNoReadNums {
                this.bottomTabArray[mineTab].setTabIndexCnt(it)
            }
        } else {
            this.bottomTabArray[mineTab].setTabIndexCnt(null)
        }
        PushManager.getInstance().setBadgeNum(applicationContext, 0)
    }

    private var loginInvalidReceiver: BroadcastReceiver? = null

    private var broadcastManager: LocalBroadcastManager? = null

    private fun registerReceiverForLogin() {
        // Any local broadcast with action LOGIN_INVALID forces the login screen, passing the
        // needClear extra, which defaults to false.
        loginInvalidReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                if (intent.action == "LOGIN_INVALID") {
                    this@MainActivity.forceToStartLoginActivity(intent.getBooleanExtra("needClear", false))
                }
            }
        }
        broadcastManager = LocalBroadcastManager.getInstance(this)
        val intentFilter = IntentFilter().apply {
            addAction("LOGIN_INVALID")
        }
        broadcastManager?.registerReceiver(loginInvalidReceiver!!, intentFilter)
    }

    /**
     * Runs the update check, ad fetch and theme fetch when the base class reports idle. An update
     * starts only if the server gives a non-empty file URL and its version_code_num is greater
     * than the installed version code: installed 120 and server 121 downloads, equal numbers do
     * nothing. Failures of the version request are ignored.
     */
    override fun onIdleHandle() {
        mViewModel.getAppVersionData({ it ->
            if (it != null && !it.file_url.isNullOrEmpty()) {
                val versionCode = AppUtils.getAppVersionCode()
                var imageId: Int
                // Dialog image and button color follow the app's gray mode; color is a resolved
                // color value, while progressBarColor stays a resource id.
                var color = if (getColorIsGray()) {
                    imageId = R.drawable.ic_update_dialog_top_gray_bg
                    // 灰色
                    resources.getColor(R.color.app_color_grey)
                } else {
                    imageId = R.drawable.ic_update_dialog_top_bg
                    resources.getColor(R.color.color_primary)
                }
                var progressBarColor = if (getColorIsGray()) {
                    // 灰色
                    R.color.app_color_grey
                } else {
                    R.color.color_primary
                }
                if (versionCode < it.version_code_num) {
                    val conf = UpdateConfiguration()
                        // 是否输出调试日志
                        .setEnableLog(true)
                        // 下载完成自动跳转安装界面
                        .setJumpInstallPage(true)
                        .setDialogImage(imageId)
                        .setDialogButtonColor(color)
                        .setDialogProgressBarColor(progressBarColor)
                        .setForcedUpgrade(it.is_force)
                    // The download manager is configured with the server's version number, name,
                    // description and MD5, and the file is saved under a fixed APK name.
                    downAppManager = DownloadManager.getInstance(this)
                    downAppManager.apply {
                        setApkName("ddNews.apk")
                        setApkUrl(it.file_url)
                        setSmallIcon(R.drawable.ic_launcher)
                        setConfiguration(conf)
                        // 下载的版本号
                        setApkVersionCode(it.version_code_num)
                        // 下载的版本名称
                        setApkVersionName(it.version_code)
                        // 下载更新描述
                        setApkDescription(it.content)
                        // 下载文件的MD5
                        setApkMD5(it.file_md5)
                    }.download()
                }
            }
        }, {

        })

        mViewModel.getAd()
        mViewModel.getThemeConfig()
    }

    override fun recreate() {
        // needShowMainAd is cleared before the activity is rebuilt.
        needShowMainAd = false
        super.recreate()
    }

    override fun initViewObservable() {
        Log.e("", "加载main视图")
        // Reapplies the dark status bar after 300 ms; the coroutine runs in lifecycleScope, so it
        // is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            delay(300)
            window.setTopBarDark()
        }
    }


    private fun onBackPressedForVideo(): Boolean {
        return GSYVideoManager.backFromWindowFull(this)
    }

    /**
     * A full-screen video is exited first. Otherwise two presses within 2000 ms exit: a press at
     * 10000 ms shows the toast, a press at 11500 ms exits. The timestamp is updated on every press
     * that gets this far.
     */
    override fun onBackPressed() {
        if (onBackPressedForVideo()) return
        if (onBackPressed + 2000 > System.currentTimeMillis()) {
            super.onBackPressed()
        } else {
            toast("再按一次退出程序")
        }
        onBackPressed = System.currentTimeMillis()
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        // Only the first matching extra is acted on, in this order: loginInvalid true opens mine,
        // loginInvalid false or to_home opens home, then service hall, then at.
        if (intent.hasExtra("loginInvalid") && intent.getBooleanExtra("loginInvalid", false)) {
            mBinding.viewpager.currentItem = mineTab
        } else if (intent.hasExtra("loginInvalid") && !intent.getBooleanExtra("loginInvalid", false)) {
            mBinding.viewpager.currentItem = 0
        } else if (intent.hasExtra("to_home") && intent.getBooleanExtra("to_home", false)) {
            mBinding.viewpager.currentItem = 0

        }  else if (intent.hasExtra("toServiceHall") && intent.getBooleanExtra("toServiceHall", false)) {
            // On the channel without the at-leader tab these extras are ignored, and the early
            // return also skips pushClick for this intent.
            if (ChannelUtils.isHideAtLeader()){ return }
            // The service page is page 2 in community builds and page 3 otherwise; when that page
            // is a ServiceHomeFragment its inner item 1 is selected, while toAt selects inner item
            // 0.
            mBinding.viewpager.currentItem = if (BuildConfig.SHOW_COMMUNITY) 2 else 3
            fragments[mBinding.viewpager.currentItem].apply {
                if (this is ServiceHomeFragment){
                    this.currentSelectItem = 1
                }
            }
        } else if (intent.hasExtra("toAt") && intent.getBooleanExtra("toAt", false)) {
            if (ChannelUtils.isHideAtLeader()){ return }
            mBinding.viewpager.currentItem = 2
            fragments[mBinding.viewpager.currentItem].apply {
                if (this is ServiceHomeFragment){
                    this.currentSelectItem = 0
                }
            }
        }
        // Every intent that reaches this point is checked for a push payload.
        pushClick(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != loginInvalidReceiver && null != broadcastManager) {
            broadcastManager?.unregisterReceiver(loginInvalidReceiver!!)
        }
    }


    /**
     * Request 153 posts a location-permission event whatever its result code. Scan results,
     * request 1, are handled only when the result is OK and data is present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 153) {
            EventBus.getDefault().post(RequestLocationPermissionEvent())
        }
        if (resultCode != RESULT_OK) return
        //处理扫描结果
        if (data == null) return
        if (requestCode == 1) {
            val obj = data.getParcelableExtra<HmsScan>("SCAN_RESULT")
            if (null != obj) {
                try {
                    // A brace-wrapped scan value is read as JSON. If it holds pclogin, the URL is
                    // stored, and checkLogin either confirms the user is logged in, so the scan
                    // login runs now, or goes through loginActivityResult, whose callback resumes
                    // it. Parse errors fall through to the checks below.
                    if (!obj.getOriginalValue().isNullOrEmpty() && obj.getOriginalValue().startsWith("{") && obj.getOriginalValue().endsWith("}")) {
                        val gson = Gson()
                        val scanLoginModel =
                            gson.fromJson<ScanLoginModel>(obj.originalValue, object : TypeToken<ScanLoginModel>() {}.type)
                        if (!scanLoginModel.pclogin.isNullOrEmpty()) {
                            pcLoginUrl = scanLoginModel.pclogin
                            var isLogin = checkLogin(false, null, loginActivityResult, "")
                            if (isLogin) {
                                scanLogin(this, scanLoginModel.pclogin)
                            }
                            return
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
                // A value starting with the fixed share-page address opens the user page for its
                // target query parameter; other http or https values open in the web activity, and
                // anything else is shown as plain text.
                if (obj.originalValue.startsWith("https://static.sharehost.example/sharepage/home/index.html")) {
                    var uri = Uri.parse(obj.originalValue)
                    var uid = uri.getQueryParameter("target")
                    startUserPage(this, uid)
                    return
                }
                if (obj.originalValue.startsWith("http")) {
                    startWebActivity("", obj.originalValue)
                    return
                }
                showScanResult(this, obj.originalValue)
            }
        }
    }
}
