/*
 * Splits leader accounts into pages. Each page is a RecyclerView built in code, and binding a page
 * gives it a new FamousListAdapter with isInCard true. The item and write callbacks stored here
 * are passed through to every page's adapter.
 */
package com.ralnenor.module_main.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.module_main.model.FamousPeopleModel

/**
 * 推荐领导分页：每页是一个 FamousListAdapter 列表，点击回调的是该项在本页中的位置
 */
class HomeViewPageFamousListAdapter(
    private val context: Context,
    private val pages: List<List<FamousPeopleModel>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClick: (Int) -> Unit = {}
    private var onWriteClick: () -> Unit = {}

    fun setOnItemClick(block: (Int) -> Unit) {
        onItemClick = block
    }

    fun setOnWriteClick(block: () -> Unit) {
        onWriteClick = block
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each page is a vertical list that fills its parent.
        val page = RecyclerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(context)
        }
        return object : RecyclerView.ViewHolder(page) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as RecyclerView).adapter = FamousListAdapter(pages[position], true).apply {
            // The lambdas read this adapter's callbacks when they run, so callbacks set after a
            // page is bound still take effect.
            setOnItemClick { onItemClick(it) }
            setOnWriteClick { onWriteClick() }
        }
    }

    /**
     * One page per sublist. Example: nine leaders grouped in threes give three pages.
     */
    override fun getItemCount() = pages.size
}
