/*
 * Drives the browsing-history screen under Robolectric against the StubServerRule server, after a
 * guest sign-in in the plain build. Movies enter the history by opening their detail screens with
 * openDetail. HistoryActivity is then built, and the test waits for a history read of its own
 * before reading historyList. Edit mode, row selection and deletion go through the activity's
 * binding. A second openHistory call checks that the changes are still there when the list is read
 * again.
 */
package com.ralterix.videogallery.ui.activity.history

import android.view.View
import com.ralterix.videogallery.R
import com.ralterix.videogallery.StubServerRule
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.activity.detail.openDetail
import com.ralterix.videogallery.ui.activity.login.signInAsGuest
import com.ralterix.videogallery.ui.fragment.main.waitFor
import com.ralterix.videogallery.utils.DaoHelper
import com.ralterix.videogallery.utils.appFlavor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    @get:Rule
    val server = StubServerRule()

    @Before
    fun signIn() {
        // Every test starts in the plain build; happyFlavourAsksBeforeDeletingAll switches this
        // global to "happy" after this runs.
        appFlavor = ""
        signInAsGuest()
    }

    /** The history screen once the rows it asked for on resume have come. */
    private fun openHistory(): HistoryActivity {
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        // setup() runs create, start and resume. The helper then starts its own read through
        // DaoHelper.getAllBrowsingHistory, and waitFor spins until that callback sets the flag.
        var read = false
        DaoHelper.getAllBrowsingHistory { read = true }
        waitFor("the history rows") { read }
        return history
    }

    /**
     * Movie ids in the order the screen lists them, so assertions can compare plain lists.
     */
    private fun HistoryActivity.ids() = historyList.map { it.movieId }

    private fun HistoryActivity.tapRow(position: Int) {
        // A view holder exists only once the RecyclerView has laid out that position, so the tap
        // waits for it before clicking.
        waitFor("row $position") { binding.recyclerView.findViewHolderForAdapterPosition(position) != null }
        binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun openedMoviesAreListedNewestFirstWithoutRepeats() {
        openDetail(1001)
        openDetail(1002)
        // Opening 1001, 1002 and then 1001 again gives the history [1001, 1002]. The reopened
        // movie moves to the front and appears only once. Its title is kept to compare against the
        // reopened detail.
        val title = openDetail(1001).movieDetail!!.title
        val history = openHistory()
        assertEquals(listOf(1001, 1002), history.ids())
        assertEquals(View.VISIBLE, history.binding.mustEditAny.visibility)

        history.tapRow(0)
        // Robolectric records the started intent instead of launching it, so the detail screen is
        // built from that intent by hand.
        val intent = shadowOf(history).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        val again = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        waitFor("the reopened detail") { again.movieDetail != null }
        assertEquals(title, again.dataBinding.titleText.text.toString())
    }

    @Test
    fun deletingSomeAndThenAllHoldsAfterReopening() {
        listOf(1001, 1002, 1003).forEach { openDetail(it) }
        val history = openHistory()
        // Three openings listed newest first: [1003, 1002, 1001].
        assertEquals(listOf(1003, 1002, 1001), history.ids())
        history.binding.mustEditAny.performClick()
        assertEquals(View.VISIBLE, history.binding.bottomBar.visibility)
        history.tapRow(0)
        // Row 0 is 1003. Selecting it in edit mode puts the count 1 in parentheses on the delete
        // label.
        assertEquals("删除（1）", history.binding.mustDeleteTv.text.toString())
        history.binding.mustDeleteTv.performClick()
        assertEquals(listOf(1002, 1001), history.ids())
        // After the delete, nothing is selected and the label loses its count.
        assertEquals("删除", history.binding.mustDeleteTv.text.toString())

        // A fresh screen reads the history again, so the single deletion must have been stored.
        val reopened = openHistory()
        assertEquals(listOf(1002, 1001), reopened.ids())
        reopened.binding.mustEditAny.performClick()
        reopened.binding.mustSelectedAllTv.performClick()
        // Select-all marks both remaining rows, so the label shows 2.
        assertEquals("删除（2）", reopened.binding.mustDeleteTv.text.toString())
        reopened.binding.mustDeleteTv.performClick()
        assertEquals(emptyList<Int>(), reopened.ids())
        // With the history empty, the edit button is hidden.
        assertEquals(View.GONE, reopened.binding.mustEditAny.visibility)
        assertEquals(emptyList<Int>(), openHistory().ids())
    }

    @Test
    fun happyFlavourAsksBeforeDeletingAll() {
        // In the happy build, the edit button leads to a confirm dialog. Confirming it clears
        // every entry without any row being selected.
        appFlavor = "happy"
        openDetail(1001)
        val history = openHistory()
        assertEquals(listOf(1001), history.ids())
        history.binding.mustEditAny.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.must_confirm_tv).performClick()
        assertEquals(emptyList<Int>(), history.ids())
        assertEquals(emptyList<Int>(), openHistory().ids())
    }
}
