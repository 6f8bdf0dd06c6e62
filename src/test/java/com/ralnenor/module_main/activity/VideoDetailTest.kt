/*
 * Opens VideoDetailActivity for detail 3007 as a signed-in user and waits for its title. It then
 * clicks tvComment, looks for a comment and the input in the latest dialog, and checks the Intent
 * that a click on the input starts.
 */
package com.ralnenor.module_main.activity

import android.content.Intent
import android.graphics.Rect
import com.ralnenor.module_main.R
import com.ralnenor.module_main.StubDevice
import com.ralnenor.module_main.StubDevice.shown
import com.ralnenor.module_main.StubDevice.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J09: the video detail's comment sheet lists the video's comments and its 写评论... opens a new comment on the video. */
@RunWith(RobolectricTestRunner::class)
class VideoDetailTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubDevice.start() }
        @AfterClass @JvmStatic fun stopServer() { StubDevice.stop() }
    }

    @Test
    fun theCommentSheetOpensANewCommentOnTheVideo() {
        StubDevice.signIn("13800000003")
        val detail = Robolectric.buildActivity(VideoDetailActivity::class.java,
            Intent().putExtra(VideoDetailActivity.DETAIL_ID, "3007")).setup().get()
        waitFor { shown(detail.window.decorView, "航拍：地铁三号线沿线风光") != null }

        detail.findViewById<android.view.View>(R.id.tvComment).performClick()
        // The sheet is a dialog with a window of its own, so it is searched from that window's
        // decor view, not the activity's.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        waitFor { shown(sheet, "航拍太美了") != null }
        val input = shown(sheet, "写评论...")!!
        assertTrue("写评论... is on the screen", input.getGlobalVisibleRect(Rect()))
        input.performClick()
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(AtCommentInputActivity::class.java.name, started.component!!.className)
        // getIntExtra falls back to 0, so a missing type extra fails this check.
        assertEquals(1, started.getIntExtra("type", 0))
        assertEquals("3007", started.getStringExtra("n_id"))
    }
}
