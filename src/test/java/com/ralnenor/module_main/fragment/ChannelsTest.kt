/*
 * Runs the home screen's channel tabs and the channel management screen against the stub device.
 * Tests either seed the kept channel list through keep, or start MainActivity through
 * startAndAnswerLocation, which answers the home's permission request as the system would. Results
 * are read from HomeFragment's channelList and fragments. What stays kept is read back with
 * getMyChannelList.
 */
package com.ralnenor.module_main.fragment

import android.content.pm.PackageManager
import android.view.View
import com.ralnenor.module_main.MainActivity
import com.ralnenor.module_main.activity.ChannelManageActivity
import com.ralnenor.module_main.activity.SelectAreaForChannelActivity
import com.ralnenor.module_main.manager.getMyChannelList
import com.ralnenor.module_main.manager.updateMyChannelList
import com.ralnenor.module_main.model.ChannelItem
import com.ralnenor.module_main.StubDevice
import com.ralnenor.module_main.StubDevice.shown
import com.ralnenor.module_main.StubDevice.tap
import com.ralnenor.module_main.StubDevice.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J03 as a guest: the city channel follows the location once it is allowed, and a refusal is not asked again; with a kept
 *  channel list, the city channel and its weather, the categories of channel management. */
@RunWith(RobolectricTestRunner::class)
class ChannelsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubDevice.start() }
        @AfterClass @JvmStatic fun stopServer() { StubDevice.stop() }
    }

    /**
     * Writes 关注 and 推荐 first, then the extras in order; keep(要闻, 财经) stores four channels, the
     * order theCategoriesOfferWhatTheKeptListLacks expects back.
     */
    private fun keep(vararg extra: ChannelItem) = updateMyChannelList(
        listOf(ChannelItem("-10", "关注", true, "my"), ChannelItem("-2", "推荐", true, "my")) + extra
    )

    /** Starts the app and answers the location permission the home asks for, as the user would. */
    private fun startAndAnswerLocation(answer: Int): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        // The request is read only after the city tab 东城 shows; if none has been recorded by then,
        // asked is null and the following lines throw.
        waitFor("the city tab") { home.channelList.any { it.name == "东城" } }
        val asked = shadowOf(main).lastRequestedPermission
        // A grant is also recorded on the application, so later permission checks agree with the
        // answer; a denial grants nothing.
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(main.application).grantPermissions(*asked.requestedPermissions)
        // The request's own code and permissions are echoed back with a single answer, as the
        // system's callback would deliver them.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(answer))
        return main to home
    }

    @Test
    fun theCityChannelFollowsTheLocationOnceAllowed() {
        val (_, home) = startAndAnswerLocation(PackageManager.PERMISSION_GRANTED)
        // isCityChannel makes sure it is the city tab that now reads 南湖, not another channel with
        // that name.
        waitFor("the located city") { home.channelList.any { it.isCityChannel() && it.name == "南湖" } }
        assertTrue(shown(home.mBinding.tabLayout, "南湖") != null)
    }

    @Test
    fun aRefusedLocationIsNotAskedAgain() {
        val (_, home) = startAndAnswerLocation(PackageManager.PERMISSION_DENIED)
        // A second main screen in the same test: a null last request shows that the refusal
        // stopped it asking.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNull(shadowOf(again).lastRequestedPermission)
        assertTrue(home.channelList.any { it.name == "东城" })
    }

    @Test
    fun aCityWithoutNewsKeepsItsWeatherHeaderAndThePickIsKept() {
        keep(ChannelItem("201", "东城", type = "city", category_type = "2"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        waitFor("the city tab") { home.fragments.any { it is LocateWeatherFragment } }
        // The weather fragment's page is made the current one before its news is awaited.
        home.mBinding.viewPager.currentItem = home.fragments.indexOfFirst { it is LocateWeatherFragment }
        val city = home.fragments.filterIsInstance<LocateWeatherFragment>().first()
        waitFor("东城's news") { city.mAdapter.data.isNotEmpty() }

        // 切换地区 opens the area list; picking 西城 there comes back to the city tab
        city.requireView().tap("切换地区")
        // Robolectric does not launch started activities, so the area list is built by hand from
        // the Intent the main screen started for a result.
        val asked = shadowOf(main).nextStartedActivityForResult
        val areas = Robolectric.buildActivity(SelectAreaForChannelActivity::class.java, asked.intent).setup().get()
        waitFor("the areas") { shown(areas.window.decorView, "西城") != null }
        areas.window.decorView.tap("西城")
        assertTrue(areas.isFinishing)
        // Hands the area list's result code and data back to the main screen with the Intent it
        // started, as onActivityResult would receive them.
        shadowOf(main).receiveResult(asked.intent, shadowOf(areas).resultCode, shadowOf(areas).resultIntent)
        waitFor("西城's empty feed") { city.mAdapter.data.isEmpty() && city.mViewModel.listData.value?.isEmpty() == true }
        assertEquals(View.VISIBLE, city.viewRefresh.visibility)
        assertTrue(city.mAdapter.hasHeaderLayout())
        assertEquals(listOf("关注", "推荐", "西城"), getMyChannelList().map { it.name })
    }

    @Test
    fun theCategoriesOfferWhatTheKeptListLacks() {
        keep(ChannelItem("101", "要闻", type = "news"), ChannelItem("102", "财经", type = "news"))
        val manage = Robolectric.buildActivity(ChannelManageActivity::class.java).setup().get()
        // Read again on each call, because the adapter's list fills after the screen has started.
        val groups = { (manage.mBinding.rv.adapter as ChannelManageActivity.ChannelGroupAdapter).list }
        waitFor("the categories") { groups().isNotEmpty() }
        val offered = groups().associate { g -> g.type to g.list.map { it.name } }
        assertFalse("财经" in offered["news"]!!)
        assertTrue("直播" in offered["column"]!!)
        assertEquals(listOf("关注", "推荐", "要闻", "财经"), manage.myChannelAdapter.channelList.map { it.name })
        // a channel removed in edit mode stays removed when the screen is closed before leaving it
        manage.mBinding.editButton.performClick()
        // Position 3 is 财经, the fourth kept channel; performItemClick reaches the grid's item
        // listener as a tap on that item would.
        manage.mBinding.gridMyChannel.performItemClick(null, 3, 0)
        manage.mBinding.close.performClick()
        assertEquals(listOf("关注", "推荐", "要闻"), getMyChannelList().map { it.name })
    }
}
