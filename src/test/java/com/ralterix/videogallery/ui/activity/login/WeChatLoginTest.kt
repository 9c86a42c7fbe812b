/*
 * Covers WeChat sign-in from ChooseLoginActivity and WeChat binding from SecureActivity. In each
 * flow a button is clicked and the next started activity is taken from the application's shadow.
 * WXEntryActivity is built from that intent and talks to the server. The test then polls
 * UserInfoManager until the stored user has is_bind_wechat set. Pausing and resuming the launching
 * screen checks how it reacts to the updated stored user.
 */
package com.ralterix.videogallery.ui.activity.login

import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import com.ralterix.videogallery.R
import com.ralterix.videogallery.StubServerRule
import com.ralterix.videogallery.ui.activity.secure.SecureActivity
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.ui.fragment.main.waitFor
import com.ralterix.videogallery.utils.appFlavor
import com.ralterix.videogallery.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.widget.TextView

/** Choose login's WeChat button through the WeChat stand-in: the code comes back to WXEntryActivity. */
@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest {
    @get:Rule
    val server = StubServerRule()

    @Before
    fun guest() {
        appFlavor = ""
        signInAsGuest()
    }

    @Test
    fun weChatSignInStoresTheUserAndClosesTheLoginScreens() {
        val choose = Robolectric.buildActivity(ChooseLoginActivity::class.java).setup()
        choose.get().findViewById<CheckBox>(R.id.must_privacy_cb).isChecked = true
        choose.get().click(R.id.must_login_wx_any)

        // The intent is read from the application's shadow, not from the choose screen's, because
        // that is where the started WXEntryActivity intent is recorded.
        val answer = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, answer.component!!.className)
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup().get()
        waitFor("the WeChat user") { UserInfoManager.getUserInfo()!!.is_bind_wechat }
        // login_type 1 is the guest login, so this shows the guest from @Before was replaced by a
        // WeChat user.
        assertTrue(UserInfoManager.getUserInfo()!!.login_type != 1)
        waitFor("the answer screen closing") { entry.isFinishing }

        // Running pause and resume checks that the choose screen finishes itself once a signed-in
        // user is stored.
        choose.pause().resume()
        assertTrue(choose.get().isFinishing)
    }

    @Test
    fun securityBindsWeChatToThePhoneUser() {
        // Starting as a phone user lets the test check at 267 that binding WeChat keeps the same
        // user id instead of creating a new user.
        val user = signInByPhone(server.server(), "13500006666")
        val secure = Robolectric.buildActivity(SecureActivity::class.java).setup()
        assertEquals("未绑定", secure.get().findViewById<TextView>(R.id.wechat_status).text.toString())
        secure.get().click(R.id.must_wx_any)

        val answer = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup()
        waitFor("the bound WeChat") { UserInfoManager.getUserInfo()!!.is_bind_wechat }
        assertEquals(user.id, UserInfoManager.getUserInfo()!!.id)
        // Resuming refreshes the WeChat status label from the stored user.
        secure.pause().resume()
        assertEquals("已绑定", secure.get().findViewById<TextView>(R.id.wechat_status).text.toString())
    }
}
