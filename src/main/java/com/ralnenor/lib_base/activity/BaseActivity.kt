/*
 * Gives every screen one startup sequence and shared UI plumbing. onCreate first registers with
 * EventBus when the class asks for it and has subscriber methods. It then sets the status bar text
 * colour and builds the view model and binding. Finally it connects the view model's loadStatus
 * and loading LiveData to the load-state page and to a loading dialog, all before any subclass
 * hook runs. mViewModel, mBinding, mLoadService and loadingDialog are the state kept between
 * calls. onDestroy dismisses the dialog and unregisters from EventBus, and setFontTheme picks one
 * of two themes from a stored preference.
 */
package com.ralnenor.lib_base.activity

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.ralnenor.lib_base.R
import com.ralnenor.lib_base.config.ActivityConfiguration
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.setTopBarDark
import com.ralnenor.lib_base.ext.setTopBarWhite
import com.ralnenor.lib_base.loadsir.LoadingCallback
import com.ralnenor.lib_base.utils.getPreferencesBoolean
import com.ralnenor.lib_base.view.LoadingDialog
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_base.viewmodel.createViewModel
import com.ralnenor.lib_base.viewmodel.show
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/** 宋体设置的偏好键，setFontTheme 据此选主题 */
const val FONT_SONG_KEY = "font_song"

/**
 * Activity base: creates the VM type argument's view model, inflates getDataBindingConfig()'s
 * layout into mBinding (under a title bar when pageTitle() gives one), then calls initParams,
 * initView, initViewObservable and initData, and onIdleHandle once the main thread is idle.
 * setLoadSir puts a load-state page over a view; the view model's loadStatus switches it.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate before any init hook runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM
    lateinit var mBinding: DB
    /**
     * Stays null until a subclass calls setLoadSir, and loadStatus updates are dropped while it is
     * null.
     */
    var mLoadService: LoadService? = null
    val mContext get() = this
    /**
     * Created on the first showLoading call and reused after that.
     */
    private var loadingDialog: LoadingDialog? = null

    abstract fun getDataBindingConfig(): DataBindingConfig

    /** 返回 false 时子类已自行设置主题（通常通过 setFontTheme） */
    open fun isCommonTheme(): Boolean = true

    /** 非空时页面顶部显示带返回键的标题栏 */
    open fun pageTitle(): String? = null

    /** 状态栏使用深色文字 */
    open fun isDarkStatus(): Boolean = true

    open fun initParams() {}
    open fun initView() {}
    open fun initViewObservable() {}
    open fun initData() {}

    /** 页面首次空闲时调用 */
    open fun onIdleHandle() {}

    /** 错误页、网络错误页、空页面被点击 */
    open fun onRetryBtnClick() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        isCommonTheme()
        super.onCreate(savedInstanceState)
        // 声明了 useEventBus 但没有 @Subscribe 方法的页面不注册（EventBus 不接受没有订阅方法的对象）
        if (javaClass.getAnnotation(ActivityConfiguration::class.java)?.useEventBus == true &&
            javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) } &&
            !EventBus.getDefault().isRegistered(this)
        ) EventBus.getDefault().register(this)
        // Only the light status bar flag is switched, and the decor view's other system UI flags
        // are kept.
        if (isDarkStatus()) window.setTopBarDark() else window.setTopBarWhite()
        mViewModel = createViewModel(application)
        // Inflated with no parent so that the root can go either straight into setContentView or
        // below the title bar.
        mBinding = DataBindingUtil.inflate(layoutInflater, getDataBindingConfig().layout, null, false)
        // Lets LiveData bound in the layout update the views on this activity's lifecycle.
        mBinding.lifecycleOwner = this
        val title = pageTitle()
        if (title == null) {
            setContentView(mBinding.root)
        } else {
            val bar = layoutInflater.inflate(R.layout.base_layout_title_bar, null)
            bar.findViewById<TextView>(R.id.base_tv_title).text = title
            bar.findViewById<View>(R.id.base_iv_back).setOnClickListener { onBackPressed() }
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(bar)
                // Zero height with weight 1 makes the content fill whatever height the title bar
                // leaves.
                addView(mBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            })
        }
        // mLoadService is read on every update, so a load-state page created later in initView
        // still receives statuses. The observers are attached before the init hooks, so values
        // posted from initData are seen.
        mViewModel.loadStatus.observe(this) { mLoadService?.show(it) }
        mViewModel.loading.observe(this) { if (it) showLoading() else hideLoading() }
        initParams()
        initView()
        initViewObservable()
        initData()
        // Returning false removes the idle handler after its first run, so onIdleHandle fires
        // once. The isFinishing check skips it if the activity was closed during startup.
        Looper.myQueue().addIdleHandler {
            if (!isFinishing) onIdleHandle()
            false
        }
    }

    /** 在 view 处显示加载页，直到 view model 报告结果 */
    fun setLoadSir(view: View) {
        // The retry lambda forwards taps on the error or empty pages to onRetryBtnClick. The
        // loading page shows at once, so the content stays hidden until the first status arrives.
        mLoadService = LoadSir.getDefault().register(view) { onRetryBtnClick() }
            .apply { showCallback(LoadingCallback::class.java) }
    }

    /** 按宋体设置选择主题 */
    fun setFontTheme(normalTheme: Int, songTheme: Int) {
        // Has to run before the content view is created for the theme to take effect; with the
        // preference true, songTheme is applied.
        setTheme(if (getPreferencesBoolean(FONT_SONG_KEY, false)) songTheme else normalTheme)
    }

    fun showLoading() {
        // Skipped for a finishing activity, whose window may already be going away.
        if (isFinishing) return
        (loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }).show()
    }

    fun hideLoading() {
        // Does nothing if showLoading never ran.
        loadingDialog?.dismiss()
    }

    /** 更新加载弹窗的文字 */
    fun loadingTxt(text: String) {
        // Has an effect only after showLoading has created the dialog; text set before that is
        // lost.
        loadingDialog?.setText(text)
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity's window.
        loadingDialog?.dismiss()
        // Checks registration first, matching the conditional register in onCreate.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
