/*
 * Binds the card of HomeKingKongModel entries. convert takes up to 32 entries, cuts them into
 * pages of eight, and shows them in one of two views of item_kingkong_card. More than eight
 * entries go to a non-looping Banner of pages with a separate HomeKingKongDrawableIndicator, while
 * eight or fewer go to a ViewPager2 with a single page. Both adapters are given onClickListener,
 * and each branch hides the views the other one uses.
 */
package com.ralnenor.module_main.adapter.provider

import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.module_community.adapter.HomeKingKongAdapter
import com.ralnenor.module_community.adapter.HomeKingKongBannerAdapter
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.OnMultiItemClick
import com.ralnenor.module_main.model.HomeKingKongModel
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.HomeNewsType
import com.ralnenor.module_main.widget.HomeKingKongDrawableIndicator
import com.youth.banner.Banner
import com.youth.banner.util.BannerUtils
import kotlin.math.min

class KingKongCardProvider(private val onClickListener:(OnMultiItemClick)->Unit) : BaseItemProvider<HomeNewsBean>() {
    override val itemViewType: Int get() {
        return HomeNewsType.KingKongCard.value
    }

    override val layoutId: Int get() {
        return R.layout.item_kingkong_card
    }

    override fun convert(helper: BaseViewHolder, item: HomeNewsBean) {
        val viewPager=helper.getView<ViewPager2>(R.id.viewPager)
        val kingKongList= arrayListOf<HomeKingKongModel>()
        val indicator=helper.getView<HomeKingKongDrawableIndicator>(R.id.indicator)
        val banner=helper.getView<Banner<List<HomeKingKongModel>, HomeKingKongBannerAdapter>>(R.id.banner)
        // 8*4 caps the card at four pages of eight, so entries past the 32nd are dropped. A null
        // list leaves kingKongList empty.
        item.kingKongList?.take(8*4)?.let { kingKongList.addAll(it) }
        // This is ceiling division: 20 entries give 20/8 = 2 with remainder 4, so 3 pages; 16
        // entries give exactly 2 pages.
        val pagerSize=if (kingKongList.size%8>0) kingKongList.size/8+1 else kingKongList.size/8
        val components= arrayListOf<List<HomeKingKongModel>>()
        if (kingKongList.size > 8){
            indicator.visible()
            banner.visible()
            viewPager.gone()
            for (i in 0 until pagerSize) {
                // Each page is a subList view of kingKongList. For 20 entries the pages span 0–8,
                // 8–16 and 16–20, and min keeps the last end within the size.
                components.add(kingKongList.subList(i * 8, min((i + 1) * 8, kingKongList.size)))
            }
            // false keeps the indicator as its own view in the layout instead of attaching it
            // inside the banner.
            banner.setIndicator(indicator,false)
            banner.setIndicatorSelectedWidth(BannerUtils.dp2px(15F))

            banner.apply {
                // false turns off the banner's infinite looping, which together with
                // isAutoLoop(false) leaves paging to the user.
                setAdapter(HomeKingKongBannerAdapter(components,onClickListener), false)
                isAutoLoop(false)
            }
        }else{
            viewPager.visible()
            banner.gone()
            indicator.gone()
            // Eight or fewer entries become a single page holding the whole list, and an empty
            // kingKongList still yields one empty page.
            components.addAll(listOf(kingKongList.subList(0, kingKongList.size)))
            viewPager.adapter= HomeKingKongAdapter(context,onClickListener,components)
        }
    }
}
