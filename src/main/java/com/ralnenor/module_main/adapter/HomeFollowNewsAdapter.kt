/*
 * Renders the follow feed as multi-type rows, choosing each row's FollowNewsType from the item's
 * cover display mode. Taps on the listed child views go to the adapter's child-click listener.
 */
package com.ralnenor.module_main.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.FollowNewsType
import com.ralnenor.module_main.model.HomeNewsBean

class HomeFollowNewsAdapter : BaseProviderMultiAdapter<HomeNewsBean>(), LoadMoreModule {
    init {
        addChildClickViewIds(
            R.id.tvLikes, R.id.tvComment, R.id.tvShare, R.id.ivAvatar, R.id.tvAttention,
            R.id.ivBottomViewClose
        )
        addItemProvider(FollowNormalProvider())
        addItemProvider(FollowOnePicProvider())
        addItemProvider(FollowMultiplePicProvider())
        addItemProvider(FollowVideoProvider())
        addItemProvider(FollowBigImageProvider())
        addItemProvider(FollowPostProvider())
        addItemProvider(FollowPostBigImageProvider())
    }

    /**
     * A cover mode of 1, 2 or 4 maps to a one-image, big-image or three-image row. Any other
     * value, such as 0 or 3, renders as a no-image row.
     */
    override fun getItemType(data: List<HomeNewsBean>, position: Int): Int {
        return when (data[position].n_cover_show_type) {
            1 -> FollowNewsType.OneImage.type
            2 -> FollowNewsType.BigImage.type
            4 -> FollowNewsType.ThreeImage.type
            else -> FollowNewsType.NoImage.type
        }
    }
}
