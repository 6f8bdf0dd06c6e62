/*
 * Shows a feed for one channel, by default uuid "-2", and sends each refresh and next-page request
 * to the view model with the channel uuid and the cached location. When no location is cached,
 * latitude and longitude are each sent as "0". For the first load, a non-personal recommendation
 * refreshes at once. A personal one asks for a location and refreshes on whichever comes first,
 * the location callback or a 200 ms wait. On refresh, the view model's noDividerPos is handed to
 * the list's first item decoration before the base class inserts the items.
 */
package com.ralnenor.module_main.fragment

import androidx.databinding.ObservableList
import androidx.lifecycle.lifecycleScope
import com.ralnenor.lib_base.ext.RecyclerViewDivider
import com.ralnenor.module_main.activity.isPersonalRecommend
import com.ralnenor.module_main.fragment.basefeed.HomeFeedFragment
import com.ralnenor.module_main.model.ChannelItem
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.utils.location.LocationCacheUtil
import com.ralnenor.module_main.vm.HomeFeedViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecommendFeedFragment(
    private val channel: ChannelItem = ChannelItem("-2", "推荐")
) : HomeFeedFragment<HomeFeedViewModel>(channel) {

    override fun tryToRefresh() {
        val location = LocationCacheUtil.lastLocation
        mViewModel.tryToRefresh(
            channel.uuid,
            location?.latitude ?: "0",
            location?.longitude ?: "0"
        )
    }

    override fun tryToLoadMore() {
        val location = LocationCacheUtil.lastLocation
        mViewModel.tryToNextPage(
            channel.uuid,
            location?.latitude ?: "0",
            location?.longitude ?: "0"
        )
    }

    override fun lazyLoadData() {
        lifecycleScope.launch {
            val isPersonal = isPersonalRecommend()
            if (!isPersonal) {
                tryToRefresh()
                return@launch
            }
            // Refresh once: either when the location arrives or after a short timeout
            var isRefreshFlag = false
            LocationCacheUtil.requestLocationWithoutPermissionRequest {
                if (!isRefreshFlag) {
                    isRefreshFlag = true
                    tryToRefresh()
                }
            }
            // If no location callback has arrived within 200 ms, this refreshes with whatever
            // lastLocation holds, possibly null, which gives "0","0". A later callback then sees
            // the flag and is ignored.
            delay(200)
            if (!isRefreshFlag) {
                isRefreshFlag = true
                tryToRefresh()
            }
        }
    }

    override fun onListItemInserted(
        totalData: ObservableList<HomeNewsBean>,
        nowData: ArrayList<HomeNewsBean>,
        isRefresh: Boolean
    ) {
        // The divider positions are only updated on refresh, and only when decoration 0 is a
        // RecyclerViewDivider and the view model has positions to give. Load-more pages leave the
        // divider as it is.
        if (isRefresh && viewRv.itemDecorationCount > 0 && viewRv.getItemDecorationAt(0) is RecyclerViewDivider && mViewModel.noDividerPos.isNotEmpty()) {
            (viewRv.getItemDecorationAt(0) as RecyclerViewDivider).setNoDividerPos(
                mViewModel.noDividerPos
            )
        }
        super.onListItemInserted(totalData, nowData, isRefresh)
    }

}
