/*
 * Follows the same pattern as BaseActivity, but the wiring is tied to the fragment's view
 * lifecycle. EventBus registration lasts from onCreate to onDestroy. The binding, the LiveData
 * observers and the loading dialog last only from onCreateView to onDestroyView. isFirstLoad
 * belongs to the fragment rather than to its view, so a view recreated after a back-stack return
 * gets reloadData, not lazyLoadData.
 */
package com.ralnenor.lib_base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.config.FragmentConfiguration
import com.ralnenor.lib_base.loadsir.LoadingCallback
import com.ralnenor.lib_base.view.LoadingDialog
import com.ralnenor.lib_base.viewmodel.BaseViewModel
import com.ralnenor.lib_base.viewmodel.createViewModel
import com.ralnenor.lib_base.viewmodel.show
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Fragment base: creates the VM type argument's view model, inflates getDataBindingConfig()'s
 * layout into mBinding, calls initView and initViewObservable when the view is created, then
 * lazyLoadData on the first resume and reloadData on every later one. setLoadSir puts a
 * load-state page over a view; the view model's loadStatus switches it, and a tap on an error or
 * empty page calls lazyLoadData again.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    /**
     * Assigned in onCreateView; reading it before that throws.
     */
    lateinit var mViewModel: VM
    lateinit var mBinding: DB
    var mLoadService: LoadService? = null
    /**
     * Survives view recreation, so only the first onResume after the fragment is created sees
     * true.
     */
    private var isFirstLoad = true
    /**
     * Cleared in onDestroyView so that a dialog built for a destroyed view is not reused.
     */
    private var loadingDialog: LoadingDialog? = null

    abstract fun getDataBindingConfig(): DataBindingConfig

    open fun initView(view: View) {}
    open fun initViewObservable() {}

    /** 首次显示时加载数据 */
    open fun lazyLoadData() {}

    /** 再次显示时调用 */
    open fun reloadData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 声明了 useEventBus 但没有 @Subscribe 方法的页面不注册（EventBus 不接受没有订阅方法的对象）
        if (javaClass.getAnnotation(FragmentConfiguration::class.java)?.useEventBus == true &&
            javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) } &&
            !EventBus.getDefault().isRegistered(this)
        ) EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Created here so that it exists before onViewCreated attaches its observers.
        mViewModel = createViewModel(requireActivity().application)
        // container supplies only the layout params; attach is false, so the root is added to the
        // FrameLayout below instead.
        mBinding = DataBindingUtil.inflate(inflater, getDataBindingConfig().layout, container, false)
        // viewLifecycleOwner stops binding updates once the view is destroyed, even though the
        // fragment itself lives on.
        mBinding.lifecycleOwner = viewLifecycleOwner
        // The layout root sits in a frame, so setLoadSir can wrap the root too.
        return FrameLayout(inflater.context).apply { addView(mBinding.root) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers tied to viewLifecycleOwner are removed in onDestroyView, so a recreated view
        // does not add duplicates.
        mViewModel.loadStatus.observe(viewLifecycleOwner) { mLoadService?.show(it) }
        mViewModel.loading.observe(viewLifecycleOwner) { if (it) showLoading() else hideLoading() }
        initView(view)
        initViewObservable()
    }

    override fun onResume() {
        super.onResume()
        // The first resume runs lazyLoadData; every later resume, such as returning from another
        // screen, runs reloadData.
        if (isFirstLoad) {
            isFirstLoad = false
            lazyLoadData()
        } else {
            reloadData()
        }
    }

    /** mBinding 是否已创建（视图创建之后） */
    fun mBindingIsInitialized() = ::mBinding.isInitialized

    /** 在 view 处显示加载页，直到 view model 报告结果 */
    fun setLoadSir(view: View) {
        // The loading page appears straight away, so the content stays hidden until the first
        // status arrives.
        mLoadService = LoadSir.getDefault().register(view) { lazyLoadData() }
            .apply { showCallback(LoadingCallback::class.java) }
    }

    fun showLoading() {
        // A detached fragment has no context, so the call is dropped.
        val context = context ?: return
        (loadingDialog ?: LoadingDialog(context).also { loadingDialog = it }).show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        // Set to null so the next showLoading builds a dialog for the new view.
        loadingDialog = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Checks registration first, matching the conditional register in onCreate.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
