/*
 * Builds the commenting bottom bar in code and forwards every tap to a DetailBottomViewInterface.
 * Five text views are added in declaration order, with the comment input twice as wide as each of
 * the others. The bar remembers likeNum, isLike and isCollection, so callers can update one part
 * without resending the rest. Taps before setMInterface is called do nothing.
 */
package com.ralnenor.module_main.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnenor.lib_base.ext.dp
import me.shouheng.utils.ktx.onDebouncedClick

/**
 * 详情底栏：写评论、评论数（点击在正文与评论间跳转）、点赞、收藏、分享；已点赞/已收藏的显示为红色
 */
class DetailBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface DetailBottomViewInterface {
        fun onClickCommentText()
        fun onClickCommentImage()
        fun onClickLike()
        fun onClickCollection()
        fun onClickShare()
    }

    private var mInterface: DetailBottomViewInterface? = null
    /**
     * A weight of 2 against 1 for each of the other four gives the input 2/6 of the width, one
     * third.
     */
    private val tvInput = item(2f).apply {
        text = "写评论..."
        gravity = Gravity.CENTER_VERTICAL
        setPadding(16.dp, 10.dp, 16.dp, 10.dp)
        onDebouncedClick { mInterface?.onClickCommentText() }
    }
    private val tvComment = item(1f).apply { onDebouncedClick { mInterface?.onClickCommentImage() } }
    private val tvLike = item(1f).apply { onDebouncedClick { mInterface?.onClickLike() } }
    private val tvCollection = item(1f).apply { onDebouncedClick { mInterface?.onClickCollection() } }
    private val tvShare = item(1f).apply {
        text = "分享"
        onDebouncedClick { mInterface?.onClickShare() }
    }
    /**
     * These remembered values are the defaults when setNumbers or setCheckStatus is called without
     * an argument.
     */
    private var likeNum = 0
    private var isLike = 0
    private var isCollection = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.WHITE)
        tvInput.setTextColor(GREY)
        tvComment.setTextColor(GREY)
        tvShare.setTextColor(GREY)
        // Kotlin runs the field initialisers above before this block, so the views already exist
        // when the empty state is set.
        setNumbers(0, 0)
        setCheckStatus(0, 0)
    }

    private fun item(weight: Float) = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 14f
        setPadding(0, 12.dp, 0, 12.dp)
        this@DetailBottomView.addView(this, LayoutParams(0, LayoutParams.WRAP_CONTENT, weight))
    }

    fun setMInterface(mInterface: DetailBottomViewInterface) {
        this.mInterface = mInterface
    }

    /**
     * Leaving out likeNum keeps the stored one. For example, setNumbers(3) after a like count of 7
     * shows 评论 3 and 点赞 7.
     */
    fun setNumbers(commentNum: Int, likeNum: Int = this.likeNum) {
        this.likeNum = likeNum
        // Counts of 0 or below show just the label.
        tvComment.text = if (commentNum > 0) "评论 $commentNum" else "评论"
        tvLike.text = if (likeNum > 0) "点赞 $likeNum" else "点赞"
    }

    /** 1 为已点赞 / 已收藏 */
    fun setCheckStatus(isLike: Int = this.isLike, isCollection: Int = this.isCollection) {
        // Either argument can be left out to keep its stored value. Only 1 counts as checked, and
        // any other number shows grey.
        this.isLike = isLike
        this.isCollection = isCollection
        tvLike.setTextColor(if (isLike == 1) RED else GREY)
        tvCollection.text = if (isCollection == 1) "已收藏" else "收藏"
        tvCollection.setTextColor(if (isCollection == 1) RED else GREY)
    }

    companion object {
        private val RED = Color.parseColor("#D7000F")
        private val GREY = Color.parseColor("#666666")
    }
}
