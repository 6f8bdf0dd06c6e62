/*
 * Adapts paged home quick-link data to the banner library. It delegates holder creation and
 * binding to one shared `HomeKingKongAdapter` built from the same page list.
 */
package com.ralnenor.module_community.adapter

import android.view.ViewGroup
import com.ralnenor.module_main.adapter.CommonVH
import com.ralnenor.module_main.adapter.OnMultiItemClick
import com.ralnenor.module_main.databinding.HomeKingkongTagBinding
import com.ralnenor.module_main.model.HomeKingKongModel
import com.youth.banner.adapter.BannerAdapter

/**
 * 金刚区多页轮播：每页一组入口，页面的绘制和点击与 HomeKingKongAdapter 相同
 */
class HomeKingKongBannerAdapter(
    private val pages: List<List<HomeKingKongModel>>,
    private val onClickListener: (OnMultiItemClick) -> Unit
) : BannerAdapter<List<HomeKingKongModel>, CommonVH<HomeKingkongTagBinding>>(pages) {

    /**
     * Created on the first `onCreateHolder` call and reused for every later holder; it stays null
     * until then.
     */
    private var pageAdapter: HomeKingKongAdapter? = null

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CommonVH<HomeKingkongTagBinding> =
        (pageAdapter ?: HomeKingKongAdapter(parent.context, onClickListener, pages).also { pageAdapter = it })
            .onCreateViewHolder(parent, viewType)

    override fun onBindView(holder: CommonVH<HomeKingkongTagBinding>, data: List<HomeKingKongModel>, position: Int, size: Int) {
        // Binding passes only the position, so the delegate works from its own copy of `pages` and
        // not from the `data` argument. Before any holder is created this call does nothing.
        pageAdapter?.onBindViewHolder(holder, position)
    }
}
