/*
 * Robolectric tests of the first start. They cover the splash activity's agreement dialog, how
 * agreeing or refusing leads to the main screen or to quitting, the main screen's five bottom tabs
 * and back-press handling. One stub server runs for the whole class: it is started before the
 * first test and stopped after the last.
 */
package com.ralnenor.module_main

import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import androidx.viewpager.widget.ViewPager
import com.ralnenor.module_main.StubDevice.idle
import com.ralnenor.module_main.activity.SplashActivity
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
import org.robolectric.shadows.ShadowDialog

/** J01: the first start asks for the agreement, then the main screen's five tabs switch pages. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubDevice.start() }
        @AfterClass @JvmStatic fun stopServer() { StubDevice.stop() }
    }

    @Test
    fun agreeingOpensTheMainScreenWhoseTabsSwitchPages() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The first start shows the agreement dialog, read as the latest dialog Robolectric has
        // seen.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.tvAgree).performClick()
        idle()
        // Robolectric records the started intent instead of launching it, so the main screen is
        // built from that intent by hand.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val pager = main.findViewById<ViewPager>(R.id.viewpager)
        assertEquals(5, pager.adapter!!.count)
        // The tabs are tapped in the order video, community, board, me, home. Each tap should land
        // on page (i + 1) % 5, so home ends on page 0.
        listOf(R.id.bottom_tab_video, R.id.bottom_tab_community, R.id.bottom_tab_board, R.id.bottom_tab_me,
            R.id.bottom_tab_home).forEachIndexed { i, id ->
            main.findViewById<View>(id).performClick()
            idle()
            assertEquals((i + 1) % 5, pager.currentItem)
        }

        // the agreement is kept: the next start shows the start ad the main screen saved, then goes on
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.ivAd).visibility)
        // Advances the looper's clock five seconds, so the splash's pending delay runs out without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun disagreeingAsksAgainThenQuits() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvDisagree).performClick()
        idle()
        val second = ShadowDialog.getLatestDialog()
        assertTrue(second.isShowing)
        // Refusing once brings up a second dialog with its own title. Refusing there too finishes
        // the splash without starting anything.
        assertEquals("温馨提示", second.findViewById<TextView>(R.id.tvTitle).text.toString())
        second.findViewById<TextView>(R.id.tvDisagree).performClick()
        idle()
        assertTrue(splash.isFinishing)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun backTwiceQuitsTheMainScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onBackPressed()
        // The first back press leaves the screen open. The second, straight after it, finishes the
        // screen.
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
