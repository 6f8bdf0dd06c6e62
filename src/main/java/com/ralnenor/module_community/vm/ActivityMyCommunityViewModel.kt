/*
 * Serves the paged circle list for the "my community" screen and the two tabs above it, whose ids
 * "0" and "1" match the values load expects in params[0], fetched ten items per page.
 */
package com.ralnenor.module_community.vm

import android.app.Application

import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.module_community.model.CommunityListChildModel
import com.ralnenor.module_main.model.ChannelItem
import com.ralnenor.module_main.net.communityApiService
import com.ralnenor.module_main.vm.loadPage

class ActivityMyCommunityViewModel(application: Application) : BaseListViewModel<CommunityListChildModel>(application) {
    /** params[0] 为 Tab 的 id："0" 我创建的圈子，"1" 我加入的圈子 */
    override fun load(vararg params: Any) =
        loadPage { communityApiService().getCircleList(pageNum, 10, params[0] as String) }

    /**
     * Returns a new list on each call, and the add order fixes tab order: "0" first, then "1".
     */
    fun getCommunityDetailChannelData(): ArrayList<ChannelItem> { //贴吧详细 Tab Channel
        val item = arrayListOf<ChannelItem>()
        val item1 = ChannelItem("0", "我的创建")
        val item2 = ChannelItem("1", "加入的圈子")
        item.add(item1)
        item.add(item2)
        return item
    }
}
