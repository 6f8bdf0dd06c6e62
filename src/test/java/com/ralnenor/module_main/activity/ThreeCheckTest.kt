package com.ralnenor.module_main.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ralnenor.module_main.R
import com.ralnenor.module_main.net.apiService
import com.ralnenor.module_main.StubDevice
import com.ralnenor.module_main.StubDevice.signIn
import com.ralnenor.module_main.StubDevice.tap
import com.ralnenor.module_main.StubDevice.waitFor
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
        @BeforeClass @JvmStatic
        fun startServer() { StubDevice.start() }

        @AfterClass @JvmStatic
        fun stopServer() { StubDevice.stop() }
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
        val pic = "http://${System.getProperty("ralnenor.server")}/img/t-400x300.png"
        editor.articleBean.nmCoverUrls!!.add(pic)
        editor.articleBean.nmResourceUrls!!.add(pic)
        editor.findViewById<TextView>(R.id.edit_name).text = "南"
        editor.findViewById<View>(R.id.btn_publish).performClick()
        assertNull(shadowOf(editor).nextStartedActivity)
        editor.findViewById<TextView>(R.id.edit_name).text = "南湖日落"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        editor.findViewById<View>(R.id.btn_publish).performClick()
        waitFor { shadowOf(editor).peekNextStartedActivity() != null }
        val send = next<ThreeCheckFirstActivity>(editor)
        waitFor { StubDevice.shown(send.window.decorView, "编辑部") != null }
        send.window.decorView.tap("编辑部")
        val pick = shadowOf(send).nextStartedActivityForResult
        val sub = Robolectric.buildActivity(ThreeCheckSelectUserSubActivity::class.java, pick.intent).setup().get()
        sub.window.decorView.tap("周建国")
        shadowOf(send).receiveResult(pick.intent, shadowOf(sub).resultCode, shadowOf(sub).resultIntent)
        assertEquals("初审人：周建国", send.findViewById<TextView>(R.id.tvSelected).text.toString())
        send.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor { send.isFinishing }

        val list = Robolectric.buildActivity(AuditListActivity::class.java).setup().get()
        waitFor { StubDevice.shown(list.window.decorView, "南湖晨景") != null }
        list.window.decorView.tap("南湖晨景")
        val photos = next<AuditPublishPhotosActivity>(list)
        photos.findViewById<View>(R.id.btPublish).performClick()
        assertEquals("请选择创作者", ShadowToast.getTextOfLatestToast())
        photos.findViewById<View>(R.id.llPublishAuthor).performClick()
        val creator = shadowOf(photos).nextStartedActivityForResult
        val creators = Robolectric.buildActivity(ThreeCheckSelectCreatorActivity::class.java, creator.intent).setup().get()
        waitFor { StubDevice.shown(creators.window.decorView, "张晓") != null }
        creators.window.decorView.tap("张晓")
        shadowOf(photos).receiveResult(creator.intent, shadowOf(creators).resultCode, shadowOf(creators).resultIntent)
        photos.findViewById<View>(R.id.llPublishChannel).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { StubDevice.shown(it, "要闻") } != null }
        ShadowDialog.getLatestDialog().window!!.decorView.tap("要闻")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        photos.findViewById<View>(R.id.btPublish).performClick()
        waitFor { photos.isFinishing }
        val feed = runBlocking { apiService().getHomeNewsList(photos.postModel.channelId!!, "", "", 1, 20) }
        assertTrue(feed.resultData!!.returnData!!.any { it.n_title == "南湖晨景" })
    }
}
