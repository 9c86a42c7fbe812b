/*
 * Robolectric tests of signing in from the My tab by phone. Each starts as a guest with appFlavor
 * reset, opens the My fragment and then the phone dialog, and types and clicks through shared
 * login-test helpers. The stub server records the SMS code it sends for a number, which the tests
 * read back to enter a right or wrong code. They check the stored user and the header after login,
 * the refusal toast, the input rules that enable the send and login buttons, and the resend
 * countdown, driven by advancing the main looper's clock.
 */
package com.ralterix.videogallery.ui.fragment.my

import android.view.View
import android.widget.TextView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.StubServerRule
import com.ralterix.videogallery.ui.activity.MainActivity
import com.ralterix.videogallery.ui.fragment.main.waitFor
import com.ralterix.videogallery.ui.activity.login.click
import com.ralterix.videogallery.ui.activity.login.latestDialog
import com.ralterix.videogallery.ui.activity.login.signInAsGuest
import com.ralterix.videogallery.ui.activity.login.type
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.utils.appFlavor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The My tab's sign-in: the WeChat dialog, then the phone dialog with its SMS code. */
@RunWith(RobolectricTestRunner::class)
class MyLoginTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * Its last four digits appear in the header name after login.
     */
    private val phone = "13812345678"

    @Before
    fun guest() {
        appFlavor = ""
        // Starting as a guest gives the header its not-logged-in text; wrongCodeIsRefused expects
        // login_type still to be 1 afterwards.
        signInAsGuest()
    }

    /** Opens the My tab and its phone login dialog (through the WeChat dialog's phone button). */
    private fun openPhoneDialog(): MyFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab(3)
        lateinit var my: MyFragment
        waitFor("the My tab") {
            // The fragment is stored in my once one with a view turns up among the activity's
            // fragments.
            main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().firstOrNull { it.view != null }
                ?.also { my = it } != null
        }
        assertEquals("点击登录", my.binding.tvMyName.text.toString())
        my.binding.llMyLogin.performClick()
        // Clicking the header opens the first dialog, whose phone button opens the dialog that
        // latestDialog returns in each test.
        latestDialog().click(R.id.must_login_phone_any)
        return my
    }

    @Test
    fun phoneLoginStoresTheUserAndTheHeaderShowsIt() {
        val my = openPhoneDialog()
        val dialog = latestDialog()
        dialog.type(R.id.must_phone_et, phone)
        dialog.click(R.id.must_code_tv)
        // The code is sent in the background, so it is awaited on the server before it is typed.
        waitFor("the SMS code") { server.server().smsCode(phone) != null }
        dialog.type(R.id.must_code_et, server.server().smsCode(phone))
        dialog.findViewById<android.widget.CheckBox>(R.id.must_check_box).isChecked = true
        dialog.click(R.id.must_login_any)

        waitFor("the header") { my.binding.tvMyName.text.toString() == "用户5678" }
        val user = UserInfoManager.getUserInfo()!!
        assertEquals(phone, user.mobile)
        // After phone login, login_type is no longer 1, and the header shows the invite code and
        // hides the arrow.
        assertTrue(user.login_type != 1)
        assertEquals("邀请码：${user.invite_code}", my.binding.tvMyInvitation.text.toString())
        assertEquals(View.GONE, my.binding.ivMyArrow.visibility)
    }

    @Test
    fun wrongCodeIsRefused() {
        openPhoneDialog()
        val dialog = latestDialog()
        dialog.type(R.id.must_phone_et, phone)
        dialog.click(R.id.must_code_tv)
        waitFor("the SMS code") { server.server().smsCode(phone) != null }
        // The wrong code is whichever of two four-digit values differs from the real one.
        val wrong = if (server.server().smsCode(phone) == "1111") "2222" else "1111"
        dialog.type(R.id.must_code_et, wrong)
        dialog.findViewById<android.widget.CheckBox>(R.id.must_check_box).isChecked = true
        dialog.click(R.id.must_login_any)

        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // The refused login leaves the user as it was, with login_type still 1.
        assertEquals(1, UserInfoManager.getUserInfo()!!.login_type)
    }

    @Test
    fun invalidPhoneSendsNoCodeAndLoginNeedsFourDigits() {
        openPhoneDialog()
        val dialog = latestDialog()
        // For this number the send button is disabled; the click is still made, and must only show
        // the toast and record no code.
        dialog.type(R.id.must_phone_et, "12812345678")
        assertFalse(dialog.findViewById<View>(R.id.must_code_tv).isEnabled)
        dialog.click(R.id.must_code_tv)
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast())
        assertNull(server.server().smsCode("12812345678"))

        dialog.type(R.id.must_phone_et, phone)
        // Three digits keep login disabled; a fourth enables it.
        dialog.type(R.id.must_code_et, "123")
        assertFalse(dialog.findViewById<View>(R.id.must_login_any).isEnabled)
        dialog.type(R.id.must_code_et, "1234")
        assertTrue(dialog.findViewById<View>(R.id.must_login_any).isEnabled)
    }

    @Test
    fun countdownBlocksResendingUntilItEnds() {
        openPhoneDialog()
        val dialog = latestDialog()
        val codeTv = dialog.findViewById<TextView>(R.id.must_code_tv)
        dialog.type(R.id.must_phone_et, phone)
        dialog.click(R.id.must_code_tv)
        waitFor("the SMS code") { server.server().smsCode(phone) != null }
        val first = server.server().smsCode(phone)
        // After sending, the button shows a countdown ending in S.
        assertTrue(codeTv.text.toString().endsWith("S"))

        // Two seconds in, the countdown is still running, so the second tap must not send a new
        // code.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        dialog.click(R.id.must_code_tv)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(first, server.server().smsCode(phone))
        // Two plus one seconds of looper time leave 57S, so the countdown began at 60 and drops
        // one per second.
        assertEquals("57S", codeTv.text.toString())

        // Sixty more seconds run the countdown out, and the button goes back to its first label.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        assertEquals("获取验证码", codeTv.text.toString())
    }
}
