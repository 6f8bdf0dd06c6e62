package com.ralnenor.module_main.activity

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ralnenor.module_main.R
import com.ralnenor.module_main.find
import com.ralnenor.module_main.idle
import com.ralnenor.module_main.signIn
import com.ralnenor.module_main.waitFor
import com.ralnenor.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J15: a comment in the message centre is answered and its writer gets the reply; my follows show users and topics. */
@RunWith(RobolectricTestRunner::class)
class MessageCentreTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start(System.getProperty("ralnenor.server")?.substringAfterLast(':')?.toInt() ?: 0) // the port the app's cached services know
            System.setProperty("ralnenor.server", "127.0.0.1:${server.port()}")
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun comments() = Robolectric.buildActivity(MessageCommentListActivity::class.java).setup().get()

    @Test
    fun replyingToACommentReachesItsWriter() {
        signIn("13800000001")
        val mine = comments()
        waitFor("comments") { mine.window.decorView.find("青石板路修得真好，周末去走走。") != null }
        mine.findViewById<View>(R.id.tv_reply).performClick()
        val input = Robolectric.buildActivity(AtCommentInputActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        input.findViewById<TextView>(R.id.etInput).text = "谢谢推荐，周末就去"
        input.findViewById<View>(R.id.tvSend).performClick()
        waitFor("评论成功") { input.isFinishing }

        signIn("13800000004")
        val hers = comments()
        waitFor("the reply") { hers.window.decorView.find("谢谢推荐，周末就去") != null }
    }

    @Test
    fun myFollowsShowUsersAndTopics() {
        signIn("13800000001")
        val follows = Robolectric.buildActivity(MyFollowActivity::class.java).setup().get()
        val pager = follows.findViewById<ViewPager>(R.id.viewpager)
        waitFor("users followed") { follows.window.decorView.find("城市日报") != null }
        pager.currentItem = 1
        idle()
        waitFor("topics followed") { follows.window.decorView.find("地铁三号线开通") != null }
        assertEquals(2, pager.adapter!!.count)
    }
}
