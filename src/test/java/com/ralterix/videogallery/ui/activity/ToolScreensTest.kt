/*
 * Exercises the app's smaller screens under Robolectric with the stub server running: feedback
 * submission, the about page and its policy link, the messages page, and the customer-service
 * dialog that saves a QR code. Screens are reached through their static starters on a bare host
 * activity, and next turns the started intent into the real activity. appFlavor is reset to empty
 * before each test, and the one test that needs another flavour sets it itself after that reset.
 */
package com.ralterix.videogallery.ui.activity

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.StubServerRule
import com.ralterix.videogallery.utils.appFlavor
import androidx.fragment.app.FragmentActivity
import com.ralterix.videogallery.utils.DialogHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToolScreensTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * Runs 100 ms of main-looper time so work posted after a click, such as showing a toast, has
     * run before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Reads the intent the activity last started, checks its class, and builds the real screen
     * from that intent so extras travel along.
     */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Before
    fun plainFlavour() {
        // JUnit makes a new test instance each time, but appFlavor is a shared top-level value, so
        // a flavour set by one test would otherwise leak into the next.
        appFlavor = ""
    }

    private fun host() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun feedbackIsSubmittedOnceItHasContent() {
        val host = host()
        FeedbackActivity.start(host)
        val feedback = next(host, FeedbackActivity::class.java)
        // Any non-blank text enables the submit layout; the click then shows the success toast and
        // finishes the screen.
        feedback.binding.contentEdit.setText("播放时画面卡顿")
        assertTrue(feedback.binding.okLayout.isEnabled)
        feedback.binding.okLayout.performClick()
        idle()
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun feedbackWithoutContentIsNotSubmitted() {
        // Set after the @Before reset, so only this test runs the national flavour.
        appFlavor = "national"
        val host = host()
        FeedbackActivity.start(host)
        val feedback = next(host, FeedbackActivity::class.java)
        // With no text, the click shows the prompt toast and the screen stays open; text of only
        // spaces still leaves the button disabled, so blank input counts as empty.
        feedback.binding.okLayout.performClick()
        idle()
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast())
        assertFalse(feedback.isFinishing)
        feedback.binding.contentEdit.setText("   ")
        assertFalse(feedback.binding.okLayout.isEnabled)
    }

    @Test
    fun aboutShowsVersionAndChannelAndOpensThePolicyPage() {
        val host = host()
        AboutActivity.intentAbout(host)
        val about = next(host, AboutActivity::class.java)
        assertEquals("1.0.0", about.binding.versionText.text.toString())
        assertEquals("渠道号：mi-1", about.binding.channelInfoText.text.toString())

        // The policy link starts WebViewActivity with url and title extras; building that activity
        // from the same intent lets the test inspect the WebView placed under rootLayout.
        about.binding.mustPolicyAny.performClick()
        val page = shadowOf(about).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("http://127.0.0.1:18080/policy.html", page.getStringExtra("url"))
        assertEquals("隐私政策", page.getStringExtra("title"))
        val root = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get().binding.rootLayout
        // single() also asserts that exactly one WebView child sits directly under rootLayout.
        val web = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<WebView>().single()
        // The WebView must be set never to load http content inside an https page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.settings.mixedContentMode)
    }

    @Test
    fun messagesPageClosesWithItsBackButton() {
        val messages = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        messages.binding.backButton.performClick()
        assertTrue(messages.isFinishing)
    }

    @Test
    fun customerServiceSavesTheQrCodeToTheGallery() {
        // Storage permissions are granted up front, so the save goes straight to the MediaStore
        // insert without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        DialogHelper.showServiceDialog(activity)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.must_save_any).performClick()
        idle()
        assertEquals("二维码保存成功", ShadowToast.getTextOfLatestToast())
        // The shadow resolver records exactly one insert, into the external images collection.
        val insert = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)

        dialog.findViewById<View>(R.id.must_close_any).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun customerServiceAsksForStorageAgainWhenItIsRefused() {
        // No permission is granted here, so the save click leads to a permission request rather
        // than an insert.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        DialogHelper.showServiceDialog(activity)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.must_save_any).performClick()
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        // Delivers the result for the recorded request by hand with every permission denied; the
        // dialog then shows the storage toast and nothing is written.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        idle()
        assertEquals("请授予存储权限", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(activity.contentResolver).insertStatements.isEmpty())
    }
}
