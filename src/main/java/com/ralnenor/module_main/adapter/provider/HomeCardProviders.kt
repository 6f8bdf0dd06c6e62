/*
 * Holds the item providers that render each home-feed card type for a multi-type adapter, all over
 * HomeNewsBean. Each provider is selected by its itemViewType value from HomeNewsType. Plain news
 * cards share one binding routine whose behavior depends on which views the layout contains.
 * Follow cards delegate to the follow-page providers. List cards bind a nested RecyclerView and
 * turn a row tap into an OnMultiItemClick for the host.
 */
package com.ralnenor.module_main.adapter.provider

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.tryGet
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.FollowBigImageProvider
import com.ralnenor.module_main.adapter.FollowMultiplePicProvider
import com.ralnenor.module_main.adapter.FollowNormalProvider
import com.ralnenor.module_main.adapter.FollowOnePicProvider
import com.ralnenor.module_main.adapter.FollowPostProvider
import com.ralnenor.module_main.adapter.OnMultiItemClick
import com.ralnenor.module_main.adapter.renderTitle
import com.ralnenor.module_main.adapter.threeImageLoad
import com.ralnenor.module_main.model.HomeCardHotTopicModel
import com.ralnenor.module_main.model.HomeCardTopNumberModel
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.HomeNewsType
import com.ralnenor.module_main.model.N_TYPE_VIDEO
import com.ralnenor.module_main.model.getSubtitleFirst
import com.ralnenor.module_main.utils.transformNumForW

/**
 * 新闻卡片：标题（已读变灰）、封面（一张、三张或大图）、视频角标和底部信息（来源、时间、评论数）
 */
open class HomeCardNewsProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val tag: String? = null
) : BaseItemProvider<HomeNewsBean>() {

    /**
     * The same routine serves every news layout, and optional views are looked up with
     * getViewOrNull, so missing ones are skipped.
     */
    override fun convert(helper: BaseViewHolder, item: HomeNewsBean) {
        renderTitle(helper.getView(R.id.news_title), item)
        // A layout with a third picture view is treated as three-image and gets all covers.
        // Otherwise, a layout with a single picture view gets only the first cover, and a layout
        // with neither loads nothing.
        helper.getViewOrNull<ImageView>(R.id.news_pic3)?.let {
            threeImageLoad(item.n_cover_url, helper.getView(R.id.news_pic), helper.getView(R.id.news_pic2), it)
        } ?: helper.getViewOrNull<ImageView>(R.id.news_pic)?.load(item.n_cover_url.tryGet(0), R.drawable.loading)
        // The play badge appears only for N_TYPE_VIDEO, and only if the layout has one.
        helper.getViewOrNull<View>(R.id.ivPlay)?.visibility = if (item.n_type == N_TYPE_VIDEO) View.VISIBLE else View.GONE
        // The fixed tag, which ad providers set to "广告", wins. Otherwise the first subtitle is
        // used, then n_source.
        helper.setText(R.id.tvBottomViewTag1, tag ?: item.getSubtitleFirst() ?: item.n_source)
        // display_time is preferred, and n_create_time is the fallback.
        helper.setText(R.id.tvBottomViewTag2, item.display_time ?: item.n_create_time)
        // With zero or fewer comments the text is set to empty instead of being hidden.
        helper.setText(R.id.tvBottomViewTag3, if (item.comment_num > 0) "${item.comment_num.transformNumForW()}评论" else "")
    }
}

/**
 * Each subclass fixes a view type and layout, and the same layout can serve several types.
 */
class HomeCardNoImageProvider : HomeCardNewsProvider(HomeNewsType.NoImage.value, R.layout.item_card_pic_0)
class HomeCardOneImageProvider : HomeCardNewsProvider(HomeNewsType.OneImage.value, R.layout.item_card_pic_1)
class HomeCardThreeImageProvider : HomeCardNewsProvider(HomeNewsType.ThreeImage.value, R.layout.item_card_pic_3)
class HomeCardBigImageProvider : HomeCardNewsProvider(HomeNewsType.BigImage.value, R.layout.item_card_pic_big)
class HomeCardBigImageVideoProvider : HomeCardNewsProvider(HomeNewsType.BigImageVideo.value, R.layout.item_card_pic_big_video)
/**
 * Ad cards reuse the news layouts and differ only in the "广告" tag.
 */
class AdCardOneImageProvider : HomeCardNewsProvider(HomeNewsType.AdOneImage.value, R.layout.item_card_pic_1, "广告")
class AdCardThreeImageProvider : HomeCardNewsProvider(HomeNewsType.AdThreeImage.value, R.layout.item_card_pic_3, "广告")
class AdCardBigImageProvider : HomeCardNewsProvider(HomeNewsType.AdBigImage.value, R.layout.item_card_pic_big, "广告")

/** 没有对应样式的条目：不占高度 */
class HomeCardEmptyProvider : BaseItemProvider<HomeNewsBean>() {
    /**
     * Registered so these items still have a provider. The convert does nothing.
     */
    override val itemViewType = HomeNewsType.EMPTY.value
    override val layoutId = R.layout.item_card_empty
    override fun convert(helper: BaseViewHolder, item: HomeNewsBean) {}
}

/**
 * 关注作者的新闻和动态：沿用关注页的样式（带作者头像和昵称）
 */
open class HomeCardFollowProvider(
    override val itemViewType: Int,
    private val followProvider: BaseItemProvider<HomeNewsBean>
) : BaseItemProvider<HomeNewsBean>() {
    /**
     * Delegates the layout as well, so the wrapped provider's convert finds the views it expects.
     */
    override val layoutId get() = followProvider.layoutId
    override fun convert(helper: BaseViewHolder, item: HomeNewsBean) {
        // The wrapped provider is created here rather than added to the adapter, so it receives
        // this provider's context before its convert runs.
        followProvider.context = context
        followProvider.convert(helper, item)
    }
}

class HomeCardFollowNoImageProvider : HomeCardFollowProvider(HomeNewsType.FOLLOW_NO_IMAGE.value, FollowNormalProvider())
class HomeCardFollowOneImageProvider : HomeCardFollowProvider(HomeNewsType.FOLLOW_ONE_IMAGE.value, FollowOnePicProvider())
class HomeCardFollowBigImageProvider : HomeCardFollowProvider(HomeNewsType.FOLLOW_BIG_IMAGE.value, FollowBigImageProvider())
class HomeCardFollowThreeImageProvider : HomeCardFollowProvider(HomeNewsType.FOLLOW_THREE_IMAGE.value, FollowMultiplePicProvider())
class HomeCardPostProvider : HomeCardFollowProvider(HomeNewsType.COMMUNITY_POST.value, FollowPostProvider())

/**
 * 列表卡片：卡片标题加一组条目，点一条把 click 的结果交给 onClickListener
 */
abstract class HomeCardListProvider<T>(
    override val itemViewType: Int,
    private val onClickListener: (OnMultiItemClick) -> Unit,
    private val itemLayout: Int = R.layout.item_card_list_text,
    private val orientation: Int = RecyclerView.VERTICAL
) : BaseItemProvider<HomeNewsBean>() {

    /**
     * Every list card uses the same outer layout, and only the row layout and orientation vary.
     */
    override val layoutId = R.layout.item_card_list

    /**
     * May return null, and a null list reaches the nested adapter as null.
     */
    abstract fun items(item: HomeNewsBean): List<T>?
    abstract fun bindRow(helper: BaseViewHolder, row: T)
    /**
     * Maps the card and the tapped row to the click event sent to onClickListener.
     */
    abstract fun click(card: HomeNewsBean, row: T): OnMultiItemClick

    override fun convert(helper: BaseViewHolder, item: HomeNewsBean) {
        helper.setText(R.id.tvCardTitle, item.n_title)
        helper.getView<RecyclerView>(R.id.rvCard).apply {
            // A new layout manager and adapter are created on every bind, so a recycled card never
            // shows another card's rows.
            layoutManager = LinearLayoutManager(context, orientation, false)
            adapter = getAdapter<T>(itemLayout, { h, row -> bindRow(h, row) }, items(item)?.toMutableList()).apply {
                // The row is read from the nested adapter's data at click time.
                setOnItemClickListener { _, _, position -> onClickListener(click(item, data[position])) }
            }
        }
    }
}

/** 话题卡片 */
class HomeCardTopicProvider(onClickListener: (OnMultiItemClick) -> Unit) :
    HomeCardListProvider<HomeNewsBean>(HomeNewsType.Topics.value, onClickListener) {
    override fun items(item: HomeNewsBean) = item.hotTopicList
    override fun bindRow(helper: BaseViewHolder, row: HomeNewsBean) {
        // The title is wrapped in '#' marks, and a null title gives "##".
        helper.setText(R.id.tvText, "#${row.n_title ?: ""}#")
    }
    /**
     * Only the row's n_id is sent.
     */
    override fun click(card: HomeNewsBean, row: HomeNewsBean) = OnMultiItemClick(CLICK_TYPE_TOPIC_DETAIL, id = row.n_id)
}

/** 谈话角卡片 */
class HomeCardConversationTopicProvider(onClickListener: (OnMultiItemClick) -> Unit) :
    HomeCardListProvider<HomeCardHotTopicModel>(HomeNewsType.HOME_CONVERSATION_TOPICS.value, onClickListener) {
    override fun items(item: HomeNewsBean) = item.conversationTopicList
    override fun bindRow(helper: BaseViewHolder, row: HomeCardHotTopicModel) {
        helper.setText(R.id.tvText, row.title)
    }
    /**
     * Only the row's id is sent.
     */
    override fun click(card: HomeNewsBean, row: HomeCardHotTopicModel) = OnMultiItemClick(CLICK_CONVERSATION_TOPIC_DETAIL, id = row.id)
}

/** 活动广场卡片：标题和简介，点击打开活动广场 */
class HomeCardActivitySquareProvider(private val onClickListener: (OnMultiItemClick) -> Unit) : BaseItemProvider<HomeNewsBean>() {
    override val itemViewType = HomeNewsType.HOME_ACTIVITY_SQUARE.value
    override val layoutId = R.layout.item_card_activity_square
    override fun convert(helper: BaseViewHolder, item: HomeNewsBean) {
        helper.setText(R.id.tvCardTitle, item.n_title)
        helper.setText(R.id.tvText, item.n_abstract)
        // The tap carries no id or link, just the click type.
        helper.itemView.setOnClickListener { onClickListener(OnMultiItemClick(CLICK_ACTIVITY_SQUARE)) }
    }
}

/** 排名卡片：一行一个名次，点击打开卡片的链接 */
class HomeCardTopNumberProvider(onClickListener: (OnMultiItemClick) -> Unit) :
    HomeCardListProvider<HomeCardTopNumberModel>(HomeNewsType.TopNumber.value, onClickListener) {
    override fun items(item: HomeNewsBean) = item.cardUserList
    override fun bindRow(helper: BaseViewHolder, row: HomeCardTopNumberModel) {
        // Missing name or num show as empty, leaving the two-space separator.
        helper.setText(R.id.tvText, "${row.name ?: ""}  ${row.num ?: ""}")
    }
    /**
     * The link is the card's share_h5_url, so every row opens the same page.
     */
    override fun click(card: HomeNewsBean, row: HomeCardTopNumberModel) = OnMultiItemClick(CLICK_TYPE_TOP_NUMBER, jumpUrl = card.share_h5_url)
}

/** 视频卡片：横向的一组视频 */
class HomeCardVideoProvider(onClickListener: (OnMultiItemClick) -> Unit) :
    HomeCardListProvider<HomeNewsBean>(HomeNewsType.Video.value, onClickListener, R.layout.item_card_video, RecyclerView.HORIZONTAL) {
    override fun items(item: HomeNewsBean) = item.cardVideoList
    /**
     * Shared with ShortVideoProvider through bindVideoRow.
     */
    override fun bindRow(helper: BaseViewHolder, row: HomeNewsBean) = bindVideoRow(helper, row)
    override fun click(card: HomeNewsBean, row: HomeNewsBean) = OnMultiItemClick(CLICK_TYPE_VIDEO, news = row)
}

/**
 * Receives the tapped video together with the channel the provider was created for.
 */
interface OnItemVideoClickListener {
    fun onItemVideoClick(item: HomeNewsBean, channelId: String?)
}

/** 短视频卡片：横向的一组竖版视频，点击交给 listener */
class ShortVideoProvider(listener: OnItemVideoClickListener, channelId: String?) :
    HomeCardListProvider<HomeNewsBean>(HomeNewsType.SHORT_VIDEO.value, {
        /**
         * Ignores clickType and forwards only when news is set. click always sets news to the row,
         * so every row tap reaches the listener.
         */
        it.news?.let { news -> listener.onItemVideoClick(news, channelId) }
    }, R.layout.item_card_video, RecyclerView.HORIZONTAL) {
    override fun items(item: HomeNewsBean) = item.cardVideoList
    override fun bindRow(helper: BaseViewHolder, row: HomeNewsBean) = bindVideoRow(helper, row)
    override fun click(card: HomeNewsBean, row: HomeNewsBean) = OnMultiItemClick(CLICK_TYPE_VIDEO, news = row)
}

/**
 * Binds the title and first cover for a video row, with the loading drawable as placeholder.
 */
private fun bindVideoRow(helper: BaseViewHolder, row: HomeNewsBean) {
    helper.setText(R.id.tvText, row.n_title)
    helper.getView<ImageView>(R.id.news_pic).load(row.n_cover_url.tryGet(0), R.drawable.loading)
}
