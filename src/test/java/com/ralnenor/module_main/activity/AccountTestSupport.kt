package com.ralnenor.module_main.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.ralnenor.module_main.R
import com.ralnenor.stubserver.StubServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

private var stubPort = 0

/**
 * Starts the stub server and points the app at it, on the same port for every test class of this JVM: the app keeps its
 * Retrofit services, with the address they were made with, from one test class to the next.
 */
fun startStubServer(): StubServer = StubServer.start(stubPort).also {
    stubPort = it.port()
    System.setProperty("ralnenor.server", "127.0.0.1:$stubPort")
}

/**
 * Runs the main looper while the stub server answers on the network threads, until the condition holds (10 s at most);
 * then lets the app's clock pass the click debounce, as a user pauses before the next tap.
 */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
    assertTrue("timed out", condition())
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
}

/** The visible text of a screen, one view a line. */
fun shownText(v: View): String = when {
    v.visibility != View.VISIBLE -> ""
    v is TextView -> v.text.toString() + "\n"
    v is ViewGroup -> (0 until v.childCount).joinToString("") { shownText(v.getChildAt(it)) }
    else -> ""
}

/** The captcha the stub server last sent to the phone (it prints it in place of the SMS gateway). */
fun captcha(server: StubServer, phone: String): String {
    val store = StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
    val codes = store.javaClass.getDeclaredField("captchas").apply { isAccessible = true }.get(store) as Map<*, *>
    return (codes[phone] as Array<*>)[0] as String
}

/** Asks for a sign-in on the login screen with phone and password; returns the screen, which finishes once signed in. */
fun signIn(phone: String, password: String = "123456"): LoginActivity {
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.findViewById<CheckBox>(R.id.cbPhone).isChecked = true
    login.findViewById<View>(R.id.tvLoginType).performClick()
    login.findViewById<TextView>(R.id.etNumber).text = phone
    login.findViewById<TextView>(R.id.etPassword).text = password
    login.findViewById<View>(R.id.btnPhoneLogin).performClick()
    return login
}

/** Signs in and waits until the user's profile is kept. */
fun signedIn(phone: String) = signIn(phone).also { login -> waitFor { login.isFinishing } }
