/*
 * Runs the ad flows under Robolectric with StubServerRule's ad switch on. Ads show either in the
 * splash's must_ad_fl container or as dialogs. A test finds an ad by its view tagged ad_close,
 * taps that view as the skip or close, and waits with waitFor for the next ad, dialog or started
 * activity. Several tests set AdConfigConstants.adsEnabled directly instead of passing through the
 * splash, and one turns the server's black-list answer on; switchOff puts these back after each
 * test.
 */
package com.ralterix.videogallery.pangle

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.jallenia.ad.rewardvideo.RewardVideoActivity
import com.ralterix.videogallery.R
import com.ralterix.videogallery.StubServerRule
import com.ralterix.videogallery.ui.activity.MainActivity
import com.ralterix.videogallery.ui.activity.WebViewActivity
import com.ralterix.videogallery.ui.activity.detail.launchDetail
import com.ralterix.videogallery.ui.activity.splash.HotSplashActivity
import com.ralterix.videogallery.ui.activity.splash.SplashActivity
import com.ralterix.videogallery.ui.fragment.main.waitFor
import com.ralterix.videogallery.utils.UserInfoManager
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubserver.StubServer

/** The ads with the server's ad switch on: the splash ad, the reward video before a movie plays, the warm-start splash. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * The get: target puts the rule annotation on the public getter, because a Kotlin property's
     * backing field is private and JUnit needs a public member.
     */
    @get:Rule
    val server = StubServerRule().withAdSwitch(true)

    /**
     * Resets both ad flags and the server's black-list answer to off, so the next test starts from
     * ads disabled.
     */
    @After
    fun switchOff() {
        AdConfigConstants.adsEnabled = false
        AdConfigConstants.blocked = false
        StubServer.setAdBlocked(false)
    }

    /**
     * findViewWithTag searches the group and all its descendants and returns null when no view
     * carries the tag.
     */
    private fun ViewGroup.adClose(): View? = findViewWithTag("ad_close")

    @Test
    fun splashAdShowsAndItsSkipOpensTheMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val container = splash.findViewById<ViewGroup>(R.id.must_ad_fl)
        waitFor("the splash ad") { container.adClose() != null }
        // The server's switch has turned ads on, and the splash starts nothing while its ad is up.
        assertTrue(AdConfigConstants.adsEnabled)
        assertNull(shadowOf(splash).peekNextStartedActivity())

        container.adClose()!!.performClick()
        waitFor("the main screen") { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // The start-up login follows and closes the splash without a second main screen.
        waitFor("the guest login") { splash.isFinishing }
        assertTrue(UserInfoManager.userToken.isNotEmpty())
        // nextStartedActivity above consumed the main screen's intent, so null here means the
        // login started no second main screen.
        assertNull(shadowOf(splash).peekNextStartedActivity())
    }

    @Test
    fun theMainScreensFullScreenAdOffersTheVipDialogWhoseRewardEndsAtTheAgreement() {
        AdConfigConstants.adsEnabled = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Looks for the last showing dialog whose window holds an ad_close view; the same lookup
        // finds the full-screen ad, the reward video and the ad after it.
        val cover = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && (it.window!!.decorView as ViewGroup).adClose() != null } }
        waitFor("the full-screen ad") { cover() != null }
        (cover()!!.window!!.decorView as ViewGroup).adClose()!!.performClick()
        // Finds the VIP offer by its must_confirm_any button.
        val vip = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.must_confirm_any) != null } }
        waitFor("the VIP dialog") { vip() != null }

        vip()!!.findViewById<View>(R.id.must_confirm_any).performClick()
        waitFor("the reward video") { cover() != null }
        // The reward video gets six seconds of looper time before its close is tapped. After that,
        // one more full-screen ad is expected, and the agreement dialog comes only once that ad is
        // closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        (cover()!!.window!!.decorView as ViewGroup).adClose()!!.performClick()
        waitFor("the full-screen ad after the reward") { cover() != null }
        (cover()!!.window!!.decorView as ViewGroup).adClose()!!.performClick()
        // The safe-call chain stays false until the fragment exists and its dialog is showing.
        waitFor("the agreement") { main.agreementDialog?.dialog?.isShowing == true }
    }

    @Test
    fun playShowsTheRewardVideoAndTheMovieOpensWhenItCloses() {
        AdConfigConstants.adsEnabled = true
        // Waits until the detail screen has its movieDetail, since tapping gotoLayout needs it.
        val detail = launchDetail(1003)
        waitFor("the detail") { detail.movieDetail != null }
        detail.dataBinding.gotoLayout.performClick()
        val ad = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && (it.window!!.decorView as ViewGroup).adClose() != null } }
        waitFor("the reward video") { ad() != null }
        // While the reward video is up, the movie has not been opened.
        assertNull(shadowOf(detail).peekNextStartedActivity())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        (ad()!!.window!!.decorView as ViewGroup).adClose()!!.performClick()
        waitFor("the movie") { shadowOf(detail).peekNextStartedActivity() != null }
        val web = shadowOf(detail).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // The movie opens in WebViewActivity, with the detail's jump_url as its url extra.
        assertEquals(detail.movieDetail!!.jump_url, web.getStringExtra("url"))
    }

    @Test
    fun continuingTheLocalRewardVideoGoesOnCountingDown() {
        // Registers each local reward video URL with Robolectric's media player as 60,000 ms long
        // with a preparation delay of 0 ms, so the reward activity has a video to play.
        for (url in RuntimeEnvironment.getApplication().resources.getStringArray(com.jallenia.ad.R.array.local_reward_video_urls)) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60_000, 0))
        }
        val reward = Robolectric.buildActivity(RewardVideoActivity::class.java).setup().get()
        waitFor("the countdown") { reward.tvRewardTime!!.text.startsWith("奖励将于") }
        // Closing pauses the video: after two more seconds of looper time, the countdown text must
        // be unchanged.
        reward.ivClose!!.performClick()
        val left = reward.tvRewardTime!!.text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(left, reward.tvRewardTime!!.text.toString())

        // Continue in the dialog shown by the close resumes playing, and two seconds later the
        // countdown has moved on.
        ShadowDialog.getLatestDialog().findViewById<View>(com.jallenia.ad.R.id.tv_continue).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(reward.videoView!!.isPlaying)
        assertTrue(reward.tvRewardTime!!.text.toString() != left)
    }

    @Test
    fun aBlackListedUserGetsNoAdAndTheMovieStillPlays() {
        // The black-list answer is set before any screen starts, so every ad check in this test
        // sees a black-listed user.
        StubServer.setAdBlocked(true)
        AdConfigConstants.adsEnabled = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the agreement") { main.agreementDialog?.dialog?.isShowing == true }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("the main screen") { shadowOf(splash).peekNextStartedActivity() != null }
        val detail = launchDetail(1003)
        waitFor("the detail") { detail.movieDetail != null }
        detail.dataBinding.gotoLayout.performClick()
        waitFor("the movie") { shadowOf(detail).peekNextStartedActivity() != null }

        assertEquals(WebViewActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        // With the switch on and ads enabled, no dialog holds an ad close and the splash container
        // stays empty, yet the movie still opens.
        assertTrue(ShadowDialog.getShownDialogs().none { (it.window!!.decorView as ViewGroup).adClose() != null })
        assertNull(splash.findViewById<ViewGroup>(R.id.must_ad_fl).adClose())
    }

    @Test
    fun comingBackFromTheBackgroundShowsTheWarmStartSplash() {
        // The start with its splash ad, as a user opens the app.
        val start = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splashAd = start.get().findViewById<ViewGroup>(R.id.must_ad_fl)
        waitFor("the splash ad") { splashAd.adClose() != null }
        splashAd.adClose()!!.performClick()
        waitFor("the main screen") { shadowOf(start.get()).peekNextStartedActivity() != null }
        // The main screen is built from the intent the splash started, and the splash is then
        // destroyed.
        val screen = Robolectric.buildActivity(MainActivity::class.java, shadowOf(start.get()).nextStartedActivity).setup()
        start.pause().stop().destroy()
        // pause and stop, then restart, start and resume, is the lifecycle of leaving the app and
        // coming back; on return MainActivity must start HotSplashActivity.
        screen.pause().stop()
        screen.restart().start().resume()
        val hot = shadowOf(screen.get()).nextStartedActivity
        assertEquals(HotSplashActivity::class.java.name, hot.component!!.className)

        val warm = Robolectric.buildActivity(HotSplashActivity::class.java, hot).setup().get()
        // Six seconds of looper time pass first, and then waitFor holds until the warm splash
        // finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        waitFor("the warm-start splash to close once its ad is over") { warm.isFinishing }
    }
}
