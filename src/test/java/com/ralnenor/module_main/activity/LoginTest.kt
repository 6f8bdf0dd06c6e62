/*
 * Tests password sign-in and sign-out under Robolectric, against a stub server shared by the
 * class. A helper fills a new login screen and submits it. A wrong password must leave the user
 * signed out, while the right one finishes the screen and stores the user. The mine tab of a new
 * main screen then shows that user's name until the logout tap resets it.
 */
package com.ralnenor.module_main.activity

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.ralnenor.module_main.MainActivity
import com.ralnenor.module_main.R
import com.ralnenor.module_main.StubDevice
import com.ralnenor.module_main.StubDevice.waitFor
import com.ralnenor.module_main.manager.getUserInfo
import com.ralnenor.module_main.manager.isLogin
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J06: a wrong password is told; the right one signs in and keeps the user, whom the mine tab shows until sign-out. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubDevice.start() }
        @AfterClass @JvmStatic fun stopServer() { StubDevice.stop() }
    }

    /**
     * Builds a new login screen on each call and sets cbPhone and taps tvLoginType before filling
     * the number and password. The screen is returned so the caller can wait on its finishing or
     * its toast.
     */
    private fun signIn(password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<CheckBox>(R.id.cbPhone).isChecked = true
        login.findViewById<View>(R.id.tvLoginType).performClick()
        login.findViewById<TextView>(R.id.etNumber).text = "13800000001"
        login.findViewById<TextView>(R.id.etPassword).text = password
        login.findViewById<View>(R.id.btnPhoneLogin).performClick()
        return login
    }

    @Test
    fun passwordSignInThenSignOut() {
        signIn("654321")
        waitFor { ShadowToast.getTextOfLatestToast() == "手机号或密码错误" }
        // The refused attempt must leave no stored login.
        assertFalse(isLogin())

        val login = signIn("123456")
        waitFor { login.isFinishing }
        // The user read here comes from the stored login, which proves the sign-in kept it.
        assertEquals("张晓", getUserInfo().nickName)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.bottom_tab_me).performClick()
        waitFor { main.findViewById<TextView>(R.id.tvName).text == "张晓" }
        main.findViewById<View>(R.id.tvLogout).performClick()
        // Asserted without waiting, so the logout tap resets the label at once.
        assertEquals("登录 / 注册", main.findViewById<TextView>(R.id.tvName).text.toString())
        assertFalse(isLogin())
    }
}
