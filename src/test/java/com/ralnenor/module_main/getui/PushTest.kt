/*
 * Follows a push from the splash screen into MainActivity and on to NewsDetailActivity, then sends
 * a second push while MainActivity runs. Last, it checks from the manifest that a browsable share
 * link resolves to the splash screen. Robolectric starts nothing itself, so each hop builds the
 * next activity from the Intent the one before it started, read after idling the main looper.
 */
package com.ralnenor.module_main.getui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.ralnenor.module_main.MainActivity
import com.ralnenor.module_main.R
import com.ralnenor.module_main.StubDevice
import com.ralnenor.module_main.activity.NewsDetailActivity
import com.ralnenor.module_main.activity.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J17: a push click opens its page, at the start and while the main screen runs; a share link starts the app. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubDevice.start() }
        @AfterClass @JvmStatic fun stopServer() { StubDevice.stop() }
    }

    /**
     * The news id goes into jump_id; jump_type and n_type stay at 1 for every push here.
     */
    private fun push(id: String) = Intent().putExtra("payload", """{"jump_type":1,"jump_id":"$id","n_type":1}""")

    private fun opened(from: android.app.Activity): Intent {
        // Idling the main looper for 200 ms runs what was posted with a shorter delay, so a start
        // put off by less than that is recorded first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return shadowOf(from).nextStartedActivity
    }

    @Test
    fun pushClickOpensItsNews() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, push("3004")).setup().get()
        // Tapping tvAgree in the splash's latest dialog is what lets the splash go on to the main
        // screen.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvAgree).performClick()
        val toMain = opened(splash)
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup()
        var detail = opened(main.get())
        assertEquals(NewsDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("3004", detail.getStringExtra(NewsDetailActivity.DETAIL_ID))

        // a push while the app runs comes back to this main screen (single task), whose onNewIntent opens it
        val pm = RuntimeEnvironment.getApplication().packageManager
        // The launch mode comes from the manifest; SINGLE_TASK is what sends a later push to this
        // instance's onNewIntent on a device.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, pm.getActivityInfo(main.get().componentName, 0).launchMode)
        main.newIntent(push("3005"))
        detail = opened(main.get())
        assertEquals("3005", detail.getStringExtra(NewsDetailActivity.DETAIL_ID))

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://static.sharehost.example/sharepage/home/index.html?type=1&target=10002"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(SplashActivity::class.java.name, pm.resolveActivity(link, 0)!!.activityInfo.name)
    }
}
