/*
 * Builds the one-line subtitle and rejection text used on search results, as top-level functions
 * that fill a given TextView.
 */
package com.ralnenor.module_main.adapter.provider

import android.widget.TextView
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.getSubtitleFirst
import com.ralnenor.module_main.utils.transformNumForW

/** 搜索结果的副标题：来源或作者 · 发布时间 · 评论数（直播为观看或参与人数），空的部分不显示 */
fun setSubText(textView: TextView, item: HomeNewsBean) {
    // Null and empty parts are dropped before joining. For example, a subtitle "A" with an empty
    // display_time leaves only "A".
    val list = listOfNotNull(item.getSubtitleFirst(), item.display_time).filter { it.isNotEmpty() }.toMutableList()
    // When main_type is 4 no count is appended.
    if (item.main_type != 4) {
        val watchNum = item.watch_num ?: 0
        // n_type 5 shows a watch count only when it is positive, labelled "参与" when liveStatus is
        // 1 and "观看" otherwise. Other types show the comment count only when it is positive.
        if (item.n_type == 5) {
            if (watchNum > 0) list.add(transformNumForW(watchNum) + if (item.liveStatus == 1) "参与" else "观看")
        } else if (item.comment_num > 0) {
            list.add(transformNumForW(item.comment_num) + "评论")
        }
    }
    // An empty list clears the text.
    textView.text = list.joinToString(" · ")
}

/** 被驳回（nmReleaseStatus 为 7）且有理由时显示驳回理由 */
fun setFailedReasonText(textView: TextView, item: HomeNewsBean) {
    // Both conditions are needed. In every other case the view is hidden, so a recycled view does
    // not keep old text.
    if (item.nmReleaseStatus == 7 && !item.auditResult.isNullOrEmpty()) {
        textView.text = "驳回理由：${item.auditResult}"
        textView.visible()
    } else {
        textView.gone()
    }
}
