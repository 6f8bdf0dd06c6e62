package com.ralnenor.module_main.fragment

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ralnenor.module_main.StubDevice
import com.ralnenor.module_main.StubDevice.shown
import com.ralnenor.module_main.StubDevice.waitFor
import com.ralnenor.module_main.activity.LiveVideoDetailActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J10: the live list shows the upcoming live and subscribing to it turns its 预约 into 已预约; a live room keeps its chat
 *  when the system recreates it. */
@RunWith(RobolectricTestRunner::class)
class LiveVideoFragmentTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubDevice.start() }
        @AfterClass @JvmStatic fun stopServer() { StubDevice.stop() }
    }

    @Test
    fun subscribingShowsSubscribed() {
        StubDevice.signIn("13800000003")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, LiveVideoFragment()).commitNow()
        val root = activity.window.decorView
        waitFor { shown(root, "南湖音乐节直播") != null && shown(root, "预约") != null }
        shown(root, "预约")!!.performClick()
        waitFor { shown(root, "已预约") != null }
    }

    @Test
    fun theChatComesBackWhenTheLiveRoomIsRecreated() {
        val controller = Robolectric.buildActivity(LiveVideoDetailActivity::class.java,
            Intent().putExtra(LiveVideoDetailActivity.INTENT_KET_VIDEO_ID, "4001")).setup()
        waitFor { shown(controller.get().window.decorView, "张晓:现场好热闹") != null }
        controller.recreate() // a rotation: the system builds the pages again through their no-argument constructors
        waitFor { shown(controller.get().window.decorView, "张晓:现场好热闹") != null }
    }
}
