package com.ralnenor.module_main.fragment

import com.ralnenor.module_main.MainActivity
import com.ralnenor.module_main.activity.WebActivity
import com.ralnenor.module_main.adapter.HomeFollowNewsAdapter
import com.ralnenor.module_main.fragment.basefeed.HomeFeedCommonFragment
import com.ralnenor.module_main.model.N_TYPE_AD
import com.ralnenor.module_main.model.N_TYPE_COMMUNITY_POST
import com.ralnenor.module_main.StubDevice
import com.ralnenor.module_main.StubDevice.shown
import com.ralnenor.module_main.StubDevice.tap
import com.ralnenor.module_main.StubDevice.waitFor
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J02: the recommend feed loads its next page and refreshes; an ad card opens its own page, a post card its post page;
 *  a home the system recreates keeps each channel's feed; the follow feed's cards show their time and comment count. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubDevice.start() }
        @AfterClass @JvmStatic fun stopServer() { StubDevice.stop() }
    }

    @Test
    fun recommendFeedPagesAndCardsOpenTheirPages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        waitFor("the recommend feed") { home.fragments.any { it is RecommendFeedFragment && it.mAdapter.data.size > 5 } }
        val feed = home.fragments.filterIsInstance<RecommendFeedFragment>().first()
        val titles = { feed.mAdapter.data.map { it.n_title } }

        // the oldest news is on page 2: loading more appends it
        assertTrue("南湖新区两所小学秋季招生" !in titles())
        feed.viewRefresh.autoLoadMore()
        waitFor("page 2") { "南湖新区两所小学秋季招生" in titles() && feed.viewRefresh.state == RefreshState.None }
        // pulled down, it shows page 1 again and the pull ends
        feed.viewRefresh.autoRefresh()
        waitFor("the refreshed page 1") { "南湖新区两所小学秋季招生" !in titles() && feed.viewRefresh.state == RefreshState.None }

        val ad = feed.mAdapter.data.indexOfFirst { it.n_type == N_TYPE_AD }
        feed.mAdapter.getOnItemClickListener()!!.onItemClick(feed.mAdapter, feed.viewRv, ad)
        val page = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("url")!!.endsWith("/h5/activity-9002"))

        // the newest published community post is a card of its own; a tap opens the post's page
        feed.viewRv.scrollToPosition(feed.mAdapter.data.indexOfFirst { it.n_type == N_TYPE_COMMUNITY_POST })
        waitFor("the post card") { shown(feed.viewRv, "老街口的豆腐脑") != null }
        feed.viewRv.tap("老街口的豆腐脑")
        assertTrue(shadowOf(main).nextStartedActivity.getStringExtra("url")!!.endsWith("community-sharepage/index.html#/article-share?topicId=7704"))
    }

    @Test
    fun aRecreatedHomeKeepsEachChannelsFeed() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = { controller.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first() }
        val show = { page: Class<*> ->
            waitFor("the channels") { home().fragments.any { page.isInstance(it) } }
            home().mBinding.viewPager.currentItem = home().fragments.indexOfFirst { page.isInstance(it) }
        }
        val feed = { page: Class<*> ->
            (home().childFragmentManager.fragments.firstOrNull { page.isInstance(it) } as HomeFeedCommonFragment<*, *>?)
                ?.mAdapter?.data?.map { it.n_title }.orEmpty()
        }
        // 要闻 (with 视频 beside it) and the city channel 东城
        val pages = listOf(NormalFeedFragment::class.java, LocateWeatherFragment::class.java)
        val titles = pages.map { show(it); waitFor(it.simpleName) { feed(it).isNotEmpty() }; feed(it) }

        controller.recreate() // a rotation: the system builds the pages again through their no-argument constructors
        pages.forEachIndexed { i, page -> show(page); waitFor("${page.simpleName} again") { feed(page) == titles[i] } }
    }

    @Test
    fun followCardsShowTheirTimeAndCommentCount() {
        StubDevice.signIn("13800000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        waitFor("the channels") { home.fragments.any { it is FollowFragment } }
        home.mBinding.viewPager.currentItem = home.fragments.indexOfFirst { it is FollowFragment }
        val list = home.fragments.filterIsInstance<FollowFragment>().first().mBinding.rvMainList
        val news = { (list.adapter as HomeFollowNewsAdapter).data }
        waitFor("the follow feed") { news().any { it.comment_num > 0 } }
        val commented = news().first { it.comment_num > 0 }
        list.scrollToPosition(news().indexOf(commented))
        waitFor("its bottom bar") { shown(list, "${commented.comment_num}评论") != null }
        assertNotNull(shown(list, commented.display_time!!))
    }
}
