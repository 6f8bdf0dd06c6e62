/*
 * Hosts a two-page ViewPager with custom tab labels, and shows the search and more buttons only
 * while the first page is visible. initView starts two view-model loads whose callbacks can arrive
 * in either order. The series load sets currentSeriesId and builds the tabs, and the share load
 * stores mShareData. Each callback then tries getAtShareParams, which needs both results before it
 * can build share parameters. Once built, those parameters are cached in mAtShareParams and
 * control whether the more button is shown and what it shares.
 */
package com.ralnenor.module_main.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.sharesdk.framework.Platform
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.fragment.BaseFragment
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.parseLoginResult
import com.ralnenor.module_main.activity.startAtSearchActivity
import com.ralnenor.module_main.activity.writeAtSeries
import com.ralnenor.module_main.adapter.NormalFragmentAdapter
import com.ralnenor.module_main.databinding.FragmentServiceHomeBinding
import com.ralnenor.module_main.model.AllSeriesShareModel
import com.ralnenor.module_main.model.AtSeriesModel
import com.ralnenor.module_main.utils.share.basicShare
import com.ralnenor.module_main.vm.AtHomeVM
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import me.shouheng.utils.ktx.gone
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.toast
import me.shouheng.utils.ktx.visible

class ServiceHomeFragment : BaseFragment<AtHomeVM, FragmentServiceHomeBinding>(){

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_service_home,)
    }
    /**
     * Selected page index. The setter also moves the ViewPager, so it may only be assigned after
     * mBinding exists. setTabView reads it to decide which custom tab starts with its selected
     * look.
     */
    var currentSelectItem:Int =0
    set(value){
        field=value
        mBinding.viewPager.currentItem = value
    }

    lateinit var loginActivityResult: ActivityResultLauncher<Intent>
    /**
     * Assigned only in getAtShareParams, so the first successful build is kept and returned by
     * every later call.
     */
    private var mAtShareParams: Platform.ShareParams? =null
    private var mShareData: List<AllSeriesShareModel>? = null

    /**
     * Two fixed pages whose order matches the two titles in setTabView. Index 0 is the page that
     * shows search and share.
     */
    private val fragments = arrayListOf<Fragment>(
        AtHomeFragment(),
        ServiceHallFragment(),
    )

    var currentSeriesId =""
    /**
     * Returns the cached params if present. Otherwise it needs a non-empty currentSeriesId and a
     * share entry whose seriesId equals it, with a non-empty url and title. Example: with
     * currentSeriesId "7" and entries for "3" and "7", the "7" entry is picked. If that entry's
     * title is empty, null is returned and nothing is cached, so a later call can try again.
     */
    private fun getAtShareParams(shareData:List<AllSeriesShareModel>?):Platform.ShareParams?{
        if (mAtShareParams!=null){
            return mAtShareParams
        }else{
            if (currentSeriesId.isEmpty()){
                return null
            }else{
                if (!shareData.isNullOrEmpty()){
                    val item = shareData.firstOrNull {
                        currentSeriesId == it.seriesId
                    }
                    if (item!=null){
                        if (item.shareInfo?.url.isNullOrEmpty()||item.shareInfo?.title.isNullOrEmpty()){
                            return null
                        }else{
                             val params = Platform.ShareParams()
                            params.title = item.shareInfo?.title
                            params.imageUrl = item.shareInfo?.icon
                            params.text = item.shareInfo?.des
                            params.url = item.shareInfo?.url
                            mAtShareParams = params
                            return params
                        }
                    }else{
                        return null
                    }
                }else{
                    return null
                }
            }
        }
    }

    override fun initView(view: View) {

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarView(mBinding.viewStatus)
            .init()

        // setTabView sets currentSeriesId, so params can be built here only if the share data
        // arrived first. The error callback does nothing.
        mViewModel.loadAllSeries({
            setTabView(it)
            if (getAtShareParams(mShareData)!=null && mBinding.viewPager.currentItem==0){
                mBinding.ivMore.visibility = View.VISIBLE
            }
        }, { })

        // Covers the other arrival order: if the series id is already set, this share data
        // completes the params. The more button appears only while page 0 is current.
        mViewModel.loadShareData {
            mShareData = it
            if (getAtShareParams(it)!=null){
                if (mBinding.viewPager.currentItem==0){
                    mBinding.ivMore.visibility = View.VISIBLE
                }
            }
        }

        // For a result that carries data, parseLoginResult checks it against the result code, and
        // its callback writes the current series, passing this same launcher on.
        loginActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.apply {
                parseLoginResult(this,it.resultCode){
                    writeAtSeries(requireActivity(),currentSeriesId,loginActivityResult)
                }
            }
        }

        // Removing the listener first keeps a repeated initView from attaching it twice.
        mBinding.tabLayout.removeOnTabSelectedListener(onTabSelect)
        mBinding.tabLayout.addOnTabSelectedListener(onTabSelect)

    }
    // 切换标签时切换自定义标签视图的选中/未选中文字
    private val onTabSelect = object : TabLayout.OnTabSelectedListener {
        // Both TextViews come from the custom tab layout inflated in setTabView. Tabs without a
        // custom view are skipped.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.customView?.let {
                it.findViewById<TextView>(R.id.tvSelect).visibility = View.VISIBLE
                it.findViewById<TextView>(R.id.tvUnselect).visibility = View.INVISIBLE
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.let {
                it.findViewById<TextView>(R.id.tvSelect).visibility = View.INVISIBLE
                it.findViewById<TextView>(R.id.tvUnselect).visibility = View.VISIBLE
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    override fun initViewObservable() {
        // Does nothing until share params have been built.
        mBinding.ivMore.onDebouncedClick {
            mAtShareParams?.let {
                requireActivity().basicShare(it)
            }
        }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) { }

            // Page 0 shows search, and shows more only if share params exist. Every other page
            // hides both buttons.
            override fun onPageSelected(position: Int) {
                if (position==0){
                    mBinding.ivSearch.visible()
                    mBinding.ivMore.visibility = if (mAtShareParams==null){View.GONE}else{View.VISIBLE}
                }else{
                    mBinding.ivSearch.gone()
                    mBinding.ivMore.gone()
                }
            }

        })

        mBinding.ivSearch.onDebouncedClick {
            requireActivity().startAtSearchActivity(1,currentSeriesId)
        }
    }


    /**
     * Rebuilds the adapter and tabs for a series. A missing or empty seriesId shows a toast and
     * leaves currentSeriesId and the pager unchanged.
     */
    private fun setTabView(data: AtSeriesModel?) {
        if (data?.seriesId.isNullOrEmpty()){
            toast("获取当前系列id出错")
            return
        }
        val titles = arrayListOf(resources.getString(R.string.main_menu_three),"服务")
        // Any adapter from an earlier call is cleared before it is replaced.
        val oldAdapter = mBinding.viewPager.adapter as NormalFragmentAdapter?
        if (oldAdapter!=null){
            oldAdapter.clear(mBinding.viewPager)
        }
        currentSeriesId = data?.seriesId ?: ""
        mBinding.viewPager.adapter = NormalFragmentAdapter(childFragmentManager, fragments, titles)
        // The tabs are created from the adapter, and then each one gets a custom view with the
        // same title in both TextViews.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager,true)

        val tabCount = mBinding.tabLayout.tabCount

        for (i in 0 until tabCount) {
            val view = LayoutInflater.from(context).inflate(
                R.layout.tablayout_community_custom_text,
                mBinding.tabLayout,
                false
            )
            val tvSelect = view.findViewById<TextView>(R.id.tvSelect)
            val tvUnselect = view.findViewById<TextView>(R.id.tvUnselect)
            tvSelect.text = titles[i]
            tvUnselect.text = titles[i]
            // Only the tab at currentSelectItem is switched to its selected look here. Later
            // switches go through onTabSelect.
            if (i == currentSelectItem) {
                tvSelect.visibility = View.VISIBLE
                tvUnselect.visibility = View.INVISIBLE
            }
            mBinding.tabLayout.getTabAt(i)?.customView = view
        }
        mBinding.viewPager.currentItem = currentSelectItem
    }
}
