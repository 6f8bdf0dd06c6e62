/*
 * Keeps the current channel in file-level state for logging, formats counts, and routes feed taps
 * to the right detail screen.
 */
package com.ralnenor.module_main.utils

import android.app.Activity
import com.ralnenor.lib_base.ext.getTransformText
import com.ralnenor.lib_base.utils.logInfo
import com.ralnenor.module_community.util.startPostDetailActivity
import com.ralnenor.module_main.activity.startTopicActivity
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.N_TYPE_COMMUNITY_POST
import com.ralnenor.module_main.model.N_TYPE_TOPIC

/** 当前所在的栏目（频道），频道埋点时一并记录 */
private var currentSortId: String? = null
/**
 * Read only by logChannelClick, which logs it next to currentSortId.
 */
private var currentSortName: String? = null

fun setCurrentSortId(id: String?) {
    currentSortId = id
}

fun getCurrentSortId() = currentSortId

fun setCurrentSortName(name: String?) {
    currentSortName = name
}

/** 频道点击埋点 */
fun logChannelClick(name: String?) = logInfo("channel click: $name ($currentSortId/$currentSortName)")

/** 数量超过一万时以 w 为单位，例如 12345 -> 1.2w */
fun transformNumForW(num: Int): String = getTransformText(num)

/**
 * Renamed on the JVM because this extension and transformNumForW(num: Int) would otherwise compile
 * to the same signature.
 */
@JvmName("transformNumForWOf")
fun Int.transformNumForW(): String = transformNumForW(this)

/**
 * 打开信息流条目的详情：话题进话题页，帖子（n_type 6 且有圈子）进帖子详情，其余按 n_type 进详情页；isPreview 时用稿件 id
 */
fun Activity.startDetail(bean: HomeNewsBean, isPreview: Boolean = false) {
    // In preview mode the manuscript id is used, falling back to n_id; with no id at all, nothing
    // opens and nothing is marked as read.
    val id = (if (isPreview) bean.manuscriptId ?: bean.n_id else bean.n_id) ?: return
    // Always marks n_id as read, even when a preview opens with manuscriptId.
    GlobalData.makeNewsAlreadyReadState(bean.n_id)
    when {
        bean.n_type == N_TYPE_TOPIC -> startTopicActivity(id)
        // A post without a circleId takes the generic detail path, and a null n_type is treated as
        // 1.
        bean.n_type == N_TYPE_COMMUNITY_POST && bean.circleId != null -> startPostDetailActivity(id)
        else -> startDetailActivity(bean.n_type ?: 1, id)
    }
}
