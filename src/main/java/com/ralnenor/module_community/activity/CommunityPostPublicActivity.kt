/*
 * The post-publishing screen. The text may be pre-filled from a topic extra. The location row
 * either requests a location or opens location search, and the chosen address comes back through
 * onActivityResult. publish sends the text and address through simpleRequestData in
 * lifecycleScope, showing the loading dialog from START to COMPLETE.
 */
package com.ralnenor.module_community.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.lib_base.viewmodel.EmptyViewModel
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.lib_network.request.simpleRequestData
import com.ralnenor.module_community.model.CommunityPostModel
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.SearchLocationActivity
import com.ralnenor.module_main.databinding.ActivityCommunityPostPublicBinding
import com.ralnenor.module_main.model.HotTopicModel
import com.ralnenor.module_main.net.communityApiService
import com.ralnenor.module_main.utils.location.LocationActivityUtil
import com.tencent.map.geolocation.TencentLocation
import me.shouheng.utils.ktx.onDebouncedClick

/**
 * 发布帖子：正文（带 topic 时以该话题开头）和所在位置。第一次点位置时先定位，定位后进入位置选择。
 */
class CommunityPostPublicActivity : BaseActivity<EmptyViewModel, ActivityCommunityPostPublicBinding>() {

    /**
     * While this is null, each tap on the location row requests a location instead of opening the
     * search.
     */
    var currentLocation: TencentLocation? = null
    val locationActivityUtil = LocationActivityUtil(this, LocationResultHandler(this))
    /**
     * Empty until a location is picked, and sent as is with the post.
     */
    private var address = ""

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_community_post_public)

    override fun pageTitle() = "发布帖子"

    /**
     * A missing or differently typed topic extra leaves the text empty. A topic puts "#title# " at
     * the start.
     */
    override fun initView() {
        (intent.getSerializableExtra("topic") as? HotTopicModel)?.let { mBinding.etContent.setText("#${it.title}# ") }
        mBinding.tvLocation.onDebouncedClick {
            val location = currentLocation
            if (location == null) locationActivityUtil.requestLocation()
            else SearchLocationActivity.goLocationActivity(this, location.latitude, location.longitude)
        }
        mBinding.tvPublish.onDebouncedClick { publish() }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the location search updates the address; a result without the
        // extra clears it to empty.
        if (requestCode == SearchLocationActivity.REQUEST_LOCATION && resultCode == RESULT_OK) {
            address = data?.getStringExtra("address") ?: ""
            mBinding.tvLocation.text = address
        }
    }

    private fun publish() {
        val content = mBinding.etContent.text.toString().trim()
        // The trimmed text must not be empty; otherwise a toast shows and no request is sent.
        if (content.isEmpty()) return toastShort("请输入内容")
        // lifecycleScope cancels the request if the activity is destroyed first.
        lifecycleScope.simpleRequestData<CommunityPostModel>({ api { communityApiService().publishPost(content, address) } }) {
            when (it.requestStatus) {
                RequestStatus.START -> showLoading()
                RequestStatus.SUCCESS -> {
                    toastShort("发布成功")
                    // COMPLETE still follows finish() in the same callback sequence, so the
                    // loading dialog is hidden either way.
                    finish()
                }
                // toastShort skips a null or empty message.
                RequestStatus.ERROR -> toastShort(it.error?.errorMsg)
                RequestStatus.COMPLETE -> hideLoading()
            }
        }
    }
}
