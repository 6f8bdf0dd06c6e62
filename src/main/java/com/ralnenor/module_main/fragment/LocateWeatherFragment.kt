/*
 * Shows one city channel's news list with a weather header at the top of the list, both keyed on
 * the ChannelItem shared with the base feed. lazyLoadData starts loading through tryToRefresh,
 * which requests the first page with the cached location and reloads the weather; tryToLoadMore
 * requests later pages the same way. Picking another area goes through
 * SelectAreaForChannelActivity with request code 100, and a new id clears the list, rewrites the
 * channel, refreshes and updates the parent HomeFragment. The header view is inflated once and
 * reused.
 */
package com.ralnenor.module_main.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.lifecycle.lifecycleScope
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.RecyclerViewDivider
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_base.utils.logError
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.SelectAreaForChannelActivity
import com.ralnenor.module_main.activity.isPersonalRecommend
import com.ralnenor.module_main.databinding.FragmentLocateWeatherBinding
import com.ralnenor.module_main.databinding.LayoutWeatherHeaderBinding
import com.ralnenor.module_main.fragment.basefeed.HomeFeedCommonFragment
import com.ralnenor.module_main.model.ChannelItem
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.utils.location.LocationCacheUtil
import com.ralnenor.module_main.utils.setCurrentSortId
import com.ralnenor.module_main.utils.setCurrentSortName
import com.ralnenor.module_main.vm.LocateWeatherVM
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.shouheng.utils.ktx.onDebouncedClick

/**
 * The city channel's feed under its weather. The city is saved and restored by hand because a
 * recreated fragment is built through the no-argument path, on the default city; it goes back into
 * the same ChannelItem, which the base class reads too.
 */
class LocateWeatherFragment(private val channel: ChannelItem = ChannelItem("1", "郑州")) :
    HomeFeedCommonFragment<LocateWeatherVM, FragmentLocateWeatherBinding>(channel) {

    /**
     * Inflated with no parent, so it starts detached; being lazy, the same view survives a rebuilt
     * fragment view, which is why it is detached before being added again.
     */
    private val headerBinding: LayoutWeatherHeaderBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_weather_header,
            null,
            false
        )
    }

    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.fragment_locate_weather)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back in onCreate.
        outState.putString("channel_uuid", channel.uuid)
        outState.putString("channel_name", channel.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // Restored before super.onCreate, so the base class sees the saved city; a missing key
            // keeps the current value.
            channel.uuid = it.getString("channel_uuid", channel.uuid)
            channel.name = it.getString("channel_name", channel.name)
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(view: View) {

        // Handed to the base class before super.initView runs.
        setViewRv(mBinding.rv)
        setViewRefresh(mBinding.refresh)
        super.initView(view)
        // 天气和切换地区在列表头里：没有新闻时空页显示在头下面，不盖住列表
        mLoadService?.showSuccess()
        // Cleared after showing success, so later null-safe calls on it do nothing and the
        // adapter's empty view is used instead.
        mLoadService = null
        mAdapter.headerWithEmptyEnable = true
        mAdapter.setEmptyView(R.layout.base_layout_empty)

        addWeatherView()
    }

    private fun addWeatherView() {

        // Sends the current city name; the reply arrives in onActivityResult under request code
        // 100.
        headerBinding.tvSwitch.onDebouncedClick {
            val intent = Intent(activity, SelectAreaForChannelActivity::class.java).apply {
                putExtra("areaName", channel.name)
            }
            startActivityForResult(intent, 100)
        }

        (headerBinding.root.parent as? ViewGroup)?.removeAllViews()

        // The detach just above keeps this from failing when the reused header still sits in an
        // earlier list.
        mAdapter.addHeaderView(headerBinding.root)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result is ignored even when the result code is OK.
        data ?: return

        //页面返回
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val name = data.getStringExtra("name") ?: ""
            val id = data.getStringExtra("id") ?: ""
            logError("LocateWeather name:$name, getId:$id")
            // Only a different id with a non-empty name switches the city; picking the current
            // city returns its own id and changes nothing.
            if (id != channel.uuid && name.isNotEmpty()) {
                // The old city's items are cleared before the channel changes, so they don't stay
                // mixed into the new list.
                mViewModel.refreshListData?.clear()
                channel.uuid = id
                channel.name = name
                tryToRefresh()
                (parentFragment as? HomeFragment)?.updateLocateChannel(name,id,true)
                setCurrentSortId(channel.uuid.toString())
                setCurrentSortName(channel.name.toString())
            }
        }
    }

    override fun reloadData() {
        super.reloadData()
        // Each reload also fetches the weather again.
        loadWeather()
    }

    private fun loadWeather() {
        mViewModel.getWeather(channel.name) {
            // A null result or one without current conditions shows the failure text instead of
            // the weather block.
            if (it?.now == null) {
                headerBinding.layoutWeather.gone()
                headerBinding.tvWeatherFail.visible()
            } else {
                headerBinding.layoutWeather.visible()
                headerBinding.tvWeatherFail.gone()
                headerBinding.tvWeather.text = it.now.text ?: ""
                // A temp of "23" shows as "23°"; a null temp shows just "°".
                headerBinding.tvTemp.text = "${it.now.temp ?: ""}°"
                headerBinding.tvWind.text = "${it.now.windDir ?: ""}${it.now.windScale ?: ""}级"

                // The drawable name comes from the mapped code: icon 305 gives "a_399_fill".
                // getIdentifier returns 0 when no such drawable exists.
                headerBinding.ivWeather.setImageResource(
                    resources.getIdentifier(
                        "a_" + weatherIcon(it.now.icon ?: 0) + "_fill",
                        "drawable",
                        context?.packageName
                    )
                )

            }
        }
    }

    override fun tryToRefresh() {
        // Without a cached location, "0" is sent for both latitude and longitude.
        val location = LocationCacheUtil.getLastLocation()
        (mViewModel).tryToRefresh(
            channel.uuid,
            location?.latitude ?: "0",
            location?.longitude ?: "0"
        )

        loadWeather()
    }

    override fun tryToLoadMore() {
        val location = LocationCacheUtil.getLastLocation()
        (mViewModel).tryToNextPage(
            channel.uuid,
            location?.latitude ?: "0",
            location?.longitude ?: "0"
        )
    }

    override fun lazyLoadData() {
        lifecycleScope.launch {
            if (!isPersonalRecommend()) {
                tryToRefresh()
            } else {
                // Refresh once, either on the location callback or after a short timeout
                var isRefreshFlag = false

                LocationCacheUtil.requestLocationWithoutPermissionRequest {
                    if (!isRefreshFlag) {
                        isRefreshFlag = true

                        tryToRefresh()
                    }
                }
                delay(200)
                if (!isRefreshFlag) {
                    isRefreshFlag = true
                    tryToRefresh()
                }
            }
        }
    }

    override fun onListItemInserted(
        totalData: ObservableList<HomeNewsBean>,
        nowData: ArrayList<HomeNewsBean>,
        isRefresh: Boolean
    ) {
        super.onListItemInserted(totalData, nowData, isRefresh)
        // Positions without a divider are applied only on a refresh, and only when the first item
        // decoration is a RecyclerViewDivider.
        val noDividerPos = (mViewModel).noDividerPos
        if (isRefresh
            && viewRv.itemDecorationCount > 0
            && viewRv.getItemDecorationAt(0) is RecyclerViewDivider
            && noDividerPos.isNotEmpty()
        ) {
            (viewRv.getItemDecorationAt(0) as RecyclerViewDivider).setNoDividerPos(
                noDividerPos
            )
        }
    }

    /**
     * Maps a weather code to the code used in the drawable name: 510 gives "509", 900 gives "100",
     * and unlisted codes such as 101 pass through as "101".
     */
    private fun weatherIcon(code: Int): String {
        return when {
            code == 154 -> "104"
            code == 300 -> "350"
            code == 305 -> "399"
            code == 310 -> "316"
            code == 315 -> "307"
            code == 351 -> "301"
            code in 501..508 -> "501"
            code in 509..515 -> "509"
            code in 800..999 -> "100"
            else -> code.toString()
        }
    }
}
