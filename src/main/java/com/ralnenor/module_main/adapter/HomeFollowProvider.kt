/*
 * Top-level helpers that fill a card's title, author row and bottom time/comment row from a
 * HomeNewsBean, for any view or holder whose layout has these ids.
 */
package com.ralnenor.module_main.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.load
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.utils.GlobalData
import com.ralnenor.module_main.utils.transformNumForW

import me.shouheng.utils.app.ResUtils

val PLAYVIEDOTAG = "FollowVideoViewHolder"
fun renderTitle(titleView: TextView, item: HomeNewsBean) {
    // Items GlobalData records as read get the lighter common_999 colour, unread ones common_333.
    // A null title shows as empty text.
    titleView.text = item.n_title ?: ""
    titleView.setTextColor(
        ResUtils.getColor(
            if (GlobalData.checkIsNewsAlreadyRead(item.n_id))
                R.color.common_999
            else
                R.color.common_333
        )
    )
}
/** 记者信息 */
fun initUserInfo(helper: BaseViewHolder, item: HomeNewsBean) = with(helper) {
    setText(R.id.tvSendNewsName, item.u_nickname)
    getView<ImageView>(R.id.ivAvatar).load(item.u_avatar)
    // The certification icon and the time/official line are hidden in this author row.
    setGone(R.id.ivCert, true)
    setGone(R.id.tvSendTimeAndOfficial, true)
}

/** 底部信息：时间和评论数（没有评论时不显示） */
fun renderBottomInfo(helper: BaseViewHolder, item: HomeNewsBean) = with(helper) {
    setGone(R.id.llBottom, false)
    // display_time is used when present, n_create_time only when it is null. The comment label is
    // hidden when comment_num is zero or less.
    setText(R.id.tvBottomViewTag2, item.display_time ?: item.n_create_time)
    setText(R.id.tvBottomViewTag3, item.comment_num.transformNumForW() + "评论")
    setGone(R.id.tvBottomViewTag3, item.comment_num <= 0)
}
