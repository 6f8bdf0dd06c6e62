/*
 * Shared base for feed lists of HomeNewsBean. Subclasses set viewRv and viewRefresh, then call
 * super.initView, which attaches the card adapter, the divider and the refresh and load-more
 * listeners that call the subclass's tryToRefresh and tryToLoadMore. Pages from the view model
 * arrive in onListItemInserted, which fills in missing card types and then either replaces or
 * appends. Taps on a whole card open an ad jump or the news detail; taps inside a card go through
 * onCardClick.
 */
package com.ralnenor.module_main.fragment.basefeed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.lib_base.viewmodel.ViewStatus
import com.ralnenor.module_main.activity.ActivitiesSquareActivity
import com.ralnenor.module_main.activity.startTopicActivity
import com.ralnenor.module_main.activity.startTopicConversationDetailActivity
import com.ralnenor.module_main.activity.startWebActivity
import com.ralnenor.module_main.adapter.HomeCardNewsAdapter
import com.ralnenor.module_main.adapter.OnMultiItemClick
import com.ralnenor.module_main.adapter.provider.CLICK_ACTIVITY_SQUARE
import com.ralnenor.module_main.adapter.provider.CLICK_CONVERSATION_TOPIC_DETAIL
import com.ralnenor.module_main.adapter.provider.CLICK_TYPE_TOPIC_DETAIL
import com.ralnenor.module_main.manager.handleAdJump
import com.ralnenor.module_main.manager.handleJump
import com.ralnenor.module_main.model.ChannelItem
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.N_TYPE_AD
import com.ralnenor.module_main.utils.startDetail
import com.ralnenor.module_main.vm.cardType
import com.lxj.androidktx.core.divider
import me.shouheng.utils.ktx.start
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 首页信息流的公共基类：子类在 super.initView 之前给出 viewRv 和 viewRefresh，
 * 这里接上卡片 adapter、下拉刷新 (tryToRefresh) 和加载更多 (tryToLoadMore)，点击卡片打开详情。
 */
abstract class HomeFeedCommonFragment<VM : BaseListViewModel<HomeNewsBean>, DB : ViewDataBinding>(
    private val channelItem: ChannelItem? = null
) : BaseListFragment<VM, DB, HomeNewsBean>() {

    /**
     * Reading these before a subclass assigns them throws, which is why initView needs them set
     * first.
     */
    lateinit var viewRv: RecyclerView
    lateinit var viewRefresh: SmartRefreshLayout

    /**
     * Created on first use; banners jump by their type and link, and top banners open the news
     * detail.
     */
    val mAdapter: HomeCardNewsAdapter by lazy {
        HomeCardNewsAdapter(
            bannerCallBack = {
                activity?.handleJump(it.b_type, it.b_use_id, it.n_use_id_type, webUrl = it.b_url, webTitle = it.b_name)
            },
            bannerTopCallback = { activity?.startDetail(it) },
            onClickListener = ::onCardClick,
            channelId = channelItem?.uuid
        )
    }

    /**
     * Renamed for the JVM because setViewRv would clash with the setter generated for the viewRv
     * property.
     */
    @JvmName("bindViewRv")
    fun setViewRv(rv: RecyclerView) {
        viewRv = rv
    }

    @JvmName("bindViewRefresh")
    fun setViewRefresh(refresh: SmartRefreshLayout) {
        viewRefresh = refresh
    }

    abstract fun tryToRefresh()

    abstract fun tryToLoadMore()

    override fun initView(view: View) {
        setLoadSir(viewRefresh)
        setRefreshLayout(viewRefresh)
        viewRv.layoutManager = LinearLayoutManager(requireContext())
        // Draws a 1dp divider in a fixed light colour between cards.
        viewRv.divider(0xFFEEEEEE.toInt(), 1.dp)
        viewRv.adapter = mAdapter
        viewRefresh.setOnRefreshListener { tryToRefresh() }
        viewRefresh.setOnLoadMoreListener { tryToLoadMore() }
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            // 广告按它的跳转方式打开（并上报点击），其余打开详情
            if (bean.n_type == N_TYPE_AD) (activity as? AppCompatActivity)?.handleAdJump(bean.ad)
            else activity?.startDetail(bean)
        }
    }

    override fun onListItemInserted(
        totalData: ObservableList<HomeNewsBean>,
        nowData: ArrayList<HomeNewsBean>,
        isRefresh: Boolean
    ) {
        // 卡片类型：首页的 VM 请求时已设好，其余列表（我的稿件、用户主页）在这里按 cardType 得出
        nowData.forEach { if (it.app_news_type == null) it.app_news_type = it.cardType() }
        // A refresh replaces the list with the new page, and a later page is appended; e.g. after
        // 20 items, a 10-item page gives 30.
        if (isRefresh) mAdapter.setList(nowData) else mAdapter.addData(nowData)
    }

    /** 卡片内部的点击：话题、谈话角、活动广场打开各自页面，其余打开新闻详情或链接 */
    private fun onCardClick(click: OnMultiItemClick) {
        val activity = activity ?: return
        // A tap that is not one of the three special types opens the news detail if there is one,
        // otherwise the jump URL in the web page with an empty title and isUseJSTitle set; with
        // neither, nothing happens.
        when (click.clickType) {
            CLICK_TYPE_TOPIC_DETAIL -> activity.startTopicActivity(click.id)
            CLICK_CONVERSATION_TOPIC_DETAIL -> activity.startTopicConversationDetailActivity(click.id)
            CLICK_ACTIVITY_SQUARE -> activity.start(ActivitiesSquareActivity::class.java)
            else -> click.news?.let { activity.startDetail(it) }
                ?: click.jumpUrl?.let { activity.startWebActivity("", it, isUseJSTitle = true) }
        }
    }

    /** 回到顶部并刷新，加载中时不重复触发 */
    fun topToRefresh() {
        // Skipped while loading; autoRefresh fires the refresh listener, which calls tryToRefresh.
        if (mViewModel.listViewStatus.value == ViewStatus.LOADING) return
        viewRv.scrollToPosition(0)
        viewRefresh.autoRefresh()
    }
}
