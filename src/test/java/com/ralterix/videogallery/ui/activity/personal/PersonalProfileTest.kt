/*
 * Checks PersonalActivity, reached from SettingActivity by a phone user. The profile rows fill
 * from the server. A picker dialog's wheels are turned and confirmed, and the saved value shows on
 * the page and after reopening. pick finds the visible NumberPicker views in the latest dialog and
 * sets them by position. One test switches to the happy flavour to cancel the account from this
 * page.
 */
package com.ralterix.videogallery.ui.activity.personal

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.StubServerRule
import com.ralterix.videogallery.net.SuccessResult
import com.ralterix.videogallery.net.bean.UserInfoResp
import com.ralterix.videogallery.ui.fragment.main.waitFor
import com.ralterix.videogallery.ui.activity.login.click
import com.ralterix.videogallery.ui.activity.login.latestDialog
import com.ralterix.videogallery.ui.activity.login.signInByPhone
import com.ralterix.videogallery.ui.activity.setting.SettingActivity
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.utils.appFlavor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The personal page from settings: the profile rows and saving a picked value. */
@RunWith(RobolectricTestRunner::class)
class PersonalProfileTest {
    @get:Rule
    val server = StubServerRule()

    @Before
    fun signedIn() {
        appFlavor = ""
        // open() waits for a name label ending in 5555, the last four digits of this number.
        signInByPhone(server.server(), "13600005555")
    }

    private fun open(): PersonalActivity {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.click(R.id.must_personal_any)
        // The settings row's click is only recorded, so its started intent is used to build the
        // personal page.
        val activity = Robolectric.buildActivity(PersonalActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        waitFor("the profile") { activity.findViewById<TextView>(R.id.must_name_tv).text.toString() == "用户5555" }
        return activity
    }

    /** Turns the picker's wheels to [values] and confirms. */
    private fun pick(vararg values: Int) {
        val dialog = latestDialog()
        val wheels = ArrayList<NumberPicker>()
        // Depth-first walk of the dialog's view tree that skips hidden wheels. Index i in values
        // therefore sets the i-th visible wheel; for example, pick(1, 2) sets the first two
        // visible wheels to 1 and 2.
        fun collect(v: View) {
            if (v is NumberPicker && v.visibility == View.VISIBLE) wheels.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(dialog.window!!.decorView)
        // Passing more values than there are visible wheels makes wheels[i] throw
        // IndexOutOfBoundsException.
        values.forEachIndexed { i, value -> wheels[i].value = value }
        dialog.click(R.id.must_confirm_any)
    }

    @Test
    fun genderSaveSendsOnlyThatFieldAndShowsAfterReopening() {
        val activity = open()
        assertEquals("未设置", activity.findViewById<TextView>(R.id.must_sex_tv).text.toString())
        activity.click(R.id.must_sex_any)
        pick(1)
        waitFor("the saved gender") { activity.findViewById<TextView>(R.id.must_sex_tv).text.toString() == "女" }

        // Reads the profile straight from the server. Picking wheel value 1 stored gender 2, while
        // birthday and area codes stayed empty, so the save sent only the gender.
        val saved = runBlocking { LoadUserInfoRequest()() } as SuccessResult
        val info = saved.data as UserInfoResp
        assertEquals(2, info.gender)
        assertNull(info.birthday)
        assertTrue(info.area_codes.isEmpty())
        // A fresh page loads the profile again and shows the saved gender.
        assertEquals("女", open().findViewById<TextView>(R.id.must_sex_tv).text.toString())
    }

    @Test
    fun regionPickSavesProvinceAndCity() {
        val activity = open()
        activity.click(R.id.must_area_any)
        pick(1, 2)
        waitFor("the saved region") { activity.findViewById<TextView>(R.id.must_area_tv).text.toString() == "上海市 浦东新区" }
    }

    @Test
    fun happyFlavourCancelsTheAccountFromTheProfile() {
        appFlavor = "happy"
        // Built directly rather than through settings, since only the cancel row is under test.
        val activity = Robolectric.buildActivity(PersonalActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.must_logout_any).visibility)
        activity.click(R.id.must_logout_any)
        latestDialog().click(R.id.must_confirm_tv)

        // Cancelling leaves a guest (login_type 1) stored and finishes the page.
        waitFor("the guest") { UserInfoManager.getUserInfo()!!.login_type == 1 }
        assertTrue(activity.isFinishing)
    }
}
