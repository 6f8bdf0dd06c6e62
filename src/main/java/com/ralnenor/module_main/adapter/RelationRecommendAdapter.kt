/*
 * Binds related-recommendation rows on a detail page to a title and a subtitle built from the
 * item.
 */
package com.ralnenor.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.utils.transformNumForW

/**
 * Joins the nickname, the display time and the comment count with " · ", skipping any empty part.
 * The count is left out for main_type 4 and for zero counts. An item with only a nickname yields
 * just the nickname, and an item with none of these yields an empty string.
 */
private fun getSubTitle(item: HomeNewsBean): String {
    val infoList = mutableListOf<String>()
    item.u_nickname.takeIf { !it.isNullOrEmpty() }?.let {
        infoList.add(it)
    }
    item.display_time.takeIf { !it.isNullOrEmpty() }?.let {
        infoList.add(it)
    }
    if (item.main_type != 4 && item.comment_num > 0) {
        infoList.add("${transformNumForW(item.comment_num)}评论")
    }

    return infoList.joinToString(" · ")
}

/** 详情页的相关推荐：标题和副标题 */
class RelationRecommendAdapter : BaseQuickAdapter<HomeNewsBean, BaseViewHolder>(R.layout.item_relation_recommend) {
    override fun convert(holder: BaseViewHolder, item: HomeNewsBean) {
        holder.setText(R.id.tvTitle, item.n_title).setText(R.id.tvSubTitle, getSubTitle(item))
    }
}
