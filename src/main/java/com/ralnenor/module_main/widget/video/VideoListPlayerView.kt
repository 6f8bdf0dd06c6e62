/*
 * Shows HomeNewsBean items as full-screen pages in a vertical ViewPager2; each page holds a GSY
 * player plus the item's texts and buttons. Page changes go through select, which pauses the
 * previously selected page's player, records the position and starts the new player when autoPlay
 * is on and the screen is not in the background. Players are found through the ViewPager2's inner
 * RecyclerView by adapter position, so only bound pages can be paused or started. Like, follow,
 * topic and comment work goes to OnVideoPostListener, and holders redraw from their bean when
 * answers arrive.
 */
package com.ralnenor.module_main.widget.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralnenor.lib_base.ext.loadDefault
import com.ralnenor.lib_base.ext.tryGet
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.module_main.R
import com.ralnenor.module_main.dialog.CommentBottomDialog
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.view.OnVideoPostListener
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 竖向翻页的视频列表：每页一个播放器，带标题、作者、话题和关注、点赞、评论、分享、合集下一集按钮。
 * 选中的页在 autoPlay 时播放，其余暂停；点赞、关注、评论等交给 OnVideoPostListener。
 */
class VideoListPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val list = ArrayList<HomeNewsBean>()
    private val pager = ViewPager2(context)
    /**
     * ViewPager2 keeps its pages in a RecyclerView that is its first child, and this cast relies
     * on that.
     */
    private val recyclerView get() = pager.getChildAt(0) as RecyclerView

    var currentPosition = 0
        private set

    /** 播放器的 tag，页面销毁时交给 destroy */
    var tag_2 = "video_detail"

    var commentBottomDialog: CommentBottomDialog? = null
        private set

    /**
     * The page select last acted on. -1 means none since the last full setData, so the first
     * onPageSelected always selects.
     */
    private var selected = -1
    private var autoPlay = true
    private var loopPlay = false
    private var isBackground = false
    private var listener: OnVideoPostListener? = null
    private var onPageSelect: ((Int) -> Unit)? = null
    private var onNextVideoClick: ((Int) -> Unit)? = null
    private var onShareClick: ((Int) -> Unit)? = null

    init {
        pager.orientation = ViewPager2.ORIENTATION_VERTICAL
        pager.adapter = Adapter()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A callback for the page that is already selected is ignored, so its video is not
                // started a second time.
                if (position != selected) select(position)
            }
        })
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnPageSelect(block: (Int) -> Unit) {
        onPageSelect = block
    }

    fun setOnNextVideoClick(block: (Int) -> Unit) {
        onNextVideoClick = block
    }

    fun setOnShareClick(block: (Int) -> Unit) {
        onShareClick = block
    }

    fun setOnVideoPost(listener: OnVideoPostListener) {
        this.listener = listener
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    /** 是否循环播放（播放器只记下） */
    fun setLoopPlay(loopPlay: Boolean) {
        this.loopPlay = loopPlay
    }

    /** 换成一批新视频，从第一个开始 */
    fun setData(data: List<HomeNewsBean>) {
        // The current page's player is released before the list changes, because afterwards the
        // holder at that position will show another item.
        player(currentPosition)?.release()
        list.clear()
        list.addAll(data)
        selected = -1
        currentPosition = 0
        pager.adapter?.notifyDataSetChanged()
        pager.setCurrentItem(0, false)
        // This is posted so it runs after the adapter change. If onPageSelected has not selected a
        // page by then, the current item is selected directly. If that holder is not bound yet,
        // onBindViewHolder starts its player later, because selected already equals its position.
        post { if (selected == -1 && list.isNotEmpty()) select(pager.currentItem) }
    }

    /** 替换当前位置的视频（合集下一集）并播放 */
    fun setData(bean: HomeNewsBean) {
        // Nothing happens while the list is empty or the position is out of range.
        if (currentPosition !in list.indices) return
        player(currentPosition)?.release()
        list[currentPosition] = bean
        pager.adapter?.notifyItemChanged(currentPosition)
        // This is posted so the rebound holder exists. select still starts the player even though
        // selected already equals this position, because it only skips the pause.
        post { select(currentPosition) }
    }

    fun addMoreData(data: List<HomeNewsBean>?) {
        if (data.isNullOrEmpty()) return
        // The inserted range starts at the old size. For example, 10 items plus 5 new ones inserts
        // positions 10 to 14.
        val start = list.size
        list.addAll(data)
        pager.adapter?.notifyItemRangeInserted(start, data.size)
    }

    /** 页面进入后台时暂停，回到前台时接着播 */
    fun setOnBackground(background: Boolean) {
        isBackground = background
        // Going to the background pauses only the current page. Coming back goes through
        // resumePlay with the flag already cleared.
        if (background) player(currentPosition)?.onVideoPause() else resumePlay()
    }

    fun resumePlay() {
        val player = player(currentPosition) ?: return
        // Nothing happens if autoplay is off, the screen is in the background or the player is
        // already playing. The line above has already returned if the page is not bound.
        if (!autoPlay || isBackground) return
        if (player.isPlaying) return
        player.onVideoResume()
        // If resuming alone did not leave the player playing, this falls back to startPlayLogic.
        if (!player.isPlaying) player.startPlayLogic()
    }

    /** 释放全部播放器；tag 为页面给播放器的标记 */
    fun destroy(tag: String) {
        val rv = recyclerView
        // Only holders that are children of the RecyclerView at this moment are released here.
        for (i in 0 until rv.childCount) (rv.getChildViewHolder(rv.getChildAt(i)) as Holder).player.release()
        commentBottomDialog?.dismiss()
    }

    /** 打开 position 处视频的评论 */
    fun showComment(position: Int) {
        val bean = list.getOrNull(position) ?: return
        // The dialog is built once and reused. Its callback reads the position the dialog
        // currently shows from commentBottomDialog, not the position captured here, so a reused
        // dialog acts on the right item.
        val dialog = commentBottomDialog ?: CommentBottomDialog(context) { type, parentCId, cId, toUId, nickName ->
            val model = list.getOrNull(commentBottomDialog?.position ?: -1) ?: return@CommentBottomDialog
            listener?.setCommentParam(type, parentCId, cId, toUId, nickName)
            listener?.onCommentInput(model, type, parentCId, cId, toUId, nickName)
        }.also { dialog ->
            commentBottomDialog = dialog
            // Every dismiss redraws the counts of the page the dialog showed, if that holder is
            // still bound.
            dialog.setOnDismissListener { holder(dialog.position)?.bindCounts() }
        }
        dialog.show(bean, position)
    }

    private fun select(position: Int) {
        if (position !in list.indices) return
        // Pauses the page being left. When selected is -1 or its page is unbound, the player is
        // null and nothing happens.
        if (selected != position) player(selected)?.onVideoPause()
        selected = position
        currentPosition = position
        if (autoPlay && !isBackground) player(position)?.startPlayLogic()
        // The listener and onPageSelect hear of every selection, even when autoPlay is off.
        listener?.onRecordLoadView(list[position])
        onPageSelect?.invoke(position)
    }

    private fun holder(position: Int) = recyclerView.findViewHolderForAdapterPosition(position) as? Holder

    private fun player(position: Int) = holder(position)?.player

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_video_list_player, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(list[position])
            // 选中的页可能在布局之前就选好了
            if (position == selected && autoPlay && !isBackground) holder.player.startPlayLogic()
        }

        /**
         * A holder sent to the recycled pool releases its player, so recycled pages do not keep
         * playing.
         */
        override fun onViewRecycled(holder: Holder) = holder.player.release()
    }

    private inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val player: StandardGSYVideoPlayer = view.findViewById(R.id.player)
        private val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        private val tvAuthor: TextView = view.findViewById(R.id.tvAuthor)
        private val tvTopic: TextView = view.findViewById(R.id.tvTopic)
        private val tvFollow: TextView = view.findViewById(R.id.tvFollow)
        private val tvLike: TextView = view.findViewById(R.id.tvLike)
        private val tvComment: TextView = view.findViewById(R.id.tvComment)
        private val tvNext: TextView = view.findViewById(R.id.tvNext)
        /**
         * The item this holder shows now. Click answers compare against it to tell whether the
         * holder has since been rebound to another item.
         */
        private lateinit var bean: HomeNewsBean

        init {
            // These callbacks read adapterPosition at click time, so they follow the holder's
            // current position.
            view.findViewById<View>(R.id.ivShare).setOnClickListener { onShareClick?.invoke(adapterPosition) }
            tvComment.setOnClickListener { showComment(adapterPosition) }
            tvNext.setOnClickListener { onNextVideoClick?.invoke(adapterPosition) }
            tvFollow.setOnClickListener {
                // Captures the bean at click time. The answer updates that bean even if the holder
                // has moved on.
                val model = bean
                listener?.postFollow(model) { success, _, msg ->
                    if (success) model.set_attention(if (model.isAttention) 0 else 1) else toastShort(msg)
                    // Redraws only when the holder still shows the same object, so a late answer
                    // never paints one item's state onto another.
                    if (model === bean) bindCounts()
                }
            }
            tvLike.setOnClickListener {
                val model = bean
                listener?.postLike(model) { success, _, msg ->
                    if (success) {
                        // The count moves before the flag flips, so it reads the old state. For
                        // example, a liked item with 12 likes becomes 11 and not liked.
                        model.like_num += if (model.isLike) -1 else 1
                        model.set_like(if (model.isLike) 0 else 1)
                    } else toastShort(msg)
                    if (model === bean) bindCounts()
                }
            }
        }

        fun bind(item: HomeNewsBean) {
            bean = item
            val cover = ImageView(player.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            cover.loadDefault(item.n_cover_url.tryGet(0))
            // Each bind builds a new thumbnail and reconfigures the same player with this item's
            // address, cache-while-playing, tag_2 as the play tag and the adapter position.
            GSYVideoOptionBuilder().setThumbImageView(cover).setUrl(item.n_resource_url.tryGet(0)).setCacheWithPlay(true)
                .setPlayTag(tag_2).setPlayPosition(adapterPosition).build(player)
            tvTitle.text = item.n_title
            tvAuthor.text = "@${item.n_author ?: ""}"
            // The next-episode button shows only when next_nid is non-zero. A missing
            // video_pack_info counts as 0.
            tvNext.visibility = if ((item.video_pack_info?.next_nid ?: 0) != 0) View.VISIBLE else View.GONE
            bindTopics(item)
            bindCounts()
        }

        /** 稿件的话题，第一次显示时取 */
        private fun bindTopics(item: HomeNewsBean) {
            // Null topics mean the topics have not been fetched, which triggers one request. An
            // empty list means they were fetched with none found, so the row stays hidden and no
            // new request is made.
            val topics = item.topics
            tvTopic.text = topics?.joinToString(" ") { "#${it.topicTitle}" }
            tvTopic.visibility = if (topics.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The request uses global_id and falls back to n_id.
            if (topics == null) listener?.getTopicListByManuscriptId(item.global_id ?: item.n_id ?: "") {
                item.topics = it
                // The answer is stored on the item for later binds, but it is shown only if this
                // holder still shows that item.
                if (item === bean) bindTopics(item)
            }
        }

        /**
         * Redraws follow, like and comment state from bean alone, so it can be called after any
         * change to the bean.
         */
        fun bindCounts() {
            tvFollow.text = if (bean.isAttention) "已关注" else "关注"
            tvFollow.isSelected = bean.isAttention
            tvLike.text = bean.like_num.toString()
            tvLike.isSelected = bean.isLike
            tvComment.text = bean.comment_num.toString()
        }
    }
}
