package com.ralnenor.module_main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.ralnenor.module_main.activity.LoginActivity
import com.ralnenor.module_main.manager.getUserInfo
import com.ralnenor.module_main.manager.isLogin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Test helpers: run the main looper while the network threads answer, tap a shown text, sign in.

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

/** Signs in with a seeded phone through the login screen (password 123456). */
fun signIn(phone: String) {
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.findViewById<View>(R.id.tvLoginType).performClick()
    login.findViewById<TextView>(R.id.etNumber).text = phone
    login.findViewById<TextView>(R.id.etPassword).text = "123456"
    login.findViewById<CheckBox>(R.id.cbPhone).isChecked = true
    login.findViewById<View>(R.id.btnPhoneLogin).performClick()
    waitFor("sign-in") { isLogin() && getUserInfo().phone == phone }
}
