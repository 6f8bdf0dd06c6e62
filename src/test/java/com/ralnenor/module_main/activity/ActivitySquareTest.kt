/*
 * Checks the activities square from two entry points under Robolectric, against a stub server
 * shared by the class. The first test follows the home feed card into the square and switches a
 * guest to the joined tab. The second runs two searches in a row on the square's search screen,
 * changing the selected tab in between. Views are found by their shown text, and each step waits
 * for the data to load before the next tap.
 */
package com.ralnenor.module_main.activity

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.ralnenor.module_main.MainActivity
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

/** J11: the home feed's activities square card opens the square; a guest's 我参与的 shows its sign-in view; a second search shows its results. */
@RunWith(RobolectricTestRunner::class)
class ActivitySquareTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubDevice.start() }
        @AfterClass @JvmStatic fun stopServer() { StubDevice.stop() }
    }

    @Test
    fun theFeedCardOpensTheSquareWhoseJoinedTabAsksAGuestToSignIn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The feed loads asynchronously, so the card's label is awaited before the tap, which goes
        // to the label's parent view.
        waitFor { shown(main.window.decorView, "活动广场") != null }
        (shown(main.window.decorView, "活动广场")!!.parent as View).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ActivitiesSquareActivity::class.java.name, started.component!!.className)

        // The square is built from the captured intent so it gets whatever extras the card put in
        // it.
        val square = Robolectric.buildActivity(ActivitiesSquareActivity::class.java, started).setup().get()
        waitFor { shown(square.window.decorView, "城市马拉松志愿者招募") != null }
        // Tab index 1 is the joined tab; no user is signed in, so the img_login view must become
        // shown, and the ?. lets the wait keep polling while the view is absent.
        square.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        waitFor { square.findViewById<View>(R.id.img_login)?.isShown == true }
    }

    @Test
    fun aSecondSearchWithAnotherTabSelectedShowsItsResults() {
        val search = Robolectric.buildActivity(ActivitiesSquareSearchActivity::class.java).setup().get()
        val field = search.findViewById<EditText>(R.id.etSearch)
        field.setText("读书")
        // The search is triggered only by an Enter key-up event.
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        // Tab 2 is selected after the first search, so the second search runs with a non-default
        // tab active.
        search.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        waitFor { shown(search.window.decorView, "春季读书会") != null }
        field.setText("城市")
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        // The new results for 城市 must appear on that tab too, not only the first keyword's.
        waitFor { shown(search.window.decorView, "城市定向越野赛") != null }
    }
}
