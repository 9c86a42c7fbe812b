package com.ralterix.videogallery.ui.activity.login

import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import com.ralterix.videogallery.R
import com.ralterix.videogallery.StubServerRule
import com.ralterix.videogallery.utils.UserInfoManager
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

        val answer = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, answer.component!!.className)
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup().get()
        awaitMain("the WeChat user") { UserInfoManager.getUserInfo()!!.is_bind_wechat }
        assertTrue(UserInfoManager.getUserInfo()!!.login_type != 1)
        awaitMain("the answer screen closing") { entry.isFinishing }

        choose.pause().resume()
        assertTrue(choose.get().isFinishing)
    }
}
