/*
 * Checks the category list screen for video type 1 against the stub server: paging, the genre and
 * area filters, the empty result and recovery from network failures. open builds
 * ClassificationActivity from an intent carrying a NewClassificationBean(1) extra. loaded(n) is
 * the ready check used throughout: no load in flight and exactly n movies in the adapter. Filter
 * tabs are found by their tag rather than their position. Stopping the stub server and starting it
 * again on its default port stands for going offline and back.
 */
package com.ralterix.videogallery.ui.activity.classification

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.ralterix.videogallery.R
import com.ralterix.videogallery.StubServerRule
import com.ralterix.videogallery.bean.NewClassificationBean
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.fragment.main.waitFor
import com.ralterix.videogallery.utils.TypeAndTabHelper
import com.ralterix.videogallery.utils.appFlavor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The category list as the category grid opens it: a video type's paged grid under genre/area/year tabs. */
@RunWith(RobolectricTestRunner::class)
class ClassificationListTest {
    @get:Rule
    val server = StubServerRule()

    @Before
    fun plainBuild() {
        // Resets the shared flavour before each test so no other test's value carries over.
        appFlavor = ""
    }

    private fun open(): ClassificationActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ClassificationActivity::class.java)
            .putExtra("data", NewClassificationBean(1))
        return Robolectric.buildActivity(ClassificationActivity::class.java, intent).setup().get()
    }

    /**
     * Using -1 for a missing adapter or list keeps loaded(0) from passing before the adapter
     * exists.
     */
    private fun ClassificationActivity.loaded(count: Int) = !loading && (adapter?.movies?.size ?: -1) == count

    /**
     * Selects the first tab whose tag equals tag; first throws if none does, which fails the test.
     */
    private fun TabLayout.selectTag(tag: Int) = (0 until tabCount).map { getTabAt(it)!! }.first { it.tag == tag }.select()

    @Test
    fun listsPageOneAndReloadsPageOneOnTwoFilters() {
        // Loads the video types and waits until type 1 has an entry, so it is known before the
        // screen opens and its title is checked.
        TypeAndTabHelper.init()
        waitFor("the video types") { TypeAndTabHelper.getVideoTypeById(1).isNotEmpty() }
        val activity = open()
        // Page one holds 30 movies; loading more appends a second page of 10, which brings the
        // total to 40.
        waitFor("page 1") { activity.loaded(30) }
        assertEquals("电影", activity.dataBinding.titleText.text.toString())

        activity.onLoadMore(activity.dataBinding.refreshLayout)
        waitFor("page 2 appended") { activity.loaded(40) }

        // Choosing a genre reloads from page 1; a result under 30 shows the list was replaced
        // rather than extended.
        activity.dataBinding.typeTabLayout.selectTag(102)
        waitFor("the comedies") { !activity.loading && activity.page == 1 && activity.adapter!!.movies.size < 30 }
        activity.dataBinding.areaTabLayout.selectTag(201)
        waitFor("mainland comedies") { activity.loaded(4) }
        // Every listed movie must carry genre 102 and have 201 as its first area, so both filters
        // apply together.
        assertTrue(activity.adapter!!.movies.all { m -> m.type_list!!.any { it.id == 102 } && m.area_list!![0].id == 201 })

        waitFor("the first cell") { activity.dataBinding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        activity.dataBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(DetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFailedLoadMoreAsksItsPageAgain() {
        val activity = open()
        waitFor("page 1") { activity.loaded(30) }
        // With the server down, load-more fails; the call after the restart must still fetch page
        // 2, which shows the failed attempt did not advance the page.
        server.stop()
        activity.onLoadMore(activity.dataBinding.refreshLayout)
        waitFor("the failed page 2") { !activity.loading }
        server.server().start(StubServer.DEFAULT_PORT)
        activity.onLoadMore(activity.dataBinding.refreshLayout)
        waitFor("page 2 appended") { activity.loaded(40) }
    }

    @Test
    fun filtersLeavingNothingShowTheEmptyText() {
        val activity = open()
        waitFor("page 1") { activity.loaded(30) }
        activity.dataBinding.typeTabLayout.selectTag(103)
        waitFor("the action films") { !activity.loading && activity.adapter!!.movies.size < 30 }
        activity.dataBinding.areaTabLayout.selectTag(201)
        // Genre 103 together with area 201 matches nothing, which makes the empty view visible
        // with its text.
        waitFor("no mainland action film") { activity.loaded(0) }
        assertEquals(View.VISIBLE, activity.dataBinding.emptyView.visibility)
        assertEquals("暂无您需要的内容！", activity.dataBinding.emptyView.text.toString())
    }

    @Test
    fun networkErrorAsksToReload() {
        // Offline from the start, the first load fails and a dialog asks to reload; its confirm
        // button retries once the server is back.
        server.stop()
        val activity = open()
        // Waits on the content view because getLatestDialog may be null, or another dialog, at
        // first.
        waitFor("the retry dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.must_content_tv) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("网络异常，是否重新加载？", dialog.findViewById<TextView>(R.id.must_content_tv).text.toString())

        server.server().start(StubServer.DEFAULT_PORT)
        dialog.findViewById<View>(R.id.must_confirm_tv).performClick()
        waitFor("page 1 after reloading") { activity.loaded(30) }
    }
}
