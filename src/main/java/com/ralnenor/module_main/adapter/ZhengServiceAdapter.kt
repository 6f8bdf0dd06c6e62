/*
 * Binds government service entries with icon and name. A tap goes through a debounced
 * ZhengServiceClickListener that receives the item and this adapter.
 */
package com.ralnenor.module_main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.load
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.ZhengServiceItemModel
import me.shouheng.utils.ktx.onDebouncedClick

/** 政务服务：图标和名称，点击按服务链接办理 */
class ZhengServiceAdapter(data: MutableList<ZhengServiceItemModel>? = null) :
    BaseQuickAdapter<ZhengServiceItemModel, BaseViewHolder>(R.layout.item_zheng_service_item, data) {

    override fun convert(holder: BaseViewHolder, item: ZhengServiceItemModel) {
        holder.getView<ImageView>(R.id.ivIcon).load(item.zal_icon, R.drawable.loading)
        holder.setText(R.id.tvName, item.zal_name)
        // A new listener is attached on every bind, so it always holds the current item.
        holder.itemView.onDebouncedClick(ZhengServiceClickListener(item, this))
    }
}
