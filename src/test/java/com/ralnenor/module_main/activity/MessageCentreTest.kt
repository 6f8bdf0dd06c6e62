/*
 * Tests the message centre under Robolectric, against a stub server shared by the class. The first
 * test replies to a comment as one user through the comment input screen. It then signs in as the
 * comment's writer and finds the reply in a new comment list. The second test reaches 全部关注 through
 * the home 关注 strip and checks that the follows pager has two pages, users first and topics
 * second.
 */
package com.ralnenor.module_main.activity

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ralnenor.module_main.MainActivity
import com.ralnenor.module_main.R
import com.ralnenor.module_main.StubDevice
import com.ralnenor.module_main.StubDevice.signIn
import com.ralnenor.module_main.StubDevice.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J15: a comment in the message centre is answered and its writer gets the reply; my follows (全部关注 in the home 关注 strip) show users and topics. */
@RunWith(RobolectricTestRunner::class)
class MessageCentreTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() { StubDevice.start() }

        @AfterClass @JvmStatic
        fun stopServer() { StubDevice.stop() }
    }

    /**
     * Builds a new list on every call, so each one loads for whichever user is signed in at that
     * moment.
     */
    private fun comments() = Robolectric.buildActivity(MessageCommentListActivity::class.java).setup().get()

    @Test
    fun replyingToACommentReachesItsWriter() {
        signIn("13800000001")
        val mine = comments()
        waitFor { StubDevice.shown(mine.window.decorView, "青石板路修得真好，周末去走走。") != null }
        // findViewById returns the first tv_reply in the hierarchy, so the reply goes to the first
        // comment listed.
        mine.findViewById<View>(R.id.tv_reply).performClick()
        val input = Robolectric.buildActivity(AtCommentInputActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        input.findViewById<TextView>(R.id.etInput).text = "谢谢推荐，周末就去"
        input.findViewById<View>(R.id.tvSend).performClick()
        waitFor { input.isFinishing }

        // Switching to the writer's account and loading a new list shows the reply reached the
        // stub, not just the first screen.
        signIn("13800000004")
        val hers = comments()
        waitFor { StubDevice.shown(hers.window.decorView, "谢谢推荐，周末就去") != null }
    }

    @Test
    fun myFollowsShowUsersAndTopics() {
        signIn("13800000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { StubDevice.shown(main.window.decorView, "关注") != null }
        (StubDevice.shown(main.window.decorView, "关注")!!.parent as View).performClick()
        waitFor { StubDevice.shown(main.window.decorView, "全部关注") != null }
        (StubDevice.shown(main.window.decorView, "全部关注")!!.parent as View).performClick()
        val follows = Robolectric.buildActivity(MyFollowActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val pager = follows.findViewById<ViewPager>(R.id.viewpager)
        waitFor { StubDevice.shown(follows.window.decorView, "城市日报") != null }
        // Page 0 lists followed users and page 1 followed topics, each checked by one expected
        // name.
        pager.currentItem = 1
        waitFor { StubDevice.shown(follows.window.decorView, "地铁三号线开通") != null }
        // Exactly two pages are expected.
        assertEquals(2, pager.adapter!!.count)
    }
}
