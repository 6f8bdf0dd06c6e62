package com.ralnenor.module_main.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ralnenor.module_main.R
import com.ralnenor.module_main.net.apiService
import com.ralnenor.module_main.signIn
import com.ralnenor.module_main.tap
import com.ralnenor.module_main.find
import com.ralnenor.module_main.waitFor
import com.ralnenor.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J13: the draft library's image set goes to a first reviewer; a reviewer publishes what was sent to them. */
@RunWith(RobolectricTestRunner::class)
class ThreeCheckTest {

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

    private inline fun <reified T : Activity> next(from: Activity): T =
        Robolectric.buildActivity(T::class.java, shadowOf(from).nextStartedActivity).setup().get()

    @Test
    fun draftLibrarySendsToAFirstReviewerAndTheReviewerPublishes() {
        signIn("13800000004")
        val drafts = Robolectric.buildActivity(DraftListActivity::class.java).setup().get()
        drafts.window.decorView.tap("发布")
        ShadowDialog.getLatestDialog().window!!.decorView.tap("图集")
        val editor = next<ThreeCheckArticleDetailActivity>(drafts)
        shadowOf(editor).clearNextStartedActivities() // the picker's permission request
        val pic = "http://127.0.0.1:${server.port()}/img/t-400x300.png"
        editor.articleBean.nmCoverUrls!!.add(pic)
        editor.articleBean.nmResourceUrls!!.add(pic)
        editor.findViewById<TextView>(R.id.edit_name).text = "南"
        editor.findViewById<View>(R.id.btn_publish).performClick()
        assertNull(shadowOf(editor).nextStartedActivity)
        editor.findViewById<TextView>(R.id.edit_name).text = "南湖日落"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        editor.findViewById<View>(R.id.btn_publish).performClick()
        waitFor("送初审") { shadowOf(editor).peekNextStartedActivity() != null }
        val send = next<ThreeCheckFirstActivity>(editor)
        waitFor("departments") { send.window.decorView.find("编辑部") != null }
        send.window.decorView.tap("编辑部")
        val pick = shadowOf(send).nextStartedActivityForResult
        val sub = Robolectric.buildActivity(ThreeCheckSelectUserSubActivity::class.java, pick.intent).setup().get()
        sub.window.decorView.tap("周建国")
        shadowOf(send).receiveResult(pick.intent, shadowOf(sub).resultCode, shadowOf(sub).resultIntent)
        assertEquals("初审人：周建国", send.findViewById<TextView>(R.id.tvSelected).text.toString())
        send.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor("已送初审") { send.isFinishing }

        val list = Robolectric.buildActivity(AuditListActivity::class.java).setup().get()
        waitFor("the articles sent to me") { list.window.decorView.find("南湖晨景") != null }
        list.window.decorView.tap("南湖晨景")
        val photos = next<AuditPublishPhotosActivity>(list)
        photos.findViewById<View>(R.id.btPublish).performClick()
        assertEquals("请选择创作者", ShadowToast.getTextOfLatestToast())
        photos.findViewById<View>(R.id.llPublishAuthor).performClick()
        val creator = shadowOf(photos).nextStartedActivityForResult
        val creators = Robolectric.buildActivity(ThreeCheckSelectCreatorActivity::class.java, creator.intent).setup().get()
        waitFor("creators") { creators.window.decorView.find("张晓") != null }
        creators.window.decorView.tap("张晓")
        shadowOf(photos).receiveResult(creator.intent, shadowOf(creators).resultCode, shadowOf(creators).resultIntent)
        photos.findViewById<View>(R.id.llPublishChannel).performClick()
        waitFor("channels") { ShadowDialog.getLatestDialog()?.window?.decorView?.find("要闻") != null }
        ShadowDialog.getLatestDialog().window!!.decorView.tap("要闻")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        photos.findViewById<View>(R.id.btPublish).performClick()
        waitFor("发布成功") { photos.isFinishing }
        val feed = runBlocking { apiService().getHomeNewsList(photos.postModel.channelId!!, "", "", 1, 20) }
        assertTrue(feed.resultData!!.returnData!!.any { it.n_title == "南湖晨景" })
    }
}
