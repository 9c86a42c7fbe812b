/*
 * Drives the teenage mode end to end under Robolectric against the stub server: turning it on and
 * off with a four-digit password, the start-up route into the restricted film list, the
 * forty-minute usage lock and the night lock. Each flow follows the app's own intents: a screen is
 * started, next takes its intent from the starter's shadow, and that same intent is built into the
 * real activity. Time moves only when pass idles the main looper. modeOnAt pins the manager's
 * mockTime to a chosen time of the server's day, so the timers and windows fire at exact points.
 */
package com.ralterix.videogallery.teenage

import android.app.Activity
import android.os.Looper
import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.StubServerRule
import com.ralterix.videogallery.ui.activity.MainActivity
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.activity.splash.SplashActivity1
import com.ralterix.videogallery.ui.fragment.main.waitFor
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TeenageModeTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * Read through a getter on every access, so each use sees whatever TeenageModeUtil.manager
     * holds at that moment.
     */
    private val manager get() = TeenageModeUtil.manager


    /** Lets the app's clock run on (the usage timer ticks each second of it). */
    private fun pass(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /**
     * Takes the next intent started from an activity, or from the application when from is null
     * (as the lock-screen tests pass). It checks that the intent names cls, then builds and sets
     * up that activity from the same intent so its extras reach it.
     */
    private fun <T : Activity> next(from: Activity?, cls: Class<T>): T {
        val intent = if (from == null) shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        else shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Sets the whole password at once, then runs the main looper so any reaction to the input,
     * such as a screen change or toast, has happened before the test asserts.
     */
    private fun TeenagePasswordActivity.type(password: String) {
        binding.inputEdit.setText(password)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The app in the foreground with the mode on (password 1234), the clock at [hour]:[minute]:[second] of the server's day. */
    private fun modeOnAt(hour: Int, minute: Int, second: Int) {
        Robolectric.buildActivity(Activity::class.java).setup()
        TeenageModeUtil.setPassword("1234")
        TeenageModeUtil.enableTeenageMode()
        // Waits until the manager no longer uses the system time, so mockTime already holds the
        // server's time and only its hour, minute and second are replaced below.
        waitFor("the server time") { !manager.useSystemTime }
        // Keeps the server's date and sets the time of day; for example modeOnAt(21, 59, 59)
        // leaves the clock one second before 22:00, which the night test then crosses with a
        // one-second pass.
        manager.mockTime = Calendar.getInstance().apply {
            timeInMillis = manager.mockTime
            set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, second); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    @Test
    fun aNewPasswordTurnsTheModeOnAndTheSamePasswordTurnsItOff() {
        // A bare Activity hosts the launch so the TeenageActivity intent can be read from its
        // shadow.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        TeenageActivity.intentTeenage(host)
        val teenage = next(host, TeenageActivity::class.java)
        assertEquals("青少年模式未开启", teenage.binding.mustStatusTv.text.toString())

        // With the mode off, this button opens the password screen in set mode; the first entry
        // moves it to the confirm title, and an equal second entry saves the flag and the password
        // in MMKV and finishes.
        teenage.binding.mustOpenAny.performClick()
        val newPassword = next(teenage, TeenagePasswordActivity::class.java)
        newPassword.type("1234")
        assertEquals("确认密码", newPassword.binding.titleText.text.toString())
        newPassword.type("1234")
        assertTrue(newPassword.isFinishing)
        assertTrue(MMKVUtil.get("KEY_MODE_IS_OPEN", false) as Boolean)
        assertEquals("1234", MMKVUtil.get("KEY_PASSWORD", ""))

        // A fresh TeenageActivity is built after one second of clock so its status reflects the
        // saved flag; the older instance is still used below for the off flow.
        pass(Duration.ofSeconds(1))
        Robolectric.buildActivity(TeenageActivity::class.java).setup().get().also {
            assertEquals("青少年模式已开启", it.binding.mustStatusTv.text.toString())
        }
        teenage.binding.mustOpenAny.performClick()
        val off = next(teenage, TeenagePasswordActivity::class.java)
        // A wrong password gives the error toast and keeps the screen open; only the saved 1234
        // finishes it and clears the flag.
        off.type("4321")
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(off.isFinishing)
        off.type("1234")
        assertTrue(off.isFinishing)
        assertFalse(MMKVUtil.get("KEY_MODE_IS_OPEN", false) as Boolean)
    }

    @Test
    fun withTheModeOnTheStartOpensTheFilmListAndLeavingTheModeOpensTheMainScreen() {
        modeOnAt(12, 0, 0)
        MMKVUtil.save("isAgreePolicy", true)
        // With the policy agreed and the mode on, the splash screen leads to the teenage film list
        // rather than the main screen.
        val splash = Robolectric.buildActivity(SplashActivity1::class.java).setup().get()
        // Polls in 100 ms steps of simulated time for up to 15 seconds of real time until the
        // splash starts something; if nothing starts, next then fails on the missing intent.
        val end = System.currentTimeMillis() + 15_000
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            pass(Duration.ofMillis(100))
        }
        val films = next(splash, TeenageFilmActivity::class.java)
        waitFor("the film list") { films.movieAdapter!!.movies.isNotEmpty() }
        // The server's restricted list: its children's films (video type 15 of the catalogue).
        assertEquals((1073..1080).toSet(), films.movieAdapter!!.movies.map { it.id }.toSet())

        // One more looper step lets the grid lay out so the view holder at position 0 exists.
        pass(Duration.ofMillis(100))
        films.dataBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(films).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        // The detail intent carries the first film's id as a string extra.
        assertEquals(films.movieAdapter!!.movies[0].id.toString(), detail.getStringExtra("id"))

        // Leaving the mode asks for the password; after it is entered, the list starts
        // MainActivity and finishes itself.
        films.dataBinding.mustBackAny.performClick()
        next(films, TeenagePasswordActivity::class.java).type("1234")
        assertEquals(MainActivity::class.java.name, shadowOf(films).nextStartedActivity.component!!.className)
        assertTrue(films.isFinishing)
    }

    @Test
    fun fortyMinutesOfUseOpenTheLockScreenWhichOnlyThePasswordCloses() {
        modeOnAt(12, 0, 0)
        // 39 min 59 s of use start no activity; the next second reaches 40 minutes and the
        // application starts the lock screen.
        pass(Duration.ofMinutes(39).plusSeconds(59))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        pass(Duration.ofSeconds(1))
        val lock = next(null, TeenageLockScreenActivity::class.java)
        assertTrue(lock.dataBinding.tipsTv.text.startsWith("您已累计观看40分钟"))

        // Back does not close the lock screen; it stays open until the correct password is typed.
        lock.onBackPressed()
        lock.dataBinding.mustInputEt.setText("0000")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(lock.isFinishing)
        lock.dataBinding.mustInputEt.setText("1234")
        assertTrue(lock.isFinishing)
        // Five more minutes start nothing, so closing the lock with the password does not bring it
        // back within that time.
        pass(Duration.ofMinutes(5))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    @Test
    fun theNightWindowLocksTheAppUntilSixInTheMorning() {
        // Starting at 21:59:59, one second reaches 22:00, where the night window opens and the
        // lock screen shows its night text.
        modeOnAt(21, 59, 59)
        pass(Duration.ofSeconds(1))
        val lock = next(null, TeenageLockScreenActivity::class.java)
        assertTrue(lock.dataBinding.tipsTv.text.startsWith("您现在正在禁止使用时间段内"))

        // Moves the mock clock ahead by 8 h minus 1 s; from 22:00:00 that is 05:59:59, so the next
        // second crosses 06:00, where the leaving toast shows and the lock finishes.
        manager.mockTime += Duration.ofHours(8).toMillis() - 1000
        pass(Duration.ofSeconds(1))
        assertEquals("已离开禁止使用时间段", ShadowToast.getTextOfLatestToast())
        assertTrue(lock.isFinishing)
    }

    @Test
    fun aNewPasswordNeedsFourDigitsEnteredTwiceAlike() {
        // Built directly with the mode off, so the open button starts the password screen in set
        // mode.
        val teenage = Robolectric.buildActivity(TeenageActivity::class.java).setup().get()
        teenage.binding.mustOpenAny.performClick()
        val password = next(teenage, TeenagePasswordActivity::class.java)
        // Three digits leave the title unchanged, so a new password needs four digits before the
        // confirm step.
        password.type("123")
        assertEquals("设置密码", password.binding.titleText.text.toString())
        password.type("1234")
        // A confirmation that differs shows the mismatch toast and returns to the set title, with
        // the mode still off.
        password.type("1235")
        assertEquals("两次输入的密码不一致，请重新设置", ShadowToast.getTextOfLatestToast())
        assertEquals("设置密码", password.binding.titleText.text.toString())
        assertFalse(password.isFinishing)
        assertFalse(manager.isModeOpen)
    }
}
