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

/** Test helpers: the stub server (a fresh one per test class, on the port the app's cached services know), sign-in
 *  through the app's own login calls, and waiting for the server's replies to reach the screen. */
object StubDevice {
    private var server: StubServer? = null

    fun start() {
        server = StubServer.start(System.getProperty("ralnenor.server")?.substringAfterLast(':')?.toInt() ?: 0)
        System.setProperty("ralnenor.server", "127.0.0.1:${server!!.port()}")
    }

    fun stop() = server?.stop()

    /** Signs in as the seeded user with this phone (password 123456) as the login page does after the server's answer. */
    fun signIn(phone: String) {
        val result = runBlocking { ddCommonNewService().passwordLogin(phone, "123456", "") }
        var done = false
        LoginViewModel(RuntimeEnvironment.getApplication()).getUserInfo(result.resultData, onSuccess = { done = true })
        waitFor { done }
    }

    /** Runs the main looper in real time until the condition holds (at most 5 s). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue("timed out", condition())
    }

    /** The shown TextView under root whose text is exactly text, or null. */
    fun shown(root: View, text: String): TextView? {
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
