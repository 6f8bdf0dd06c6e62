package com.ralnenor.module_main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Test helpers: run the main looper while the network threads answer, find and tap a shown text.

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun waitFor(what: String, done: () -> Boolean) {
    repeat(200) {
        if (done()) return
        Thread.sleep(25)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
    throw AssertionError("timed out waiting for $what")
}

fun View.find(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
    else -> null
}

/** Taps a text as a finger would: the nearest view around it that takes clicks. */
fun View.tap(text: String) {
    var v = find(text) ?: throw AssertionError("no $text shown")
    while (!v.hasOnClickListeners()) v = v.parent as? View ?: throw AssertionError("$text takes no click")
    v.performClick()
    idle()
}
