/*
 * Tests personal pages under Robolectric, against a stub server shared by the class. The owner
 * test signs in, waits for the profile and feed text, and follows the follow count into its list.
 * The other-user test opens user 10006's page as a guest. A follow tap must open the login screen.
 * After signing in and a lifecycle replay, the page shows the follow. Two more taps toggle it off
 * and on, with the fan count following.
 */
package com.ralnenor.module_main.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnenor.module_main.R
import com.ralnenor.module_main.StubDevice
import com.ralnenor.module_main.StubDevice.shown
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
import java.time.Duration

/** J14: the owner's page shows the profile and the published feed; its follow count opens the follows list.
 *  Another user's page: profile, counts and published list; a guest's follow asks to sign in, a signed-in one toggles. */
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
        // shownText gathers the visible text of the tree; the name, bio and a published title must
        // all be present before moving on.
        waitFor { shownText(root).let { "张晓" in it && "爱看新闻，也爱拍照。" in it && "图集：老街新貌" in it } }

        page.findViewById<View>(R.id.tvFollow).performClick()
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(FansFollowListActivity::class.java.name, intent.component!!.className)
        val follows = Robolectric.buildActivity(FansFollowListActivity::class.java, intent).setup().get()
        waitFor { shownText(follows.window.decorView).let { "城市视频" in it && "城市日报" in it } }
    }

    @Test
    fun otherUsersPageFollows() {
        // The owner page is used only to start user 10006's page; nobody is signed in, so that
        // page is seen as a guest.
        val owner = Robolectric.buildActivity(OwnerPersonalPageActivity::class.java).setup().get()
        owner.startPersonalPageActivity("10006")
        val controller = Robolectric.buildActivity(PersonalPageActivity::class.java, shadowOf(owner).nextStartedActivity).setup()
        val page = controller.get()
        val root = page.window.decorView
        val follow = page.findViewById<TextView>(R.id.tvFollowAction)
        // The fan count is the first child of the tvFans group.
        val fans = page.findViewById<ViewGroup>(R.id.tvFans).getChildAt(0) as TextView
        // Waits for the profile, a published item and one fan, so the data has loaded before any
        // tap.
        waitFor { shown(root, "城市视频") != null && shown(root, "南湖晨曦") != null && fans.text == "1" }

        follow.performClick()
        // A guest's follow tap starts the login screen instead of following.
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        StubDevice.signIn("13800000001")
        // Resuming makes the page read the signed-in follow state, which then shows 已关注.
        controller.pause().resume()
        waitFor { follow.text == "已关注" }

        // Each toggle is preceded by a second on the clock so the debounce does not drop the tap.
        shadowOf(page.mainLooper).idleFor(Duration.ofSeconds(1))
        follow.performClick()
        // Unfollowing drops the fan count from 1 to 0, and following again restores it to 1.
        waitFor { follow.text == "关注" && fans.text == "0" }
        shadowOf(page.mainLooper).idleFor(Duration.ofSeconds(1))
        follow.performClick()
        waitFor { follow.text == "已关注" && fans.text == "1" }
    }
}
