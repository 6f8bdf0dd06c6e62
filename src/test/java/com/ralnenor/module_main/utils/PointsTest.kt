/*
 * Signs in, opens NewsDetailActivity on news 3004 and reads the custom toast it shows. It then
 * opens PointRecordActivity and waits for the total and the record list.
 */
package com.ralnenor.module_main.utils

import android.view.View
import android.widget.TextView
import com.ralnenor.module_main.R
import com.ralnenor.module_main.StubDevice
import com.ralnenor.module_main.StubDevice.shownText
import com.ralnenor.module_main.StubDevice.waitFor
import com.ralnenor.module_main.activity.NewsDetailActivity
import com.ralnenor.module_main.activity.PointRecordActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J18: reading a news earns points with their toast; the points screen shows the new total and the record. */
@RunWith(RobolectricTestRunner::class)
class PointsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubDevice.start() }
        @AfterClass @JvmStatic fun stopServer() { StubDevice.stop() }
    }

    @Test
    fun readingEarnsPointsShownInTheRecord() {
        StubDevice.signIn("13800000001")
        val toasts = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        // Toasts already shown are counted, so that only a toast shown after this point counts.
        val before = toasts.size
        Robolectric.buildActivity(NewsDetailActivity::class.java, android.content.Intent()
            .putExtra(NewsDetailActivity.DETAIL_ID, "3004")).setup()
        // Waits for a new toast with a custom view; a plain text toast has none.
        waitFor { toasts.size > before && toasts.last().view != null }
        val view = toasts.last().view!!
        // The toast's view is attached to no window here, so it is measured at most 720 px wide
        // and laid out by hand before its text is read.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        assertEquals("阅读资讯\n+2\n", shownText(view))

        val points = Robolectric.buildActivity(PointRecordActivity::class.java).setup().get()
        waitFor { points.findViewById<TextView>(R.id.tvPoint).text == "9" }
        waitFor { shownText(points.findViewById(R.id.rvList)).startsWith("20") }
        assertTrue(shownText(points.findViewById(R.id.rvList)).contains("阅读资讯\n"))
    }
}
