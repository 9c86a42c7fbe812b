/*
 * Checks the account rows of SettingActivity in the plain build. Each test signs in as it needs:
 * as a guest, a phone user or a WeChat user, through the shared helpers. Log-out and
 * cancel-account confirm a dialog, then poll UserInfoManager until a guest (login_type 1) with a
 * new token is stored. Row clicks are followed through the intents Robolectric records. The
 * agreement pages are fetched over HTTP from the URLs the intents carry. Phone binding, the bind
 * screen's validation toasts and the cache row make up the rest.
 */
package com.ralterix.videogallery.ui.activity.setting

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.StubServerRule
import com.ralterix.videogallery.ui.activity.WebViewActivity
import com.ralterix.videogallery.ui.activity.login.BindPhoneActivity
import com.ralterix.videogallery.ui.activity.login.ChooseLoginActivity
import com.ralterix.videogallery.ui.fragment.main.waitFor
import com.ralterix.videogallery.ui.activity.login.click
import com.ralterix.videogallery.ui.activity.login.latestDialog
import com.ralterix.videogallery.ui.activity.login.signInAsGuest
import com.ralterix.videogallery.ui.activity.login.signInByPhone
import com.ralterix.videogallery.ui.activity.login.signInByWeChat
import com.ralterix.videogallery.ui.activity.login.type
import com.ralterix.videogallery.ui.activity.secure.SecureActivity
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.utils.appFlavor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** The settings screen's account rows: log out, cancel the account, security and bind phone, cache. */
@RunWith(RobolectricTestRunner::class)
class SettingAccountTest {
    @get:Rule
    val server = StubServerRule()

    @Before
    fun plainBuild() {
        // No sign-in here; each test picks its own kind of user before building the screen.
        appFlavor = ""
    }

    /**
     * A new screen each time, so row visibility reflects whichever user is stored when it is
     * built.
     */
    private fun settings(): SettingActivity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    @Test
    fun logoutGivesAFreshGuest() {
        val user = signInByPhone(server.server(), "13900001111")
        val activity = settings()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.must_logout_any).visibility)
        activity.click(R.id.must_logout_any)
        latestDialog().click(R.id.must_confirm_tv)

        waitFor("the guest") { UserInfoManager.getUserInfo()!!.login_type == 1 }
        // The guest that replaces the user holds a token different from the phone user's.
        assertNotEquals(user.token, UserInfoManager.userToken)
        // The log-out row hides once the screen updates for the guest.
        waitFor("the screen following it") { activity.findViewById<View>(R.id.must_logout_any).visibility == View.GONE }
    }

    @Test
    fun cancelAccountGivesAGuestAndDropsTheUser() {
        val user = signInByPhone(server.server(), "13900002222")
        val activity = settings()
        activity.click(R.id.must_cancel_account_any)
        latestDialog().click(R.id.must_confirm_tv)

        waitFor("the guest") { UserInfoManager.getUserInfo()!!.login_type == 1 }
        assertNotEquals(user.token, UserInfoManager.userToken)
        // Signing in again with the same number yields a different id, so the cancelled user is
        // gone on the server.
        assertNotEquals(user.id, signInByPhone(server.server(), "13900002222").id)
    }

    @Test
    fun guestAccountRowsOpenTheLogin() {
        signInAsGuest()
        val activity = settings()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.must_logout_any).visibility)
        activity.click(R.id.must_account_any)
        // For a guest, the log-out row is hidden and the account row leads to ChooseLoginActivity.
        // For a WeChat user it leads to SecureActivity instead, as
        // securityShowsBindingsAndBindsAPhone shows.
        assertEquals(ChooseLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun agreementLinksOpenTheServersPages() {
        signInAsGuest()
        val activity = settings()
        activity.click(R.id.must_agreement_any)
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The url extra points at a real page on the server, fetched with URL.readText and checked
        // by its title tag.
        assertTrue(URL(page.getStringExtra("url")).readText().contains("<title>用户协议</title>"))

        activity.click(R.id.must_account_any)
        val login = Robolectric.buildActivity(ChooseLoginActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val privacy = login.findViewById<TextView>(R.id.must_privacy_tv)
        (privacy.text as Spanned).getSpans(0, privacy.length(), ClickableSpan::class.java)[1].onClick(privacy)
        assertTrue(URL(shadowOf(login).nextStartedActivity.getStringExtra("url")).readText().contains("<title>隐私政策</title>"))
    }

    @Test
    fun securityShowsBindingsAndBindsAPhone() {
        val user = signInByWeChat()
        val activity = settings()
        activity.click(R.id.must_account_any)
        val secure = Robolectric.buildActivity(SecureActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("已绑定", secure.findViewById<TextView>(R.id.wechat_status).text.toString())
        assertEquals("未绑定", secure.findViewById<TextView>(R.id.phone_status).text.toString())
        // A WeChat user shows WeChat bound, phone unbound, and the invite code from the login
        // response.
        assertEquals(user.invite_code, secure.findViewById<TextView>(R.id.invite_code).text.toString())

        secure.click(R.id.must_phone_any)
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java, shadowOf(secure).nextStartedActivity).setup().get()
        val phone = "13700003333"
        bind.type(R.id.must_phone_et, phone)
        bind.click(R.id.must_code_tv)
        // The server records a code for the number only once the code request reaches it.
        waitFor("the SMS code") { server.server().smsCode(phone) != null }
        bind.type(R.id.must_code_et, server.server().smsCode(phone))
        bind.findViewById<CheckBox>(R.id.must_logintrace_cb).isChecked = true
        bind.click(R.id.must_login_any)

        waitFor("the bound phone") { UserInfoManager.getUserInfo()!!.mobile == phone }
        // The id is unchanged, so the phone was attached to the existing WeChat user.
        assertEquals(user.id, UserInfoManager.getUserInfo()!!.id)
        // A new SecureActivity reads the updated stored user and shows the phone as bound.
        Robolectric.buildActivity(SecureActivity::class.java).setup().get().let {
            assertEquals("已绑定", it.findViewById<TextView>(R.id.phone_status).text.toString())
        }
    }

    @Test
    fun bindPhoneNeedsTheAgreementThenACode() {
        signInByWeChat()
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        bind.type(R.id.must_phone_et, "13700004444")
        bind.click(R.id.must_login_any)
        // With a phone number but the box unticked, the first complaint is the agreement, so it is
        // checked before the code.
        assertEquals("请阅读并勾选协议", ShadowToast.getTextOfLatestToast())
        bind.findViewById<CheckBox>(R.id.must_logintrace_cb).isChecked = true
        // Advances the main looper's clock by one second before the second click.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        bind.click(R.id.must_login_any)
        // With the agreement ticked, the missing code is reported next.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun clearCacheEmptiesTheSizeOnce() {
        signInAsGuest()
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        // Writes 2048 bytes into the cache directory so the size label has something to show.
        File(app.cacheDir, "cached.bin").writeBytes(ByteArray(2048))
        val activity = settings()
        val size = activity.findViewById<TextView>(R.id.tv_cache_size)
        assertNotEquals("", size.text.toString())

        activity.click(R.id.must_clean_any)
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == "清除完成" }
        // After a clean, the size label is empty.
        assertEquals("", size.text.toString())
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        activity.click(R.id.must_clean_any)
        // A second clean with nothing left gives a different toast from the first.
        waitFor("the second toast") { ShadowToast.getTextOfLatestToast() == "无需清除" }
    }
}
