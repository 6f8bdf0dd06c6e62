/*
 * Keeps one StubServer in a private field between start and stop. The other server calls reach it
 * with !!, so start must run first. idle only runs main-thread work that is already due. waitFor
 * also lets real time pass, so replies from other threads can arrive.
 */
package com.ralnenor.module_main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnenor.module_main.net.ddCommonNewService
import com.ralnenor.module_main.vm.LoginViewModel
import com.ralnenor.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test helpers: the stub server (a fresh one per test class, on the port the app's cached services know) and the code
 *  its SMS stand-in sent, sign-in through the app's own login calls, running the main looper, waiting for the server's
 *  replies to reach the screen, and finding, reading and tapping the texts shown. */
object StubDevice {
    private var server: StubServer? = null

    fun start() {
        // Uses the text after the last colon of the property as the port. With no property set, 0
        // is passed to StubServer.start.
        server = StubServer.start(System.getProperty("ralnenor.server")?.substringAfterLast(':')?.toInt() ?: 0)
        // Writes the port actually in use back into the property, so the app builds its server
        // address from it.
        System.setProperty("ralnenor.server", "127.0.0.1:${server!!.port()}")
    }

    fun stop() = server?.stop()

    /** The code the server's SMS stand-in last sent to the phone, or null. */
    fun lastSms(phone: String): String? = server!!.lastSms(phone)

    /** Signs in as the seeded user with this phone (password 123456) as the login page does after the server's answer. */
    fun signIn(phone: String) {
        // Logs in through the real service call, blocking the test thread until the answer
        // arrives.
        val result = runBlocking { ddCommonNewService().passwordLogin(phone, "123456", "") }
        var done = false
        LoginViewModel(RuntimeEnvironment.getApplication()).getUserInfo(result.resultData, onSuccess = { done = true })
        // waitFor runs the looper until onSuccess sets done, and fails the test after five
        // seconds.
        waitFor { done }
    }

    /** Runs what the main looper has due now. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper in real time until the condition holds (at most 5 s). */
    fun waitFor(what: String = "the screen", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            // Each round sleeps 20 ms of real time and advances the looper clock 20 ms, so both
            // background replies and posted delays can move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue("timed out waiting for $what", condition())
    }

    /** The shown TextView under root whose text is exactly text, or null. */
    fun shown(root: View, text: String): TextView? {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees are skipped
        // whole.
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        // The search is depth-first and returns the first match in child order.
        if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The visible text under a view, one text view a line. */
    fun shownText(v: View): String = when {
        v.visibility != View.VISIBLE -> ""
        v is TextView -> v.text.toString() + "\n"
        v is ViewGroup -> (0 until v.childCount).joinToString("") { shownText(v.getChildAt(it)) }
        else -> ""
    }

    /** Taps a shown text as a finger would: the nearest view around it that takes clicks. */
    fun View.tap(text: String) {
        var v: View = shown(this, text) ?: throw AssertionError("no $text shown")
        // Climbs from the text toward the root until it finds a view with a click listener.
        // Reaching a parent that is not a View fails the test.
        while (!v.hasOnClickListeners()) v = v.parent as? View ?: throw AssertionError("$text takes no click")
        v.performClick()
        idle()
    }
}
