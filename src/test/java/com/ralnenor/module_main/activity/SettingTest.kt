/*
 * Tests the settings screen under Robolectric, against a stub server shared by the class. With
 * location permission granted, the home 推荐 feed leads with the nearest city's news. Turning
 * personal recommendation off and refreshing must drop that news, and turning it back on restores
 * it. A separate test checks that 退出登录 stays hidden for a guest and shows after sign-in and a
 * lifecycle replay. The cached location is cleared after every test so none leaks into the next.
 */
package com.ralnenor.module_main.activity

import android.Manifest
import android.view.View
import android.widget.CompoundButton
import com.ralnenor.module_main.MainActivity
import com.ralnenor.module_main.R
import com.ralnenor.module_main.StubDevice
import com.ralnenor.module_main.StubDevice.waitFor
import com.ralnenor.module_main.fragment.HomeFragment
import com.ralnenor.module_main.fragment.RecommendFeedFragment
import com.ralnenor.module_main.utils.location.LocationCacheUtil
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings (J01, J07): personalised recommendation off leaves the location out of the 推荐 feed, whose page 1 then
 *  no longer leads with the nearest city's news; on brings them back. 退出登录 shows once signed in. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = StubDevice.start()
        @AfterClass @JvmStatic fun stopServer() { StubDevice.stop() }
    }

    @After
    fun forgetLocation() { LocationCacheUtil.lastLocation = null }

    @Test
    fun recommendationOffChangesTheRecommendFeed() {
        // Location permission is granted before the main screen starts so the feed can use the
        // location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        // More than five items marks page 1 as loaded, so the nearby news can be looked for.
        waitFor { home.fragments.any { it is RecommendFeedFragment && it.mAdapter.data.size > 5 } }
        val feed = home.fragments.filterIsInstance<RecommendFeedFragment>().first()
        val nearNews = { feed.mAdapter.data.any { it.n_title == "南湖新区两所小学秋季招生" } }
        // RefreshState.None means the refresh has settled; the wait needs it so a list in the
        // middle of reloading is not judged.
        val refreshed = { feed.viewRefresh.state == RefreshState.None }
        assertTrue(nearNews())

        val personal = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            .findViewById<CompoundButton>(R.id.switchPersonalRecommend)
        // The switch is toggled on a separate settings screen while the home feed stays alive,
        // then the feed is refreshed to reload page 1.
        personal.performClick()
        feed.viewRefresh.autoRefresh()
        // Both conditions are required, so the check passes only on a page 1 reloaded without the
        // location.
        waitFor { !nearNews() && refreshed() }

        personal.performClick()
        feed.viewRefresh.autoRefresh()
        waitFor { nearNews() && refreshed() }
    }

    @Test
    fun logOutShowsOnceSignedIn() {
        // The controller is kept so the settings screen can be paused and resumed after signing
        // in.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val logout = settings.get().findViewById<View>(R.id.tvLogout)
        assertFalse(logout.isShown)
        StubDevice.signIn("13800000001")
        // Resuming makes the screen read the new sign-in state, which shows the logout row.
        settings.pause().resume()
        assertTrue(logout.isShown)
    }
}
