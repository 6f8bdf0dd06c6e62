/*
 * Binds the quick-news card. convert loads the first cover URL into ivCover and fills a vertical
 * Banner with the item's quickNewsData through QuickNewsBannerAdapter. Because user input is
 * switched off, the Banner cannot be dragged between pages. Tapping a page sends an
 * OnMultiItemClick carrying CLICK_QUICK_NEWS and that page's linkUrl to the optional
 * onClickListener; with no listener the tap does nothing.
 */
package com.ralnenor.module_main.adapter.provider

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.tryGet
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.OnMultiItemClick
import com.ralnenor.module_main.adapter.QuickNewsBannerAdapter
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.HomeNewsType
import com.ralnenor.module_main.model.QuickNewsModel
import com.youth.banner.Banner

class HomeCardQuickNewsProvider(private val onClickListener: ((OnMultiItemClick) -> Unit)? = null) : BaseItemProvider<HomeNewsBean>() {
    override val itemViewType: Int get() {
        return HomeNewsType.HOME_QUICK_NEWS.value
    }

    override val layoutId: Int get() {
        return R.layout.item_card_home_quick_news
    }

    override fun convert(helper: BaseViewHolder, item: HomeNewsBean) {
        helper.getView<ImageView>(R.id.ivCover).apply {
            // Index 0 of n_cover_url is read through tryGet, and ic_home_quick_news stands in both
            // while loading and on error.
            load(
                picUrl = item.n_cover_url.tryGet(0),
                loadPlaceHolder = R.drawable.ic_home_quick_news,
                errorPlaceHolder = R.drawable.ic_home_quick_news
            )
        }
        helper.getView<Banner<QuickNewsModel, QuickNewsBannerAdapter>>(R.id.banner).apply {
            // A null quickNewsData becomes an empty list, so the adapter is replaced on every bind
            // and a recycled card never keeps the previous item's headlines.
            setAdapter(QuickNewsBannerAdapter(data = item.quickNewsData ?: listOf()))
            setOrientation(Banner.VERTICAL)
            setUserInputEnabled(false)
            setOnBannerListener { data, position ->
                onClickListener?.invoke(
                    OnMultiItemClick(
                        clickType = CLICK_QUICK_NEWS,
                        jumpUrl = data.linkUrl,
                    )
                )

            }
        }
    }
}
