/*
 * Lists places near a given point and returns the tapped place's title to the caller. The caller
 * starts it for a result with latitude and longitude extras. Those extras become a nearby boundary
 * sent through tencentService(), and the results fill a plain list that reuses another screen's
 * list layout.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.lib_base.viewmodel.EmptyViewModel
import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.lib_network.request.simpleRequestData
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.FragmentResultAtMessageBinding
import com.ralnenor.module_main.model.LocationPoiModel
import com.ralnenor.module_main.net.tencentService

/**
 * 选择所在位置：列出定位点周边的地点，选中的地点名以 "address" 返回
 */
class SearchLocationActivity : BaseActivity<EmptyViewModel, FragmentResultAtMessageBinding>() {

    companion object {
        /**
         * Callers match this code in onActivityResult and read the address extra there.
         */
        const val REQUEST_LOCATION = 1101

        fun goLocationActivity(activity: Activity, latitude: Double, longitude: Double) =
            activity.startActivityForResult(
                Intent(activity, SearchLocationActivity::class.java)
                    .putExtra("latitude", latitude).putExtra("longitude", longitude),
                REQUEST_LOCATION
            )
    }

    private val adapter = getAdapter<LocationPoiModel>(R.layout.item_location_poi, { holder, item ->
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_address, item.address)
    })

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_result_at_message)

    override fun pageTitle() = "所在位置"

    override fun initView() {
        // The reused layout has a refresh container, and both pulls are turned off because the
        // list is loaded once.
        mBinding.refresh.setEnableRefresh(false)
        mBinding.refresh.setEnableLoadMore(false)
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            setResult(RESULT_OK, Intent().putExtra("address", adapter.data[position].title))
            finish()
        }
    }

    override fun initData() {
        // Builds the boundary from the extras with 1000 appended: 30.5 and 114.3 give
        // nearby(30.5,114.3,1000).
        val boundary = "nearby(${intent.getDoubleExtra("latitude", 0.0)},${intent.getDoubleExtra("longitude", 0.0)},1000)"
        lifecycleScope.simpleRequestData<AppListResult<LocationPoiModel>>({
            api { tencentService().searchPlace(boundary, 1, 20) }
        }) {
            when (it.requestStatus) {
                // A successful response fills the list from returnData, replacing whatever was
                // shown.
                RequestStatus.SUCCESS -> adapter.setList(it.data?.returnData)
                RequestStatus.ERROR -> toastShort(it.error?.errorMsg)
                else -> {}
            }
        }
    }
}
