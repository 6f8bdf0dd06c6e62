package com.ralnenor.module_main.activity

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.ralnenor.module_main.MainActivity
import com.ralnenor.module_main.R
import com.ralnenor.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J11: the home feed's activities square card opens the square; a guest's 我参与的 shows its sign-in view. */
@RunWith(RobolectricTestRunner::class)
class ActivitySquareTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startStubServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun theFeedCardOpensTheSquareWhoseJoinedTabAsksAGuestToSignIn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (waitFor { main.window.decorView.withText("活动广场") }.parent as View).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ActivitiesSquareActivity::class.java.name, started.component!!.className)

        val square = Robolectric.buildActivity(ActivitiesSquareActivity::class.java, started).setup().get()
        waitFor { square.window.decorView.withText("城市马拉松志愿者招募") }
        square.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        waitFor { square.findViewById<View>(R.id.img_login)?.takeIf { it.isShown } }
    }
}
