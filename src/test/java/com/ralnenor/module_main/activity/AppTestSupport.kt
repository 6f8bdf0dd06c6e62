package com.ralnenor.module_main.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnenor.stubserver.StubServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The stub server, on the port the app already points at when an earlier test class set one: the app keeps
 * its services, and their address, for the whole test run.
 */
internal fun startStubServer(): StubServer {
    val server = StubServer.start(System.getProperty("ralnenor.server")?.substringAfterLast(':')?.toInt() ?: 0)
    System.setProperty("ralnenor.server", "127.0.0.1:${server.port()}")
    return server
}

internal fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text && isShown -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** Lets the app's requests to the stub server come back, up to 10 s. */
internal fun <T> waitFor(find: () -> T?): T {
    repeat(200) {
        find()?.let { return it }
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
    throw AssertionError("not seen in 10 s")
}
