/*
 * Runs the @ message journeys under Robolectric against a StubDevice server that is started once
 * for the class. The first test signs in as a manager between a pause and a resume of the main
 * screen, tries an empty message and then a real one, and reads the message back from the
 * my-messages screen. The second checks that the replies tab survives recreation. The third
 * searches the leaders list by one character and checks which names match.
 */
package com.ralnenor.module_main.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.ralnenor.module_main.MainActivity
import com.ralnenor.module_main.R
import com.ralnenor.module_main.fragment.ResultAtUserFragment
import com.ralnenor.module_main.StubDevice
import com.ralnenor.module_main.StubDevice.shown
import com.ralnenor.module_main.StubDevice.waitFor
import com.ralnenor.module_main.utils.GlobalData
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J12: a manager signs in from the @ page (marked manager on return), writes a message to the series and finds it in 我的留言;
 *  回复我的 still shows the user's replies when the system recreates the screen. */
@RunWith(RobolectricTestRunner::class)
class AtMessageTest {

    companion object {
        /**
         * The server is started before the first test and stopped after the last one.
         */
        @BeforeClass @JvmStatic fun startServer() { StubDevice.start() }
        @AfterClass @JvmStatic fun stopServer() { StubDevice.stop() }
    }

    @Test
    fun aManagerWritesAMessageListedInMyMessages() {
        // Resetting the flag first means the later wait proves the return from sign-in set it, not
        // an earlier run.
        GlobalData.atSeriesIsManager = false
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.findViewById<View>(R.id.bottom_tab_community).performClick()
        // Waiting for a known series title confirms the community tab has loaded from the stub
        // before signing in.
        waitFor { shown(main.window.decorView, "三号线南湖站能否增设出入口") != null }
        StubDevice.signIn("13800000004")
        // A pause followed by a resume walks the same lifecycle path as coming back from another
        // screen.
        controller.pause().resume() // back from the sign-in page
        waitFor { GlobalData.atSeriesIsManager }

        main.findViewById<View>(R.id.llGoWrite).performClick()
        val started = shadowOf(main).nextStartedActivity
        // Tapping the write entry must start the message writing screen, whose Intent then builds
        // that screen here.
        assertEquals(MessageWriteAtActivity::class.java.name, started.component!!.className)
        val write = Robolectric.buildActivity(MessageWriteAtActivity::class.java, started).setup().get()
        write.findViewById<View>(R.id.tvSend).performClick()
        // An empty send only shows this toast and leaves the screen open.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        assertFalse(write.isFinishing)

        write.findViewById<EditText>(R.id.etInput).setText("南湖公园东门路灯坏了")
        // Idling the main looper for one second runs any tasks posted with delays up to that time
        // before the second send.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        write.findViewById<View>(R.id.tvSend).performClick()
        // Finishing marks a successful send; a freshly built my-messages screen must then list the
        // new text.
        waitFor { write.isFinishing }
        val mine = Robolectric.buildActivity(MyMessageActivity::class.java).setup().get()
        waitFor { shown(mine.window.decorView, "南湖公园东门路灯坏了") != null }
    }

    @Test
    fun repliesToMeStayTheUsersWhenTheScreenIsRecreated() {
        StubDevice.signIn("13800000001")
        val controller = Robolectric.buildActivity(MyMessageActivity::class.java).setup()
        // Index 1 is the replies-to-me tab, whose reply text the test waits for.
        controller.get().findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val reply = "感谢建议。经研究，湖滨路一侧出入口已列入二期工程，预计年底开放。"
        waitFor { shown(controller.get().window.decorView, reply) != null }
        controller.recreate() // a rotation: the system builds the pages again through their no-argument constructors
        waitFor { shown(controller.get().window.decorView, reply) != null }
    }

    @Test
    fun theLeadersListSearchesLeaders() {
        val leaders = Robolectric.buildActivity(AtFamousRecommendActivity::class.java,
            Intent().putExtra("seriesId", "6001")).setup().get()
        leaders.findViewById<View>(R.id.tvSearch).performClick()
        val started = shadowOf(leaders).nextStartedActivity
        val search = Robolectric.buildActivity(AtSearchActivity::class.java, started).setup().get()
        // The hint shows that the search screen was opened in leader mode by the Intent the
        // leaders list started.
        assertEquals("搜索领导", search.findViewById<EditText>(R.id.etSearch).hint)
        search.findViewById<EditText>(R.id.etSearch).setText("李")
        search.findViewById<View>(R.id.tvSearch).performClick()
        waitFor { shown(search.window.decorView, "李明") != null }
        // A leader whose name lacks the searched character must be absent, so the results are
        // filtered, not the full list.
        assertEquals(null, shown(search.window.decorView, "赵敏"))
        // The results are hosted in the container as the @-user result fragment.
        assertTrue(search.supportFragmentManager.findFragmentById(R.id.container) is ResultAtUserFragment)
    }
}
