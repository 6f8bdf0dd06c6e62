package com.ralnenor.module_community.vm

import android.app.Application

import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.module_community.model.CommunityListChildModel
import com.ralnenor.module_main.model.ChannelItem

/**
 * List view model for the user's own communities.
 */
class ActivityMyCommunityViewModel(application: Application) : BaseListViewModel<CommunityListChildModel>(application) {
    override fun load(vararg params: Any) {

    }

    /**
     * Returns a fresh list on each call; tab order follows insertion order, with ids "0" and "1"
     * matching the list positions.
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
