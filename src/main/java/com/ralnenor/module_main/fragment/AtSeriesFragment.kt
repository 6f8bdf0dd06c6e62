/*
 * Shows one series' home page inside a scroll view: banner, quick-link pager, hot messages,
 * recommended accounts, latest replies and hot reports. lazyLoadData and pull-to-refresh both call
 * loadAllData, which fires three view-model requests; each callback builds a fresh adapter and
 * switches its own card between gone and visible. A shimmer placeholder runs until the first
 * request answers or until the view model's observableResult map reports completion, and that map
 * also decides whether the empty view replaces the content. seriesId is passed to the series
 * requests and to the write and message-list screens, and it is kept in the saved-instance bundle.
 * Several write buttons pass loginActivityResult, which is only assigned in initView, so initView
 * has to run before those clicks.
 */
package com.ralnenor.module_main.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_base.fragment.BaseFragment
import com.ralnenor.module_community.adapter.AtHomeKingKongAdapter
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.startAllMessageActivity
import com.ralnenor.module_main.activity.startAtDetail
import com.ralnenor.module_main.activity.startAtFamousRecommendActivity
import com.ralnenor.module_main.activity.openHotReport
import com.ralnenor.module_main.activity.parseLoginResult
import com.ralnenor.module_main.activity.startMyMessageActivity
import com.ralnenor.module_main.activity.startPersonalPageActivity
import com.ralnenor.module_main.activity.startWebActivity
import com.ralnenor.module_main.activity.writeAtSeries
import com.ralnenor.module_main.adapter.AtBannerAdapter
import com.ralnenor.module_main.adapter.FamousListAdapter
import com.ralnenor.module_main.adapter.HomeViewPageFamousListAdapter
import com.ralnenor.module_main.adapter.MessageReportNewsAdapter
import com.ralnenor.module_main.adapter.NewsMessageBoardAdapter
import com.ralnenor.module_main.databinding.FragmentAtSeriesBinding
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.model.AtBannerModel
import com.ralnenor.module_main.model.AtMessageDetailModel
import com.ralnenor.module_main.model.AtRecommendModel
import com.ralnenor.module_main.model.FamousPeopleModel
import com.ralnenor.module_main.utils.handleHotReportClick
import com.ralnenor.module_main.vm.AtHomeSeriesVM
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.androidktx.core.dividerInset
import com.lxj.androidktx.core.divider
import com.youth.banner.indicator.DrawableIndicator
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.toast

/**
 * The default argument gives the class a no-argument constructor, which the system uses when it
 * recreates the fragment; seriesId then starts empty and is refilled in onCreate.
 */
class AtSeriesFragment(var seriesId: String = "") :
    BaseFragment<AtHomeSeriesVM, FragmentAtSeriesBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_at_series)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets a recreated instance, built without the constructor argument, recover which series
        // it shows.
        outState.putString("seriesId", seriesId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // Keeps the current value when the bundle lacks the key, and runs before
            // super.onCreate so the restored id is already set for everything that follows.
            seriesId = it.getString("seriesId") ?: seriesId
        }

        super.onCreate(savedInstanceState)
    }

    override fun initView(view: View) {
        setLoadSir(mBinding.rlContent)

        // AndroidX requires registration before the fragment reaches the started state. The result
        // lambda passes the returned intent and code to parseLoginResult, whose trailing block
        // opens the write screen again with the same launcher.
        loginActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result->
            result.data?.parseLoginResult(result.resultCode){
                activity?.let {
                    it.writeAtSeries(seriesId,loginActivityResult)
                }
            }
        }
    }

    override fun initViewObservable() {
        mBinding.smartRefreshLayout.setOnRefreshListener {
            loadAllData()

            // finishRefresh is posted 500 ms later whatever state the requests are in, so the
            // spinner stops on a timer, not when data arrives.
            mBinding.smartRefreshLayout.postDelayed({
                mBinding.smartRefreshLayout.finishRefresh()
            },500)
        }
        mBinding.llGoWrite.onDebouncedClick {
            // Passes no launcher, unlike the floating tvMessage button and the account write
            // buttons.
            requireContext().writeAtSeries(seriesId, null)
        }
        mBinding.llMyLeaderMsg.onDebouncedClick {
            requireActivity().let {
                // A false checkLogin ends the click before my-messages opens.
                if (!it.checkLogin()) {
                    return@onDebouncedClick
                }
                startMyMessageActivity(it)
            }
        }
        mBinding.tvMessage.onDebouncedClick {
            activity?.let {
                it.writeAtSeries(seriesId,loginActivityResult)
            }
        }
        mBinding.tvReplyMessageMore.onDebouncedClick {
            activity.startAllMessageActivity(seriesId)
        }
        mBinding.tvHotMessageMore.onDebouncedClick {
            activity.startAllMessageActivity(seriesId)
        }
        mBinding.tvHotPeopleMore.onDebouncedClick {
            activity.startAtFamousRecommendActivity(seriesId)
        }
        mBinding.tvHotReportsMore.onDebouncedClick {
            // The id is fixed and not taken from seriesId, so every series opens the same
            // hot-report page.
            activity?.openHotReport("1795032509979869186")
        }
        mBinding.svContent.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                //如果前往发表留言在可视范围,隐藏悬浮区域
                val scrollBonus = Rect()
                // getHitRect fills the Rect with the scroll view's bounds. getLocalVisibleRect
                // then overwrites it with llGoWrite's visible part and returns true when any of it
                // is on screen, so the floating tvMessage shows only after the inline write entry
                // has scrolled out.
                mBinding.svContent.getHitRect(scrollBonus)
                if (mBinding.llGoWrite.getLocalVisibleRect(scrollBonus)) {

                    mBinding.tvMessage.gone()
                } else {
                    mBinding.tvMessage.visible()
                }
            }

        })

        //加载完毕
        mViewModel.observableResult.addOnMapChangedCallback(object : ObservableMap.OnMapChangedCallback<ObservableArrayMap<Int, Boolean>, Int, Boolean>() {
            // Runs on every key change. Completion needs key 3, 9 or 11 to be true, and the empty
            // view then appears only if keys 6, 10 and 12 are all explicitly false. A key that is
            // not yet set reads null, which fails the == false test, so for example {3=true,
            // 6=false} keeps the content visible.
            override fun onMapChanged(sender: ObservableArrayMap<Int, Boolean>?, key: Int?) {
                if (sender == null) return

                if (sender[3] == true || sender[9] == true || sender[11] == true) {

                    mBinding.shimmerLeaderBoard.stopAnim()
                    mBinding.shimmerLeaderBoard.gone()

                    if (sender[6] == false && sender[10] == false && sender[12] == false) {
                        mBinding.svContent.gone()
                        mBinding.emptyView.visible()
                    } else {
                        mBinding.svContent.visible()
                        mBinding.emptyView.gone()
                    }
                }
            }

        })
    }

    override fun lazyLoadData() {
        // The shimmer is started only here. Refreshes call loadAllData without it, and either the
        // first request's callbacks or the map callback stop it.
        mBinding.shimmerLeaderBoard.startAnim()

        loadAllData()
    }

    /**
     * 通知重新加载数据
     */
    override fun reloadData() {
        super.reloadData()
        // 再次显示（如登录返回）时重新取管理员身份
        mViewModel.getAtSeriesManage(seriesId)
        if (tryLoadData) {
            loadAllData()
        }
    }


    /**
     * False until the view has been destroyed once; after that, reloadData refetches every section
     * instead of only the manage state.
     */
    private var tryLoadData = false
    private lateinit var  loginActivityResult: ActivityResultLauncher<Intent>


    override fun onDestroyView() {
        super.onDestroyView()

        tryLoadData = true
    }


    private fun loadAllData() {
        /**
         * 主页
         */
        mViewModel.loadSingleSeries(seriesId, {
            mViewModel.getAtSeriesManage(seriesId)
            mBinding.shimmerLeaderBoard.stopAnim()
            mBinding.shimmerLeaderBoard.gone()

            initBanner(it?.bannerList)

            initRecommend(it?.quickLinkActive ?: false, it?.quickLinkList)

            initHotMessage(it?.hotLeaveMessage)

            initFamous(it?.ddAccountList)
        }, {
            // On failure only the shimmer stops and the sections keep what they showed before; a
            // null message falls back to a fixed toast text.
            mBinding.shimmerLeaderBoard.stopAnim()
            mBinding.shimmerLeaderBoard.gone()
            (it ?: "获取详情出错").toast()
        })

        /**
         * 最新回复
         */
        mViewModel.getLatestLeaderReplyMsg(seriesId) {
            // A new adapter is created on each load and replaces the old one. Clicks read id and
            // classifyName from that adapter's own data at the clicked position.
            if (it.isNullOrEmpty()) {
                mBinding.layoutReplyMessage.gone()
            } else {
                mBinding.layoutReplyMessage.visible()

                val adapter =
                    NewsMessageBoardAdapter()
                adapter.setOnItemClickListener { _, _, position ->
                    activity?.startAtDetail(
                        adapter.data[position].id,
                        adapter.data[position].classifyName
                    )
                }
                mBinding.rvReplyMessage.adapter = adapter
                mBinding.rvReplyMessage.divider(
                    0, 8.dp
                )
                adapter.setNewInstance(it)
            }
        }


        /**
         * 热点新闻
         */
        mViewModel.getLeaderBoardHomeNewsData {
            // The same pattern as the replies: the card hides on null or empty, otherwise a new
            // adapter is filled and clicks go to handleHotReportClick.
            if (it.isNullOrEmpty()) {
                mBinding.cdHotReport.gone()
            } else {
                mBinding.cdHotReport.visible()

                mBinding.rvHotReports.dividerInset(
                    0, 8.dp
                )

                val adapter =
                    MessageReportNewsAdapter()
                mBinding.rvHotReports.adapter = adapter
                adapter.setOnItemClickListener { _, _, position ->
                    requireActivity().handleHotReportClick(adapter.data[position])
                }
                adapter.setNewInstance(it)
            }
        }
    }

    private fun initFamous(ddAccountList: List<FamousPeopleModel>?) {
        if (ddAccountList.isNullOrEmpty()) {
            mBinding.cdRecommend.gone()
        } else {
            mBinding.cdRecommend.visible()

            // More than two accounts switch to the pager. The first page holds two accounts and
            // the second holds the rest, capped at two. With 3 accounts the pages are [0,1] and
            // [2]; with 7 they are [0,1] and [2,3], and the last three are not shown. One or two
            // accounts use the plain list instead.
            if (ddAccountList.size > 2) {
                mBinding.cvPeople.visible()
                mBinding.viewPager2.visible()
                mBinding.rvFamous.gone()

                val list = if (ddAccountList.size >= 2 && ddAccountList.size < 5) {
                    arrayListOf(
                        ddAccountList.subList(0, 2),
                        ddAccountList.subList(2, ddAccountList.size)
                    )
                } else {
                    arrayListOf(ddAccountList.subList(0, 2), ddAccountList.subList(2, 4))
                }

                mBinding.viewPager2.adapter = HomeViewPageFamousListAdapter(requireContext(), list)
                    .apply {
                        setOnItemClick {
                            // The callback index is a position within the page currently shown, so
                            // it is looked up in list at viewPager2.currentItem.
                            activity?.startPersonalPageActivity(list[mBinding.viewPager2.currentItem][it].u_id)
                        }
                        setOnWriteClick {
                            activity?.writeAtSeries(seriesId,loginActivityResult)
                        }
                    }
                // The tab configurer sets nothing, so tabs get no text or icon; TabLayoutMediator
                // creates one tab per page.
                TabLayoutMediator(
                    mBinding.tabLayoutPeople,
                    mBinding.viewPager2,
                    true,
                    true
                ) { tab, position -> }.attach()

            } else {
                mBinding.cvPeople.gone()
                mBinding.viewPager2.gone()
                mBinding.rvFamous.visible()
                mBinding.rvFamous.dividerInset(inset = 12.dp)

                mBinding.rvFamous.adapter = FamousListAdapter(ddAccountList, true).apply {
                    setOnItemClick {
                        activity?.startPersonalPageActivity(ddAccountList[it].u_id)
                    }
                    setOnWriteClick {
                        activity?.writeAtSeries(seriesId,loginActivityResult)
                    }
                }
            }
        }
    }

    /**
     * A false quickLinkActive hides the card even when links exist. Pages hold five links each,
     * with at most two pages. Four links give one page, with cv hidden. Eight links give pages
     * [0..4] and [5..7]. Thirteen links give two full pages and drop the last three.
     */
    private fun initRecommend(
        quickLinkActive: Boolean,
        quickLinkList: List<AtRecommendModel>?,
    ) {
        if (quickLinkActive.not() || quickLinkList.isNullOrEmpty()) {
            mBinding.cdBit.gone()
        } else {
            mBinding.cdBit.visible()
            if (quickLinkList.size <= 5) mBinding.cv.gone() else  mBinding.cv.visible()
            val list = if (quickLinkList.size <= 5) {
                arrayListOf(quickLinkList.subList(0, quickLinkList.size))
            } else {
                if (quickLinkList.size >= 5 && quickLinkList.size < 11) {
                    arrayListOf(
                        quickLinkList.subList(0, 5),
                        quickLinkList.subList(5, quickLinkList.size)
                    )
                } else {
                    arrayListOf(quickLinkList.subList(0, 5), quickLinkList.subList(5, 10))
                }
            }
            mBinding.bitViewPager.adapter = AtHomeKingKongAdapter(
                requireContext(),
                {    handleUrlJump(it.name?:"",it.jumpUrl)},
                list
            )
            TabLayoutMediator(
                mBinding.tabLayout,
                mBinding.bitViewPager,
                true,
                true
            ) { tab, position -> }.attach()
        }
    }

    private fun initHotMessage(hotLeaveMessage: List<AtMessageDetailModel>?) {
        if (hotLeaveMessage.isNullOrEmpty()) {
            mBinding.cdHotMessage.gone()
        } else {
            mBinding.cdHotMessage.visible()
            val adapter =
                NewsMessageBoardAdapter()
            adapter.setOnItemClickListener { _, _, position ->
                activity?.startAtDetail(
                    adapter.data[position].id,
                    adapter.data[position].classifyName
                )
            }

            mBinding.rvHotMessage.dividerInset(inset = 12.dp)
            mBinding.rvHotMessage.adapter = adapter

            // The list is copied into a mutable list before the adapter receives it.
            adapter.setNewInstance(hotLeaveMessage.toMutableList())
        }
    }

    /**
     * Elements of bannerList may be null; only a null or empty list hides the banner.
     */
    private fun initBanner(bannerList: List<AtBannerModel?>?) {
        if (bannerList.isNullOrEmpty()) {
            mBinding.banner.gone()
        } else {
            mBinding.banner.visible()

            val adapter =
                AtBannerAdapter(
                    bannerList,
                    R.drawable.ic_loading_21_9
                )
            mBinding.banner.adapter = adapter
            mBinding.banner.indicator = DrawableIndicator(
                context,
                R.drawable.banner_unselect_indicator_icon,
                R.drawable.banner_select_indicator_icon
            )
            // A click opens the item's jumpUrl in the web screen with its title, or an empty title
            // when the title is null.
            mBinding.banner.setOnBannerListener { data, _ ->
                (data as AtBannerModel).let {
                    handleUrlJump(it.title?:"",it.jumpUrl)
                }
            }
            // Starts the banner's paging only after the adapter and indicator are set.
            mBinding.banner.start()
        }
    }

    /**
     * Only URLs starting with "http", which includes https, open the web screen. A null URL or any
     * other scheme, such as an app deep link, does nothing.
     */
    fun handleUrlJump(title: String,url: String?) {
        if (url?.startsWith("http") == true) {
            requireActivity().startWebActivity(title, url)
        }
    }
}
