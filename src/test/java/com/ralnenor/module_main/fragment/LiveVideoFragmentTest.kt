/*
 * Hosts LiveVideoFragment in a bare FragmentActivity for a signed-in user, waits for the live and
 * its 预约 button, clicks the button and waits for 已预约 to show.
 */
package com.ralnenor.module_main.fragment

import androidx.fragment.app.FragmentActivity
import com.ralnenor.module_main.StubDevice
import com.ralnenor.module_main.StubDevice.shown
import com.ralnenor.module_main.StubDevice.waitFor
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J10: the live list shows the upcoming live and subscribing to it turns its 预约 into 已预约. */
@RunWith(RobolectricTestRunner::class)
class LiveVideoFragmentTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubDevice.start() }
        @AfterClass @JvmStatic fun stopServer() { StubDevice.stop() }
    }

    @Test
    fun subscribingShowsSubscribed() {
        StubDevice.signIn("13800000003")
        // A plain FragmentActivity is the host; the fragment needs no screen of the app around it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, LiveVideoFragment()).commitNow()
        val root = activity.window.decorView
        waitFor { shown(root, "南湖音乐节直播") != null && shown(root, "预约") != null }
        shown(root, "预约")!!.performClick()
        waitFor { shown(root, "已预约") != null }
    }
}
