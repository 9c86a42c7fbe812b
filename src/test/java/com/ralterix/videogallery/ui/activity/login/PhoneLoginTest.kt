/*
 * Checks the happy-flavour phone login. Asking for a code before agreeing to the privacy terms
 * opens a dialog and sends nothing. Agreeing ticks the checkbox and lets the code request reach
 * the server. Logging in with the code the server recorded finishes the screen and stores a user
 * with that phone number.
 */
package com.ralterix.videogallery.ui.activity.login

import android.widget.CheckBox
import android.widget.TextView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.StubServerRule
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.ui.fragment.main.waitFor
import com.ralterix.videogallery.utils.appFlavor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The happy flavour's phone login screen: the privacy gate, the code, the login closing the screen. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {
    @get:Rule
    val server = StubServerRule()

    private val phone = "15012345678"

    @Before
    fun guest() {
        appFlavor = "happy"
        signInAsGuest()
    }

    @Test
    fun privacyGateThenCodeThenLogin() {
        val activity = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        activity.type(R.id.must_phone_et, phone)
        activity.click(R.id.must_code_tv)
        // No code is recorded for the number yet, so the first tap did not get past the privacy
        // gate.
        assertNull(server.server().smsCode(phone))

        latestDialog().click(R.id.must_agree_any)
        assertTrue(activity.findViewById<CheckBox>(R.id.must_check_box).isChecked)
        // Advances the main looper's clock by 600 ms, so work posted with a delay after the
        // agreement can run before the wait for the code.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        waitFor("the SMS code") { server.server().smsCode(phone) != null }
        assertTrue(activity.findViewById<TextView>(R.id.must_code_tv).text.endsWith("S"))

        // The code is read back from the server's record of what it sent to this number.
        activity.type(R.id.must_code_et, server.server().smsCode(phone))
        activity.click(R.id.must_login_any)
        waitFor("the login") { activity.isFinishing }
        // Finishing alone does not prove the login, so the stored user's mobile is checked too.
        assertEquals(phone, UserInfoManager.getUserInfo()!!.mobile)
    }
}
