/*
 * Tests the search screen under Robolectric, against a stub server shared by the class. A helper
 * types a keyword and presses Enter. Blanks must be refused with a toast. A real keyword must show
 * matching news, and a new search screen must list it first in its history, which shows the
 * history outlives the screen.
 */
package com.ralnenor.module_main.activity

import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.TextView
import com.ralnenor.module_main.R
import com.ralnenor.module_main.StubDevice
import com.ralnenor.module_main.StubDevice.idle
import com.ralnenor.module_main.StubDevice.shown
import com.ralnenor.module_main.StubDevice.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J05: a keyword shows its results and is kept in the history; an empty keyword is refused. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubDevice.start() }
        @AfterClass @JvmStatic fun stopServer() { StubDevice.stop() }
    }

    /**
     * Sends both the down and up events of Enter, then idles so the search runs before the caller
     * checks.
     */
    private fun SearchActivity.enter(text: String) {
        val input = findViewById<TextView>(R.id.etSearch)
        input.text = text
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        idle()
    }

    @Test
    fun aKeywordShowsResultsAndIsKept() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // Three spaces count as empty, so blanks are refused like an empty field.
        search.enter("   ")
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast())

        search.enter("老街")
        waitFor("the news results") { shown(search.window.decorView, "图集：老街新貌") != null }
        // Finishing the first screen means the history read next comes from what was stored, not
        // from that screen.
        search.finish()

        val again = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // After one search the history's first entry is that keyword.
        assertEquals("老街", (again.findViewById<ViewGroup>(R.id.groupHistory).getChildAt(0) as TextView).text.toString())
    }
}
