package com.ralnenor.module_main.activity

import android.view.View
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.FileUtils
import com.igexin.sdk.PushManager
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.module_main.R
import com.ralnenor.module_main.config.PRIVACY_POLICY_URL
import com.ralnenor.module_main.databinding.ActivitySettingBinding
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.manager.invalidLoginInfo
import com.ralnenor.module_main.manager.isLogin
import com.ralnenor.module_main.vm.MainViewModel
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.start
import me.shouheng.utils.ktx.toast

/**
 * 设置：消息推送、账号设置、个性化推荐、清除缓存、字体、检查更新、隐私政策和退出登录
 */
class SettingActivity : BaseActivity<MainViewModel, ActivitySettingBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_setting)

    override fun initView() {
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        // 兴趣标签、支付管理、意见反馈、关于我们的页面不在本应用中
        gone(mBinding.tvInterest, mBinding.tvPayManager, mBinding.tvFeedback, mBinding.tvAbout)
        mBinding.switchPush.isChecked = PushManager.getInstance().isPushTurnedOn(this)
        mBinding.switchPersonalRecommend.isChecked = isPersonalRecommend()
        mBinding.tvCacheSize.text = FileUtils.getSize(cacheDir)
        mBinding.tvVersion.text = "V${AppUtils.getAppVersionName()}"
    }

    override fun onResume() {
        super.onResume()
        mBinding.tvLogout.visibility = if (isLogin()) View.VISIBLE else View.GONE
    }

    override fun initViewObservable() {
        mBinding.switchPush.setOnCheckedChangeListener { _, on ->
            if (on) PushManager.getInstance().turnOnPush(this) else PushManager.getInstance().turnOffPush(this)
        }
        mBinding.switchPersonalRecommend.setOnCheckedChangeListener { _, on -> setPersonalRecommend(on) }
        mBinding.tvAccountSetting.onDebouncedClick { if (checkLogin()) start(AccountSettingActivity::class.java) }
        mBinding.tvClearCache.onDebouncedClick {
            CleanUtils.cleanInternalCache()
            mBinding.tvCacheSize.text = FileUtils.getSize(cacheDir)
            toast("缓存已清除")
        }
        mBinding.tvFontSet.onDebouncedClick { start(SetTextSizeActivity::class.java) }
        mBinding.tvCheckVersion.onDebouncedClick { checkVersion() }
        mBinding.tvPrivacy.onDebouncedClick { startWebActivity("隐私政策", PRIVACY_POLICY_URL) }
        mBinding.tvLogout.onDebouncedClick {
            invalidLoginInfo()
            finish()
        }
    }

    /** 与首页启动时相同的更新检查：服务端版本更高且有安装包时下载 */
    private fun checkVersion() = mViewModel.getAppVersionData({
        if (it == null || it.file_url.isNullOrEmpty() || AppUtils.getAppVersionCode() >= it.version_code_num) {
            toast("已是最新版本")
            return@getAppVersionData
        }
        DownloadManager.getInstance(this).apply {
            setApkName("ddNews.apk")
            setApkUrl(it.file_url)
            setSmallIcon(R.drawable.ic_launcher)
            setConfiguration(UpdateConfiguration().setForcedUpgrade(it.is_force))
            setApkVersionCode(it.version_code_num)
            setApkVersionName(it.version_code)
            setApkDescription(it.content)
            setApkMD5(it.file_md5)
        }.download()
        toast("正在下载新版本")
    }, { toast(it) })
}
