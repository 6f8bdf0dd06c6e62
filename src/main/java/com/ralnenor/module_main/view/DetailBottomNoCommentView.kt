/*
 * Builds a three-button bottom bar in code for detail pages that cannot take comments. The like,
 * collect and share text views are created and added in declaration order, and each gets an equal
 * share of the width. setData maps an article onto setStatus, which rewrites the texts and
 * colours. The click setters attach debounced listeners.
 */
package com.ralnenor.module_main.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.module_main.model.HomeNewsBean
import me.shouheng.utils.ktx.onDebouncedClick

/**
 * 不能评论时的详情底栏：点赞（带数量）、收藏、分享，已点赞/已收藏的显示为红色
 */
class DetailBottomNoCommentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val tvLike = item()
    private val tvCollection = item()
    /**
     * Declaration order is the left-to-right order, because item adds each view as soon as it is
     * created.
     */
    private val tvShare = item().apply { text = "分享" }

    init {
        orientation = HORIZONTAL
        setBackgroundColor(Color.WHITE)
        // Starts from the empty state: a bare like label and grey text.
        setStatus(0, false, false)
    }

    private fun item() = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 14f
        setPadding(0, 12.dp, 0, 12.dp)
        // A width of 0 with weight 1 splits the bar evenly among the items.
        this@DetailBottomNoCommentView.addView(this, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setData(model: HomeNewsBean?) =
        setStatus(model?.like_num ?: 0, model?.is_like == 1, model?.is_collection == 1)

    fun setStatus(likeNum: Int, isLike: Boolean, isCollection: Boolean) {
        // A count of 0 or below shows just the label, while a count of 5 shows 点赞 5.
        tvLike.text = if (likeNum > 0) "点赞 $likeNum" else "点赞"
        tvLike.setTextColor(if (isLike) RED else GREY)
        tvCollection.text = if (isCollection) "已收藏" else "收藏"
        tvCollection.setTextColor(if (isCollection) RED else GREY)
        tvShare.setTextColor(GREY)
    }

    fun setOnClickLike(block: () -> Unit) = tvLike.onDebouncedClick { block() }

    fun setOnClickCollection(block: () -> Unit) = tvCollection.onDebouncedClick { block() }

    fun setOnClickShare(block: () -> Unit) = tvShare.onDebouncedClick { block() }

    companion object {
        private val RED = Color.parseColor("#D7000F")
        private val GREY = Color.parseColor("#666666")
    }
}
