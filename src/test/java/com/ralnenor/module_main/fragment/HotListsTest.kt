/*
 * Adds DDHotFragment to a running MainActivity's content view and waits for a ranked video and a
 * ranked photo set to show. It then checks that tapping each one starts the matching detail
 * activity.
 */
package com.ralnenor.module_main.fragment

import com.ralnenor.module_main.MainActivity
import com.ralnenor.module_main.StubDevice
import com.ralnenor.module_main.activity.PhotosDetailActivity
import com.ralnenor.module_main.activity.VideoDetailActivity
import com.ralnenor.module_main.StubDevice.shown
import com.ralnenor.module_main.StubDevice.tap
import com.ralnenor.module_main.StubDevice.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J04: the top hot list shows the server's ranked news and videos, and a ranked item opens its detail. */
@RunWith(RobolectricTestRunner::class)
class HotListsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubDevice.start() }
        @AfterClass @JvmStatic fun stopServer() { StubDevice.stop() }
    }

    @Test
    fun rankedItemsOpenTheirDetails() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val hot = DDHotFragment()
        // commitNow attaches the fragment at once, so its view exists when the wait begins.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, hot).commitNow()
        // hot.view is null until the fragment has a view; null is not equal to true, so the wait
        // goes on.
        waitFor("the ranks") { hot.view?.let { shown(it, "航拍：地铁三号线沿线风光") != null && shown(it, "图集：初夏的城市公园") != null } == true }

        hot.requireView().tap("图集：初夏的城市公园")
        // nextStartedActivity takes each start in turn, so each tap is checked against its own
        // Intent.
        assertEquals(PhotosDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        hot.requireView().tap("航拍：地铁三号线沿线风光")
        assertEquals(VideoDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
