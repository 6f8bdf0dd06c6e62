/*
 * Tests replying to a comment on a photo set under Robolectric, against a stub server shared by
 * the class. The detail screen for set 3011 loads its comments. The first 回复 tap starts the
 * comment input screen for a result. The reply written there is sent, and that screen's result is
 * handed back so the detail list shows the new reply.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.ralnenor.module_main.R
import com.ralnenor.module_main.StubDevice
import com.ralnenor.module_main.StubDevice.shown
import com.ralnenor.module_main.StubDevice.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J08: the photos detail shows its comments; a reply to one is written in the comment input and shows in the list. */
@RunWith(RobolectricTestRunner::class)
class PhotosDetailTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubDevice.start() }
        @AfterClass @JvmStatic fun stopServer() { StubDevice.stop() }
    }

    @Test
    fun aReplyToACommentShowsInTheList() {
        StubDevice.signIn("13800000003")
        val detail = Robolectric.buildActivity(PhotosDetailActivity::class.java,
            Intent().putExtra(PhotosDetailActivity.DETAIL_ID, "3011")).setup().get()
        val root = detail.window.decorView
        // The comments load asynchronously, so one is awaited before the first 回复 on screen is
        // tapped.
        waitFor { shown(root, "青石板路修得真好，周末去走走。") != null }

        shown(root, "回复")!!.performClick()
        val started = shadowOf(detail).nextStartedActivityForResult
        val input = Robolectric.buildActivity(AtCommentInputActivity::class.java, started.intent).setup().get()
        val etInput = input.findViewById<EditText>(R.id.etInput)
        // The hint names the writer of the comment being replied to.
        assertEquals("回复 @王芳:", etInput.hint.toString())
        etInput.setText("同意，周末再去拍照")
        input.findViewById<android.view.View>(R.id.tvSend).performClick()
        waitFor { input.isFinishing }

        // Robolectric does not route results between activities, so the input screen's own result
        // intent is passed back to the detail screen.
        shadowOf(detail).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(input).resultIntent)
        // The new reply shows in the list as 回复, the writer's name, a full-width colon and the
        // text.
        waitFor { shown(root, "回复 王芳：同意，周末再去拍照") != null }
    }
}
