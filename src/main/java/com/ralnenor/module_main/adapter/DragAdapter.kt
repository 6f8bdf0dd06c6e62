/*
 * Backs a grid of channel tiles with a BaseAdapter that supports deleting and drag-reordering
 * items in a mutable channel list. Each getView call rebuilds the tile from several flags.
 * removePosition blanks a tile about to be deleted, isChanged with holdPosition blanks the drop
 * tile for one render, isVisible hides the last tile, and isEdit shows delete icons. Deletion is
 * expected to run setRemove and then remove, and each drag step calls exchange. Each of these ends
 * in notifyDataSetChanged, so the grid redraws from the new state.
 */
package com.ralnenor.module_main.adapter

import android.content.Context
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.ChannelItem

class DragAdapter(
    private val context: Context,
    var channelList: MutableList<ChannelItem>,
    @DrawableRes private val editResource: Int = R.drawable.icon_close_32,
    private val selectId: String = "",
    private val getSelectPos: (index: Int) -> Unit = {}
) : BaseAdapter() {
    /** 是否可见  */
    var isVisible = true
    /** 要删除的position */
    private var removePosition = -1
    /**  是否改变  */
    private var isChanged = false    // 是否改变
    // Set by exchange to the drop index and read in getView.
    private var holdPosition = 0 // 手指触摸点所在的Item
    /**  是否显示拖放的Item  */
    private var isItemShow = false
    /**  是否在编辑模式  */
    var isEdit = false

    override fun getCount(): Int {
        return channelList.size
    }

    override fun getItem(position: Int): ChannelItem {
        return channelList[position]
    }

    // Ids are positions, so they change whenever items are moved or removed.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    var onItemEditListener: ((Int) -> Unit)? = null
    override fun getView(position: Int, convertView: View?, parent: ViewGroup)
            : View {
        val view: View = LayoutInflater.from(context).inflate(R.layout.subscribe_category_item, null)
        val status: TextView = view.findViewById(R.id.text_item)
        val sub: ImageView = view.findViewById(R.id.icon_new) // 删除按钮
        val channel: ChannelItem = getItem(position)
        sub.setImageResource(editResource)
        status.text = channel.name
        // Names longer than four characters use 10dp text and others use 13dp, so a five-character
        // name gets 10dp.
        status.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (channel.name.length > 4) 10f else 13f)
        status.visibility = View.VISIBLE
        // Channels whose canEdit is false are disabled and greyed; the selected-channel colour
        // below overrides either text colour.
        if (channel.canEdit()) {
            status.setTextColor(context.resources.getColor(R.color.common_333))
            status.setBackgroundResource(R.drawable.bg_eeeeee_r4)
        } else {
            status.isEnabled = false
            status.setTextColor(context.resources.getColor(R.color.common_ccc))
            status.setBackgroundResource(R.drawable.bg_f5f5f5_r4)
        }
        if (channel.uuid == selectId) {
            // getSelectPos fires every time the matching row is rendered, not just once.
            getSelectPos(position)
            status.setTextColor(context.resources.getColor(R.color.color_primary))
        }
        // Right after exchange, the tile at the drop index renders blank and selected unless
        // setShowDropItem(true) was called. Clearing isChanged here limits this to the first such
        // render.
        if (isChanged && position == holdPosition && !isItemShow) {
            status.text = ""
            status.isSelected = true
            status.isEnabled = true
            isChanged = false
        }
        if (removePosition == position) {
            status.text = ""
        }
        // Delete icons show only in edit mode and only on editable channels; the click forwards
        // the row position to onItemEditListener.
        if (isEdit && channel.canEdit()) {
            sub.visibility = View.VISIBLE
        } else {
            sub.visibility = View.GONE
        }
        sub.setOnClickListener {
            onItemEditListener?.invoke(position)
        }
        // When isVisible is false, the last tile keeps its place in the layout but is drawn
        // invisible.
        if (!isVisible && position == channelList.size - 1) {
            status.text = ""
            status.visibility = View.INVISIBLE
            sub.visibility = View.INVISIBLE
            status.isSelected = true
            status.isEnabled = true
        }
        return view
    }

    /** 添加频道列表  */
    fun addItem(channel: ChannelItem) {
        channelList.add(channel)
        notifyDataSetChanged()
    }

    /**  设置删除的position  */
    fun setRemove(position: Int) {
        removePosition = position
        notifyDataSetChanged()
    }

    /**  删除频道列表  */
    fun remove() {
        Log.i(
            "test", "remove_data---->remove_position:" + removePosition + "   channelList.size:"
                    + channelList.size
        )
        // Precondition: setRemove must have set a valid index. The marker then resets to -1 so
        // that no tile stays blank.
        channelList.removeAt(removePosition)
        removePosition = -1
        notifyDataSetChanged()
    }

    fun removeAt(position: Int): ChannelItem {
        // Unlike remove, this needs no prior setRemove and returns the removed channel.
        val item = channelList.removeAt(position)
        notifyDataSetChanged()
        return item
    }

    /** 拖动变更频道排序 */
    fun exchange(dragPostion: Int, dropPostion: Int) {
        holdPosition = dropPostion
        val startItem: ChannelItem = getItem(dragPostion)
        Log.d(TAG, "startPostion=$dragPostion;endPosition=$dropPostion")
        // Moving forward inserts a copy after the target and then removes the original: [A,B,C,D]
        // with drag 0 and drop 2 becomes [A,B,C,A,D], then [B,C,A,D]. Moving backward inserts
        // first, which shifts the original to drag+1: drag 3 and drop 1 give [A,D,B,C,D], then
        // [A,D,B,C].
        if (dragPostion < dropPostion) {
            channelList.add(dropPostion + 1, startItem)
            channelList.removeAt(dragPostion)
        } else if (dropPostion >= 0) {
            channelList.add(dropPostion, startItem)
            channelList.removeAt(dragPostion + 1)
        }
        // These run even when dropPostion is negative and nothing moved, so listeners are still
        // told of a change.
        isChanged = true
        onExchangeListener?.invoke(true)
        notifyDataSetChanged()
    }

    /** 设置是否显示拖放的Item  */
    fun setShowDropItem(show: Boolean) {
        // Takes effect only on the next redraw, since nothing is notified here.
        isItemShow = show
    }

    var onExchangeListener: ((Boolean) -> Unit)? = null

    companion object {
        private const val TAG = "DragAdapter"
    }
}
