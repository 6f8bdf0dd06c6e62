/*
 * Renders the banner card of the home feed. For an item whose type matches HomeNewsType.Banner,
 * convert hands the item's banner_list to the Banner view in item_card_pic_banner, adds a page
 * indicator, and passes the BannerOne of a tapped page to bannerCallBack. The nested
 * HomeBannerAdapter inflates one item_home_news_banner page for each BannerOne and fills its
 * image, title and topic badge. When banner_list is null, convert leaves the Banner untouched, so
 * a recycled view keeps whatever it showed before.
 */
package com.ralnenor.module_main.adapter.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.load
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.NewsBannerAdapter
import com.ralnenor.module_main.adapter.NewsBannerHolder
import com.ralnenor.module_main.model.BannerOne
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.HomeNewsType
import com.ralnenor.module_main.widget.CustomDrawableIndicator
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator

/**
 * bannerCallBack receives only the BannerOne bound to the tapped page; the page position from the
 * banner listener is not passed on.
 */
class HomeCardBannerProvider(private val bannerCallBack: (BannerOne) -> Unit) : BaseItemProvider<HomeNewsBean>() {
    override val itemViewType: Int get() {
        return HomeNewsType.Banner.value
    }

    override val layoutId: Int get() {
        return R.layout.item_card_pic_banner
    }

    override fun convert(helper: BaseViewHolder, item: HomeNewsBean) {
        item.banner_list?.let {
            helper.getView<Banner<BannerOne, NewsBannerAdapter>>(R.id.banner).apply {
                setAdapter(NewsBannerAdapter(mList = it))
                setIndicator(
                    CustomDrawableIndicator(
                        context = this@HomeCardBannerProvider.context,
                        normalDrawable = R.drawable.home_banner_unselect_indicator_icon,
                        selectDrawable = R.drawable.home_banner_select_indicator_icon
                    )
                )
                setOnBannerListener { data, position ->
                    bannerCallBack(data)
                }
            }
        }
        item.banner_list?.let {
            helper.getView<Banner<BannerOne, HomeBannerAdapter>>(R.id.banner).apply {
                setAdapter(HomeBannerAdapter(mList = it))
                setIndicator(RectangleIndicator(this@HomeCardBannerProvider.context))
                setOnBannerListener { data, position ->
                    bannerCallBack(data)
                }
            }
        }

    }

    /**
     * defaultImg falls back to the 16:9 loading drawable, and onBindView passes it to load in both
     * placeholder slots.
     */
    class HomeBannerAdapter constructor(
        mList: List<BannerOne>,
        private val defaultImg: Int = R.drawable.ic_loading_big_16_9
    ) : BannerAdapter<BannerOne, NewsBannerHolder>(mList) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): NewsBannerHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_news_banner, parent, false)
            return NewsBannerHolder(itemView)
        }

        override fun onBindView(
            holder: NewsBannerHolder,
            data: BannerOne,
            position: Int,
            size: Int
        ) {
            holder.imageView.load(data.b_imgs, defaultImg, defaultImg, false, false)
            holder.titleText.text = data.b_name
            // The topic badge shows only when b_type equals 4. Every other value, including an
            // unknown one, sets it to GONE so it takes no space in the page layout.
            holder.topicImage.visibility = if (data.b_type == 4) View.VISIBLE else View.GONE
        }
    }
}
