/*
 * Starts WebActivity on a topic page of the H5 base URL. Robolectric's WebView loads nothing and
 * calls no client, so the test plays the callbacks by hand through its shadow: first the title
 * taken from the page the stub server returns, then two article links, one opening the native
 * detail and one giving only a toast.
 */
package com.ralnenor.module_main.activity

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.ralnenor.lib_network.hostHtml5Server
import com.ralnenor.lib_network.ralneNorH5BaseUrl
import com.ralnenor.module_main.R
import com.ralnenor.module_main.StubDevice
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
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** J16: the web page loads its URL, shows the page's own title when none is given, and opens an article link natively. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubDevice.start() }
        @AfterClass @JvmStatic fun stopServer() { StubDevice.stop() }
    }

    @Test
    fun aPageShowsItsTitleAndItsArticleLinksOpenTheDetail() {
        val url = "${ralneNorH5BaseUrl()}/dd-sharepage/topic/index.html?id=5001"
        val web = Robolectric.buildActivity(WebActivity::class.java, Intent().putExtra("url", url)).setup().get()
        val webView = web.findViewById<WebView>(R.id.webView)
        val view = shadowOf(webView)
        // The shadow records the last URL given to loadUrl, so this shows the url extra is loaded
        // unchanged.
        assertEquals(url, view.lastLoadedUrl)
        // the page's load reports the <title> the server's page has, as a device's WebView does
        val page = URL(url).readText()
        // The HTML is fetched from the stub server with URL.readText, and the text between its
        // first <title> and </title> goes to the chrome client.
        view.webChromeClient.onReceivedTitle(webView, page.substringAfter("<title>").substringBefore("</title>"))
        assertEquals("地铁三号线开通", web.findViewById<TextView>(R.id.tvTitle).text.toString())

        val article = "https://${hostHtml5Server()}/nm-sharepage/index.html#/detail?id="
        assertTrue(view.webViewClient.shouldOverrideUrlLoading(webView, article + "3011"))
        // The start comes later, so peek waits for it without taking it, and nextStartedActivity
        // then takes it.
        waitFor { shadowOf(web).peekNextStartedActivity() != null }
        val started = shadowOf(web).nextStartedActivity
        assertEquals(PhotosDetailActivity::class.java.name, started.component!!.className)
        assertEquals("3011", started.getStringExtra(PhotosDetailActivity.DETAIL_ID))

        // a link to an article that is gone only says so
        assertTrue(view.webViewClient.shouldOverrideUrlLoading(webView, article + "9999"))
        waitFor { ShadowToast.getTextOfLatestToast() == "内容已删除" }
        assertEquals(null, shadowOf(web).nextStartedActivity)
    }
}
