/*
 * Pages the quick-link entries: each adapter position is one page, and each page shows its entries
 * in a five-column grid. Every page is a nested RecyclerView with its own adapter, and a tapped
 * entry is handed to the caller's callback.
 */
package com.ralnenor.module_community.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.lib_base.ext.load
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.AtRecommendModel
import me.shouheng.utils.ktx.onDebouncedClick

/**
 * @ 栏目首页的快捷入口：每页一组入口排成 5 列，点击回调该入口
 */
class AtHomeKingKongAdapter(
    val context: Context,
    private val onClickListener: (AtRecommendModel) -> Unit,
    private val data: List<List<AtRecommendModel>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each page is a bare RecyclerView that fills its parent. For example, a page of 12
        // entries lays out as rows of 5, 5 and 2.
        val page = RecyclerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = GridLayoutManager(context, 5)
        }
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the page view.
        return object : RecyclerView.ViewHolder(page) {}
    }

    /**
     * Every bind builds a new inner adapter from a copy of that page's entries, so a recycled page
     * view never keeps the previous page's items.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as RecyclerView).adapter = getAdapter<AtRecommendModel>(R.layout.item_at_quick_link, { helper, item ->
            helper.getView<ImageView>(R.id.ivIcon).load(item.icon, R.drawable.loading)
            helper.setText(R.id.tvName, item.name)
            helper.itemView.onDebouncedClick { onClickListener(item) }
        }, data[position].toMutableList())
    }

    /**
     * One page per inner list, so an empty outer list shows no pages.
     */
    override fun getItemCount() = data.size
}
