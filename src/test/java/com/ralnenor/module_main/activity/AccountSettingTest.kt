/*
 * Drives the phone change end to end under Robolectric against the stub server, which the
 * companion starts once for the class and stops after it. Settings starts the change screen for a
 * result, and the test builds that screen from the captured intent. A wrong code for the old phone
 * must be refused before the right one passes. A code is then sent to the new phone and entered.
 * Once the change screen finishes, its result is handed back by hand and the masked number is
 * checked. Signing in afresh with the new phone must give the same user.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ralnenor.module_main.R
import com.ralnenor.module_main.StubDevice
import com.ralnenor.module_main.StubDevice.waitFor
import com.ralnenor.module_main.manager.getUserInfo
import com.ralnenor.module_main.manager.invalidLoginInfo
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J07: the phone row changes the phone (a code to the old one, then the new one and its code); the new phone signs in. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubDevice.start() }
        @AfterClass @JvmStatic fun stopServer() { StubDevice.stop() }
    }

    /** Taps send and returns the code the phone got; then lets the click debounce pass, as a user pauses. */
    private fun sendCode(screen: Activity, phone: String): String {
        screen.findViewById<View>(R.id.cvSend).performClick()
        // The code reaches the stub asynchronously, so the helper waits until an SMS to that
        // number is recorded; the !! below depends on this wait having passed.
        waitFor { StubDevice.lastSms(phone) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return StubDevice.lastSms(phone)!!
    }

    @Test
    fun changePhoneThenSignInWithIt() {
        StubDevice.signIn("13800000001")
        val settings = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
        // Settings masks the middle four digits, so 13800000001 shows as 138****0001.
        assertEquals("138****0001", settings.findViewById<TextView>(R.id.tvPhoneNumber).text.toString())
        settings.findViewById<View>(R.id.tvPhone).performClick()
        // The phone row starts the change screen for a result, and Robolectric does not launch it,
        // so its intent is taken here to build that screen.
        val asked = shadowOf(settings).nextStartedActivityForResult
        val change = Robolectric.buildActivity(ChangePhoneActivity::class.java, asked.intent).setup().get()
        val code = change.findViewById<TextView>(R.id.etCode)
        val confirm = change.findViewById<TextView>(R.id.btnConfirm)

        val old = sendCode(change, "13800000001")
        // The wrong guess always differs from the real code: if the stub sent 000000 the test
        // enters 111111, otherwise 000000.
        code.text = if (old == "000000") "111111" else "000000"
        confirm.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // Advances the main-looper clock past the debounce so the next confirm click is not
        // dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        code.text = old
        confirm.performClick()
        // The label returning to 确定 marks the old-phone step as passed; only then is the new
        // number entered.
        waitFor { confirm.text == "确定" }

        change.findViewById<TextView>(R.id.etPhone).text = "13900000009"
        code.text = sendCode(change, "13900000009")
        confirm.performClick()
        waitFor { change.isFinishing }
        // Robolectric does not route results between separately built activities, so RESULT_OK is
        // delivered to settings by hand before its label is read.
        shadowOf(settings).receiveResult(asked.intent, Activity.RESULT_OK, null)
        assertEquals("139****0009", settings.findViewById<TextView>(R.id.tvPhoneNumber).text.toString())

        // Clears the stored login first, so the nickname read next can come only from signing in
        // with the new phone.
        invalidLoginInfo()
        StubDevice.signIn("13900000009")
        assertEquals("张晓", getUserInfo().nickName)
    }
}
