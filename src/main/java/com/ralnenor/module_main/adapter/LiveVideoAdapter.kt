/*
 * Drives a vertical list whose row 0 holds a nested horizontal LiveSubsAdapter over bannerList,
 * while rows 1..n show data[0..n-1]. All positions past the header are shifted by one. The nested
 * adapter and the "更多" button are wired once, when the header holder is created, and the header
 * list is pushed into subsAdapter on every bind of row 0. Both row types call the same
 * onItemClick, and setOnItemClick can replace it later.
 */
package com.ralnenor.module_main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.lib_base.ext.loadDefault
import com.ralnenor.lib_base.ext.tryGet
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.LiveDetailModel
import com.ralnenor.module_main.model.LiveDetailStatus

/**
 * 直播列表：第 0 行为直播预告（bannerList，横向，可预约，"更多"打开预告页），其后每行一个直播（data）
 */
class LiveVideoAdapter(
    private val bannerList: MutableList<LiveDetailModel>,
    private val data: List<LiveDetailModel>,
    onSubscribe: (Boolean, Int) -> Unit,
    private val onMore: () -> Unit,
    private var onItemClick: (LiveDetailModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One shared nested adapter. A banner click looks bannerList up by position, so indices must
     * match what setList last received.
     */
    private val subsAdapter = LiveSubsAdapter(onSubscribe).apply {
        // Reads the onItemClick property at click time, so a listener set later through
        // setOnItemClick also applies to banner clicks.
        setOnItemClickListener { _, _, position -> onItemClick(bannerList[position]) }
    }

    fun setOnItemClick(listener: (LiveDetailModel) -> Unit) {
        onItemClick = listener
    }

    /**
     * The header row is always counted, so an empty data list still gives one row.
     */
    override fun getItemCount() = data.size + 1

    /**
     * View type 0 is the header and 1 is a live row. onCreateViewHolder and onBindViewHolder both
     * rely on these two values.
     */
    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 0) {
            val view = inflater.inflate(R.layout.item_live_banner, parent, false)
            view.findViewById<RecyclerView>(R.id.rvSubs).apply {
                layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
                adapter = subsAdapter
            }
            view.findViewById<View>(R.id.tvMore).setOnClickListener { onMore() }
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated view.
            return object : RecyclerView.ViewHolder(view) {}
        }
        return object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_live_video, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        if (position == 0) {
            // The banner list is re-sent on every header bind, so changes to bannerList show once
            // row 0 is rebound.
            subsAdapter.setList(bannerList)
            view.visibility = if (bannerList.isEmpty()) View.GONE else View.VISIBLE
            // Besides hiding it, the height is forced to 0 so an empty header takes no space. It
            // is set back to WRAP_CONTENT because the same holder may later be rebound with
            // banners.
            view.layoutParams.height = if (bannerList.isEmpty()) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
            return
        }
        // Undoes the header offset: position 1 reads data[0].
        val item = data[position - 1]
        view.findViewById<ImageView>(R.id.ivCover).loadDefault(item.nmCoverUrls.tryGet(0), isCenterCrop = true)
        view.findViewById<TextView>(R.id.tvTitle).text = item.nmTitle
        // Any liveStatus other than the three listed shows "已结束".
        view.findViewById<TextView>(R.id.tvStatus).text = when (item.liveStatus) {
            LiveDetailStatus.LIVING_NOTICE.value -> "预告"
            LiveDetailStatus.LIVING.value -> "直播中"
            LiveDetailStatus.LIVING_PLAYBACK.value -> "回放"
            else -> "已结束"
        }
        // The count shown is the sum. For example, realOnline 10 and virtualOnline 90 show
        // "100人观看".
        view.findViewById<TextView>(R.id.tvWatchNum).text = "${item.realOnline + item.virtualOnline}人观看"
        // The listener is replaced on each bind, so it always refers to the item at this bind.
        view.setOnClickListener { onItemClick(item) }
    }
}
