/*
 * Binds the top-news card. convert shows at most the first three entries of top_list as rows of a
 * vertical RecyclerView inside the card, and each row runs its title in a HorizontalMarqueeView. A
 * tap on a row, or on the marquee's text view, hands that row's HomeNewsBean to bannerTopCallback.
 * If top_list is null or empty, convert returns before touching the view.
 */
package com.ralnenor.module_main.adapter.provider

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.HomeNewsType
import com.ralnenor.module_main.widget.HorizontalMarqueeView
import com.lxj.androidktx.core.divider

class HomeCardTopProvider(private val bannerTopCallback: (HomeNewsBean) -> Unit) : BaseItemProvider<HomeNewsBean>() {
    override val itemViewType: Int get() {
        return HomeNewsType.TopNews.value
    }

    override val layoutId: Int get() {
        return R.layout.item_card_banner_top
    }

    override fun convert(helper: BaseViewHolder, item: HomeNewsBean) {
        // take(3) caps the rows: a list of five yields its first three, and a list of two stays
        // two.
        val list = item.top_list?.take(3)
        if (list.isNullOrEmpty()) return
        helper.getView<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            divider(0, 4.dp)
            val topAdapter = getAdapter<HomeNewsBean>(
                layoutId = R.layout.item_feed_top,
                convert = { topHelper, redNewsItem ->
                    val marqueeView = topHelper.getView<HorizontalMarqueeView>(R.id.news_title)
                    marqueeView.setMarqueeTv(redNewsItem.n_title ?: "")
                    marqueeView.startAndTextAnim()
                    marqueeView.getAndTextView().setOnClickListener {
                        // The index is read from the row's adapter position when the tap happens,
                        // not at bind time. It indexes the same capped list that feeds the
                        // adapter.
                        bannerTopCallback.invoke(list[topHelper.absoluteAdapterPosition])
                    }
                },
                data = list.toMutableList()
            )
            // Taps on a row outside the marquee text arrive here. position indexes list directly
            // because the adapter data is a copy of it in the same order.
            topAdapter.setOnItemClickListener { adapter, view, position ->
                bannerTopCallback.invoke(list[position])
            }
            adapter = topAdapter
        }
    }
}
