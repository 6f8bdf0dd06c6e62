/*
 * Tests the three-check flow for the draft library under Robolectric, against a stub server shared
 * by the class. An editor signs in, opens the 发布 dialog and chooses an image set or an article. A
 * too-short title is refused, and a valid one leads to the first-check screen, where a first
 * reviewer is chosen or submitted directly. The audit list then opens the item for publishing.
 * Missing fields such as the creator or covers are refused with a toast until filled, and
 * published items are checked through the API. Activities are chained by building each from the
 * intent the previous one started.
 */
package com.ralnenor.module_main.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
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
import java.io.File
import java.time.Duration

/** J13: the draft library's image set and article go to a first reviewer; a reviewer publishes what was sent to them. */
@RunWith(RobolectricTestRunner::class)
class ThreeCheckTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() { StubDevice.start() }

        @AfterClass @JvmStatic
        fun stopServer() { StubDevice.stop() }
    }

    /**
     * nextStartedActivity removes the intent from Robolectric's queue, so each call builds the
     * next unconsumed activity started by from.
     */
    private inline fun <reified T : Activity> next(from: Activity): T =
        Robolectric.buildActivity(T::class.java, shadowOf(from).nextStartedActivity).setup().get()

    /** Signs in as an editor and picks what to write in the draft library's 发布 dialog. */
    private inline fun <reified T : Activity> write(kind: String): T {
        // Every write starts signed in as 13800000004, so both tests act as that user in the draft
        // library and the audit list.
        signIn("13800000004")
        val drafts = Robolectric.buildActivity(DraftListActivity::class.java).setup().get()
        drafts.window.decorView.tap("发布")
        // The latest dialog is the 发布 chooser, and tapping kind starts the editor of that kind.
        ShadowDialog.getLatestDialog().window!!.decorView.tap(kind)
        return next(drafts)
    }

    @Test
    fun draftLibrarySendsToAFirstReviewerAndTheReviewerPublishes() {
        val editor = write<ThreeCheckArticleDetailActivity>("图集")
        shadowOf(editor).clearNextStartedActivities() // the picker's permission request
        // The image URL points at the stub server, whose host comes from the ralnenor.server
        // system property.
        val pic = "http://${System.getProperty("ralnenor.server")}/img/t-400x300.png"
        // The cover and resource lists are filled directly instead of through the picker.
        editor.articleBean.nmCoverUrls!!.add(pic)
        editor.articleBean.nmResourceUrls!!.add(pic)
        editor.findViewById<TextView>(R.id.edit_name).text = "南"
        editor.findViewById<View>(R.id.btn_publish).performClick()
        // A one-character title starts no activity, so publishing is refused.
        assertNull(shadowOf(editor).nextStartedActivity)
        editor.findViewById<TextView>(R.id.edit_name).text = "南湖日落"
        // The clock is advanced past the debounce so the second publish tap counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        editor.findViewById<View>(R.id.btn_publish).performClick()
        // peekNextStartedActivity waits without taking the intent, so next can still take it.
        waitFor { shadowOf(editor).peekNextStartedActivity() != null }
        val send = next<ThreeCheckFirstActivity>(editor)
        // The department list loads from the stub before 编辑部 can be tapped.
        waitFor { StubDevice.shown(send.window.decorView, "编辑部") != null }
        send.window.decorView.tap("编辑部")
        val pick = shadowOf(send).nextStartedActivityForResult
        // The user picker is built from the captured intent, and the chosen user comes back in its
        // result, delivered by hand.
        val sub = Robolectric.buildActivity(ThreeCheckSelectUserSubActivity::class.java, pick.intent).setup().get()
        sub.window.decorView.tap("周建国")
        shadowOf(send).receiveResult(pick.intent, shadowOf(sub).resultCode, shadowOf(sub).resultIntent)
        // The chosen first reviewer is shown with the 初审人 prefix before submitting.
        assertEquals("初审人：周建国", send.findViewById<TextView>(R.id.tvSelected).text.toString())
        send.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor { send.isFinishing }

        // The same signed-in user opens the audit list, where the submitted set waits for review.
        val list = Robolectric.buildActivity(AuditListActivity::class.java).setup().get()
        waitFor { StubDevice.shown(list.window.decorView, "南湖晨景") != null }
        list.window.decorView.tap("南湖晨景")
        val photos = next<AuditPublishPhotosActivity>(list)
        photos.findViewById<View>(R.id.btPublish).performClick()
        // Publishing without a creator is refused with a toast.
        assertEquals("请选择创作者", ShadowToast.getTextOfLatestToast())
        photos.findViewById<View>(R.id.llPublishAuthor).performClick()
        val creator = shadowOf(photos).nextStartedActivityForResult
        val creators = Robolectric.buildActivity(ThreeCheckSelectCreatorActivity::class.java, creator.intent).setup().get()
        waitFor { StubDevice.shown(creators.window.decorView, "张晓") != null }
        creators.window.decorView.tap("张晓")
        shadowOf(photos).receiveResult(creator.intent, shadowOf(creators).resultCode, shadowOf(creators).resultIntent)
        photos.findViewById<View>(R.id.llPublishChannel).performClick()
        // Safe calls let the wait poll before the channel dialog exists and before its channels
        // load.
        waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { StubDevice.shown(it, "要闻") } != null }
        ShadowDialog.getLatestDialog().window!!.decorView.tap("要闻")
        // Advances the clock past the debounce left by the refused publish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        photos.findViewById<View>(R.id.btPublish).performClick()
        waitFor { photos.isFinishing }
        // Reads page 1, at 20 items, of the chosen channel's home news straight from the API, so
        // the check does not depend on any screen.
        val feed = runBlocking { apiService().getHomeNewsList(photos.postModel.channelId!!, "", "", 1, 20) }
        assertTrue(feed.resultData!!.returnData!!.any { it.n_title == "南湖晨景" })
    }

    @Test
    fun anArticleGoesWithItsAbstractAndCoverToTheReviewer() {
        // The article path uses the same draft library entry but its 文章 choice.
        val editor = write<ThreeCheckPublishActivity>("文章")
        editor.findViewById<TextView>(R.id.etTitle).text = "地"
        editor.findViewById<TextView>(R.id.etContent).text = "地铁夜班车今晚开通。"
        editor.findViewById<View>(R.id.tvSubmit).performClick()
        // As with the image set, a one-character title starts nothing.
        assertNull(shadowOf(editor).nextStartedActivity)
        editor.findViewById<TextView>(R.id.etTitle).text = "地铁夜班车开通"
        editor.findViewById<View>(R.id.tvSubmit).performClick()
        val next = next<ThreeCheckPublishArticleNextActivity>(editor)
        next.findViewById<TextView>(R.id.edit_content).text = "末班车延长到凌晨一点"
        // Camera and storage permissions are granted so the cover cell opens the picker instead of
        // asking for them.
        shadowOf(next.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        next.findViewById<RecyclerView>(R.id.rcv).getChildAt(0).performClick()
        val picker = shadowOf(next).nextStartedActivity
        // A 64-byte temporary .png file is returned as the chosen cover through the picker's
        // result extra.
        val cover = File.createTempFile("cover", ".png").apply { writeBytes(ByteArray(64)) }.path
        shadowOf(next).receiveResult(picker, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(
            PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(LocalMedia().apply { path = cover })))
        // Publishing from the second step leads to the first-check screen, awaited without
        // consuming its intent.
        next.findViewById<View>(R.id.btn_publish).performClick()
        waitFor { shadowOf(next).peekNextStartedActivity() != null }
        val send = next<ThreeCheckFirstActivity>(next)
        var sent = false
        // The first check is submitted through the view model with user id 10004, and the callback
        // flag marks when it completes.
        send.mViewModel.submitFirstCheck(next.articleBean.id!!, "10004") { sent = true }
        waitFor { sent }

        val list = Robolectric.buildActivity(AuditListActivity::class.java).setup().get()
        waitFor { StubDevice.shown(list.window.decorView, "地铁夜班车开通") != null }
        list.window.decorView.tap("地铁夜班车开通")
        val audit = next<AuditPublishArticleActivity>(list)
        assertEquals("地铁夜班车开通", audit.findViewById<TextView>(R.id.etPublishTitle).text.toString())
        // The abstract on the audit screen is the text entered in edit_content on the second step.
        assertEquals("末班车延长到凌晨一点", audit.findViewById<TextView>(R.id.etPublishAbstract).text.toString())
        // Exactly one cover was saved with the article.
        assertEquals(1, audit.articleBean.nmCoverUrls!!.size)
        // three covers chosen with the one saved: publishing asks for the missing ones
        audit.findViewById<ChipGroup>(R.id.chipGroup).check(R.id.chipThree)
        audit.findViewById<View>(R.id.btPublish).performClick()
        assertEquals("请设置封面", ShadowToast.getTextOfLatestToast())
    }
}
