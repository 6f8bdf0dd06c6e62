/*
 * Binds a flat list of top-level comments and their replies into item_at_comment rows. For each
 * row, convert works out whether it is a header, whether the signed-in user wrote it and whether
 * the article author did. From those flags it shows or hides the reply, delete, top, author and
 * show-more views. The ids registered in init go to the list's child-click handler, while name and
 * like taps use listeners set on every bind.
 */
package com.ralnenor.module_main.view.comment

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.load
import com.ralnenor.module_main.R
import com.ralnenor.module_main.manager.getUserInfo
import com.ralnenor.module_main.manager.isLogin
import com.ralnenor.module_main.model.AtCommentModel

/**
 * 评论列表：一级评论（isHeader）后跟它已加载的回复（缩进显示）。点赞回调 (位置, 1 评论 / 2 回复)，
 * 点昵称同点头像打开用户主页，其余点击（回复、删除、头像、展开回复）由列表的子控件点击处理；
 * 稿件作者的评论带“作者”标识
 */
class AtCommentListAdapter(data: MutableList<AtCommentModel>, private val onLike: (Int, Int) -> Unit) :
    BaseQuickAdapter<AtCommentModel, BaseViewHolder>(R.layout.item_at_comment, data) {

    /**
     * Receives name taps. It stays null until setMInterface is called, so earlier name taps do
     * nothing.
     */
    private var mInterface: AtCommentListView.AtCommentListViewInterface? = null
    /**
     * A null or empty author id hides every author badge.
     */
    private var authorId: String? = null

    init {
        // Only these ids reach the child-click listener. tv_name and tv_like get their own
        // listeners in convert.
        addChildClickViewIds(R.id.tv_show_more, R.id.tv_item_reply, R.id.tv_section_reply, R.id.tvSectionDelete, R.id.tvItemDelete, R.id.img_header)
    }

    fun setMInterface(mInterface: AtCommentListView.AtCommentListViewInterface?) {
        this.mInterface = mInterface
    }

    fun setU_id(u_id: String?) {
        authorId = u_id
    }

    override fun convert(holder: BaseViewHolder, item: AtCommentModel) {
        val header = item.isHeader
        // A row counts as mine only while logged in, so signed-out users never see delete buttons.
        val mine = isLogin() && item.userId == getUserInfo().u_id
        // Replies are indented 58dp against 16dp for headers, which shows the nesting.
        holder.itemView.setPadding(if (header) 16.dp else 58.dp, 0, 16.dp, 0)
        holder.getView<ImageView>(R.id.img_header).load(item.avatar, R.drawable.default_avatar, isCircle = true)
        // A reply with a reply nickname gets a prefix: nickname A and content hi give 回复 A：hi.
        // Headers show their content unchanged.
        holder.setText(R.id.tv_name, item.nickname)
            .setText(R.id.tv_content, if (!header && !item.replyNickname.isNullOrEmpty()) "回复 ${item.replyNickname}：${item.content}" else item.content)
            .setText(R.id.tv_time, item.createTime)
            .setGone(R.id.tv_author, authorId.isNullOrEmpty() || item.userId != authorId)
            .setGone(R.id.tv_top, !(header && item.top))
            .setGone(R.id.tv_section_reply, !header || !item.display)
            .setGone(R.id.tv_item_reply, header)
            .setGone(R.id.tvSectionDelete, !header || !mine)
            .setGone(R.id.tvItemDelete, header || !mine)
            .setGone(R.id.tv_show_more, !item.isShowMore)
            .setText(R.id.tv_show_more, if (item.isMoreLoading) "加载中..." else "展开${item.moreNumber}条回复")
        // Name taps open the same user page as avatar taps, but through mInterface directly. Each
        // bind replaces the listener left on the recycled row.
        holder.getView<TextView>(R.id.tv_name).setOnClickListener { mInterface?.onClickImageHeader(item.userId) }
        val image = item.contentAnnex?.contentImgUrl
        holder.setGone(R.id.iv_image, image.isNullOrEmpty())
        // The image is loaded only when a url is present, and rows without one keep the image view
        // gone.
        if (!image.isNullOrEmpty()) holder.getView<ImageView>(R.id.iv_image).load(image)
        holder.getView<TextView>(R.id.tv_like).apply {
            text = if (item.likeNum > 0) "赞 ${item.likeNum}" else "赞"
            setTextColor(if (item.like) Color.parseColor("#D7000F") else Color.parseColor("#999999"))
            // adapterPosition is read when the tap happens, so the index follows rows inserted or
            // removed above. It can be -1 while the row is being removed.
            setOnClickListener { onLike(holder.adapterPosition, if (header) 1 else 2) }
        }
    }
}
