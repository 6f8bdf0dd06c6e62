/*
 * Lets the user pick an area for a channel and returns its id and name to the caller as the
 * activity result. On start it shows a placeholder, asks the location helper for the current city,
 * restores the recently picked areas from preferences into a three-column grid, and loads the full
 * area list through the view model. A pick from either list goes through setResult, which moves
 * the pick to the front of the recent list, saves at most three entries and finishes. finish
 * releases the location helper.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.utils.getPreferencesString
import com.ralnenor.lib_base.utils.putPreferencesStringCommit
import com.ralnenor.lib_base.view.GridSpacingItemDecoration
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivitySelectAreaForChannelBinding
import com.ralnenor.module_main.model.RecommendChannelAreaModel
import com.ralnenor.module_main.model.RegionModel
import com.ralnenor.module_main.utils.location.LocationActivityUtil
import com.ralnenor.module_main.utils.location.requestSingleLocation
import com.ralnenor.module_main.vm.SelectAreaViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.map.geolocation.TencentLocation
import me.shouheng.utils.ktx.gone
import me.shouheng.utils.ktx.onDebouncedClick

class SelectAreaForChannelActivity :
    BaseActivity<SelectAreaViewModel, ActivitySelectAreaForChannelBinding>() {

    private var selectRegion: RegionModel?=null
    private var recentAreaList = arrayListOf<RecommendChannelAreaModel>()
    private var address: String = ""
    private val childTopicTitle = arrayListOf<String>()
    /**
     * When a location arrives, the callback sends it to setCurrentCity, which updates the city
     * label.
     */
    private val locationActivityUtil = LocationActivityUtil(this){ setCurrentCity(it) }
    private var location :TencentLocation?=null

    override fun pageTitle(): String = "切换地区"

    /**
     * The location is stored even when it is null. A null city falls back to 郑州, and so does a
     * blank one. A trailing 市 is dropped, so "郑州市" is shown as "郑州".
     */
    private fun setCurrentCity(location: TencentLocation?){
            this.location = location
        var city = (location?.city ?: "郑州")
        if (city.trim().isEmpty()) {
            mBinding.tvLocation.text = "郑州"
        } else {
            if (city.endsWith("市"))
                city = city.substringBeforeLast("市")

            mBinding.tvLocation.text = city
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_select_area_for_channel)
    }

    override fun initView() {
        setLoadSir(mBinding.rlContent)
        mBinding.tvLocation.text = "正在获取定位..."
        locationActivityUtil.requestLocation()
        val selectArea = intent.getStringExtra("areaName")
        mBinding.tvSelectArea.text = "当前选择位置 $selectArea"
        // The TypeToken keeps the generic element type, so Gson builds RecommendChannelAreaModel
        // items instead of untyped maps.
        val typeToken = object : TypeToken<java.util.ArrayList<RecommendChannelAreaModel>>() {}.type
        val recentAreaStr = getPreferencesString("recentClickArea", "")
        // A missing or empty preference keeps the empty list, which hides the recent section
        // below.
        if (!recentAreaStr.isNullOrEmpty()) {

            recentAreaList = Gson().fromJson(recentAreaStr, typeToken)
        }
        val layoutManager = GridLayoutManager(this, 3)
        mBinding.rvRecent.layoutManager = layoutManager
        // The adapter gets the same list instance that setResult later changes.
        val adapterRecent = RecentAreaAdapter(this, recentAreaList) {
            setResult(it)
        }
        mBinding.rvRecent.adapter = adapterRecent
        mBinding.rvRecent.addItemDecoration(GridSpacingItemDecoration(3, 3.dp, false))
        if (recentAreaList.isEmpty()) {
            mBinding.rvRecent.gone()
            mBinding.tvRecentTitle.gone()
        }
    }


    override fun finish() {
        // The helper is destroyed before super.finish, so it is released whenever the activity
        // finishes itself, including through setResult.
        locationActivityUtil.destroy()
        super.finish()
    }


    override fun initData() {
        childTopicTitle.clear()
        // A null list leaves recyclerView without an adapter.
        mViewModel.getChannelList {
            it?.let {
                val areaAdapter = AreaAdapter(this, it) {
                    setResult(it)

                }
                mBinding.recyclerView.adapter = areaAdapter
            }
        }

    }


    override fun initViewObservable() {
        mBinding.tvLocation.onDebouncedClick {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A result without data is ignored, even for request 153.
                data ?: return
                when (requestCode) {
                    153 -> {
                        requestSingleLocation(this) {
                            setCurrentCity(it)
                        }
                    }
                }
            }
        }
    }

    fun setResult(model: RecommendChannelAreaModel) {
        val i = Intent()
        i.putExtra("id", model.id)
        i.putExtra("name", model.name)
        setResult(Activity.RESULT_OK, i)
        // If the id appears more than once, only its last match is removed. Example: [A,B,C] with
        // B picked gives [B,A,C].
        var deleteIndex = -1
        recentAreaList.forEachIndexed { index, recommendChannelAreaModel ->
            if (recommendChannelAreaModel.id == model.id) {
                deleteIndex = index
            }
        }
        if (deleteIndex != -1) {
            recentAreaList.removeAt(deleteIndex)
        }
        recentAreaList.add(0, model)
        // Only the first three are saved. Example: [A,B,C] with D picked becomes [D,A,B,C], and
        // [D,A,B] is stored.
        val toJson = Gson().toJson(
            if (recentAreaList.size > 3) recentAreaList.subList(0, 3) else recentAreaList
        )
        // The commit writes the list synchronously, before finish runs.
        putPreferencesStringCommit("recentClickArea", toJson)
        finish()
    }

}
