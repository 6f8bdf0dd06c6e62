/*
 * A home-feed fragment loads one channel's news. It sends the channel uuid and the last cached
 * coordinates to the view model, both for refresh and for the next page. When personal recommend
 * is off, lazy load refreshes at once. When it is on, the fragment asks for a location without a
 * permission prompt and refreshes on whichever comes first: the location callback or a 200 ms
 * delay. After each refresh, positions from the view model go to the list's first divider
 * decoration.
 */
package com.ralnenor.module_main.fragment

import android.os.Bundle
import androidx.databinding.ObservableList
import androidx.lifecycle.lifecycleScope
import com.ralnenor.lib_base.ext.RecyclerViewDivider
import com.ralnenor.module_main.MainActivity
import com.ralnenor.module_main.activity.isPersonalRecommend
import com.ralnenor.module_main.fragment.basefeed.HomeFeedFragment
import com.ralnenor.module_main.model.ChannelItem
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.utils.location.LocationActivityUtil
import com.ralnenor.module_main.utils.location.LocationCacheUtil
import com.ralnenor.module_main.vm.HomeFeedViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A channel's feed. The channel uuid is saved and restored by hand because a recreated fragment is
 * built through the no-argument path, on the recommend channel; it goes back into the same
 * ChannelItem, which the base class reads too.
 */
class NormalFeedFragment(private val channel: ChannelItem = ChannelItem("-2", "推荐")) : HomeFeedFragment<HomeFeedViewModel>(channel){

    private var locationActivityUtil: LocationActivityUtil<MainActivity>? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("channel_uuid", channel.uuid)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate so the base class already sees the restored uuid.
        // getString falls back to the current uuid when the key is absent.
        savedInstanceState?.let { channel.uuid = it.getString("channel_uuid", channel.uuid) }
        super.onCreate(savedInstanceState)
    }

    override fun tryToRefresh() {
        // When lastLocation is null, "0" is sent for both latitude and longitude. Paging uses the
        // same fallback.
        LocationCacheUtil.lastLocation.let { location ->
            mViewModel.tryToRefresh(
                channel.uuid,
                location?.latitude ?: "0",
                location?.longitude ?: "0"
            )
        }
    }

    override fun tryToLoadMore() {
        LocationCacheUtil.lastLocation.let { location ->
            mViewModel.tryToNextPage(
                channel.uuid,
                location?.latitude ?: "0",
                location?.longitude ?: "0"
            )
        }
    }


    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        lifecycleScope.launch {
            if (!isPersonalRecommend()) {
                tryToRefresh()
                return@launch
            }

            // 定位回调与延迟到期谁先到，谁触发唯一一次刷新
            var isRefreshFlag = false
            LocationCacheUtil.requestLocationWithoutPermissionRequest {
                if (!isRefreshFlag) {
                    isRefreshFlag = true
                    tryToRefresh()
                }
            }
            // If no location arrives within 200 ms, the refresh uses whatever lastLocation holds
            // then, possibly "0" coordinates. A later callback sees the flag set and does nothing.
            delay(200) // 延迟200ms
            if (!isRefreshFlag) {
                isRefreshFlag = true
                tryToRefresh()
            }
        }
    }

    override fun onListItemInserted(
        totalData: ObservableList<HomeNewsBean>,
        nowData: java.util.ArrayList<HomeNewsBean>,
        isRefresh: Boolean
    ) {
        super.onListItemInserted(totalData, nowData, isRefresh)
        // Positions are only pushed when this is a refresh, decoration 0 is a RecyclerViewDivider
        // and the view model has positions. Otherwise the divider keeps its earlier set.
        if (isRefresh && viewRv.itemDecorationCount > 0 &&
            viewRv.getItemDecorationAt(0) is RecyclerViewDivider &&
            mViewModel.noDividerPos.isNotEmpty()
        ) {
            (viewRv.getItemDecorationAt(0) as RecyclerViewDivider).setNoDividerPos(mViewModel.noDividerPos)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        locationActivityUtil?.destroy()
    }

}
