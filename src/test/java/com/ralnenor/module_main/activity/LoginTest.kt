package com.ralnenor.module_main.activity

import android.view.View
import android.widget.TextView
import com.ralnenor.module_main.MainActivity
import com.ralnenor.module_main.R
import com.ralnenor.module_main.manager.getUserInfo
import com.ralnenor.module_main.manager.isLogin
import com.ralnenor.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startStubServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun passwordSignInThenSignOut() {
        signIn("13800000001", "654321")
        waitFor { ShadowToast.getTextOfLatestToast() == "手机号或密码错误" }
        assertFalse(isLogin())

        signedIn("13800000001")
        assertTrue(isLogin())
        assertEquals("张晓", getUserInfo().nickName)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.bottom_tab_me).performClick()
        waitFor { main.findViewById<TextView>(R.id.tvName).text == "张晓" }
        main.findViewById<View>(R.id.tvLogout).performClick()
        assertEquals("登录 / 注册", main.findViewById<TextView>(R.id.tvName).text.toString())
        assertFalse(isLogin())
    }
}
