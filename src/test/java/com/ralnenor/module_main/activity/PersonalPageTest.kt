package com.ralnenor.module_main.activity

import android.view.View
import com.ralnenor.module_main.R
import com.ralnenor.module_main.StubDevice
import com.ralnenor.module_main.StubDevice.shownText
import com.ralnenor.module_main.StubDevice.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J14: the owner's page shows the profile and the published feed; its follow count opens the follows list. */
@RunWith(RobolectricTestRunner::class)
class PersonalPageTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubDevice.start() }
        @AfterClass @JvmStatic fun stopServer() { StubDevice.stop() }
    }

    @Test
    fun ownerPageAndFollows() {
        StubDevice.signIn("13800000001")
        val page = Robolectric.buildActivity(OwnerPersonalPageActivity::class.java).setup().get()
        val root = page.window.decorView
        waitFor { shownText(root).let { "张晓" in it && "爱看新闻，也爱拍照。" in it && "图集：老街新貌" in it } }

        page.findViewById<View>(R.id.tvFollow).performClick()
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(FansFollowListActivity::class.java.name, intent.component!!.className)
        val follows = Robolectric.buildActivity(FansFollowListActivity::class.java, intent).setup().get()
        waitFor { shownText(follows.window.decorView).let { "城市视频" in it && "城市日报" in it } }
    }
}
