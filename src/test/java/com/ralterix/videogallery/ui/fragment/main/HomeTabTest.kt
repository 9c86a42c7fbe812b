/*
 * Robolectric tests of the main screen's home tab, loading from the stub server rule, with
 * appFlavor reset before each test. They check the top tabs and the recommended groups, open a
 * video type's grid and a group's full list, page both with onLoadMore, and drive the retry dialog
 * that a failed or empty load shows. Each step waits with waitFor on adapter counts, and
 * activities started by clicks are built by hand from the shadow's next started intent. The server
 * is stopped or restarted mid-test to cause a failure and then let the reload succeed.
 */
package com.ralterix.videogallery.ui.fragment.main

import android.view.View
import android.widget.TextView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.StubServerRule
import com.ralterix.videogallery.net.bean.HotMovieBean
import com.ralterix.videogallery.ui.activity.MainActivity
import com.ralterix.videogallery.ui.activity.classification.ClassificationActivity
import com.ralterix.videogallery.ui.adapter.MovieAdAdapter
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The plain build's home tab, from the main screen: top tabs, the recommended groups, a type's grid. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @get:Rule
    val server = StubServerRule()

    @Before
    fun plainBuild() {
        // Reset before each test, so this class starts from the cleared flavour whatever ran
        // earlier.
        appFlavor = ""
    }

    @Test
    fun homeTabShowsGroupsAndTypeGrid() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.findPage<MainFragment>()!!
        val tabs = home.binding.mustMainTab
        waitFor("the top tabs") { tabs.tabCount == 6 }
        assertEquals("精选", tabs.getTabAt(0)!!.text)
        assertEquals("电影", tabs.getTabAt(1)!!.text)

        // The recommended groups are read from SelectedFragment's adapter, keeping only its
        // HotMovieBean rows.
        val selected = activity.findPage<SelectedFragment>()!!
        waitFor("the recommended groups") { (selected.adapter?.itemCount ?: 0) > 0 }
        val groups = selected.adapter!!.items.filterIsInstance<HotMovieBean>()
        assertEquals(listOf("热播推荐", "高分电影", "最新剧集"), groups.map { it.sub_name })
        assertTrue(groups.all { it.list.isNotEmpty() })

        tabs.getTabAt(1)!!.select()
        // The film grid is found by its videoTypeId argument of 1 after selecting tab 1 lets the
        // pager create it.
        val films = home.childFragmentManager.fragments.filterIsInstance<ClassificationFragment>()
            .first { it.arguments?.getInt("videoTypeId") == 1 }
        // Thirty items is the full first page.
        waitFor("the film grid") { (films.binding.recyclerView.adapter?.itemCount ?: 0) == 30 }
        assertEquals(View.VISIBLE, films.binding.recyclerView.visibility)
    }

    @Test
    fun moreOfAGroupListsItsFilmsInItsOrderPaged() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the recommended page") { activity.findPage<SelectedFragment>() != null }
        val selected = activity.findPage<SelectedFragment>()!!
        waitFor("the recommended groups") { (selected.adapter?.itemCount ?: 0) > 0 }
        val rows = selected.dataBinding.recyclerView
        // Position 2's view holder exists only once laid out, so it is scrolled to and awaited
        // before its more button is clicked.
        rows.scrollToPosition(2)
        waitFor("the second group's row") { rows.findViewHolderForAdapterPosition(2) != null }
        rows.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.moreView).performClick()

        // The click only records the intent, which builds the group's list activity here.
        val list = Robolectric.buildActivity(ClassificationActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitFor("the group's page 1") { !list.loading && list.adapter!!.movies.size == 30 }
        assertEquals("高分电影", list.dataBinding.titleText.text.toString())
        // The group's six film ids, in order, must be the first six of the opened list, so the
        // list keeps the group's order.
        assertEquals((selected.adapter!!.items[2] as HotMovieBean).list.map { it.id }, list.adapter!!.movies.take(6).map { it.id })
        // onLoadMore is called directly with the refresh layout, and page 2 brings the list from
        // 30 to 40.
        list.onLoadMore(list.dataBinding.refreshLayout)
        waitFor("page 2 appended") { !list.loading && list.adapter!!.movies.size == 40 }
    }

    @Test
    fun loadMoreAppendsThePageAndAnEmptyPageEndsIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.findPage<MainFragment>()!!
        waitFor("the top tabs") { home.binding.mustMainTab.tabCount == 6 }
        home.binding.mustMainTab.getTabAt(1)!!.select()
        val films = home.childFragmentManager.fragments.filterIsInstance<ClassificationFragment>()
            .first { it.arguments?.getInt("videoTypeId") == 1 }
        val grid = films.binding.recyclerView
        waitFor("page 1") { (grid.adapter?.itemCount ?: 0) == 30 }
        // The first movie is kept to show that page 2 is appended after page 1 rather than put in
        // its place.
        val first = (grid.adapter as MovieAdAdapter).movies[0]

        films.onLoadMore(films.binding.refreshLayout)
        waitFor("page 2 appended") { grid.adapter!!.itemCount == 40 }
        assertEquals(first, (grid.adapter as MovieAdAdapter).movies[0])

        // A third call gets an empty page: the grid must stay at 40 and show the load_more_error
        // toast.
        films.onLoadMore(films.binding.refreshLayout)
        waitFor("the empty page's toast") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.load_more_error) }
        assertEquals(40, grid.adapter!!.itemCount)
    }

    @Test
    fun networkErrorAsksToReload() {
        // Stopping the server before the activity is built makes its first loads fail.
        server.stop()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each page of the main screen that failed asks once; the home tab's is among them.
        val asking = { ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<TextView>(R.id.must_content_tv)?.text?.contains("网络异常，是否重新加载？") == true } }
        waitFor("the retry dialogs of the home and ranking tabs") { asking().size == 2 }

        // The server is started again on its default port before confirming, so the reloads reach
        // a live server.
        server.server().start(StubServer.DEFAULT_PORT)
        // Confirming each dialog reloads its page; six top tabs afterwards show the reload worked.
        asking().forEach { it.findViewById<View>(R.id.must_confirm_tv).performClick() }
        val home = activity.findPage<MainFragment>()!!
        waitFor("the top tabs after reloading") { home.binding.mustMainTab.tabCount == 6 }
    }

    @Test
    fun anEmptyVideoTypeListAsksToReload() {
        // An empty video type list from the server also brings up the home tab's retry dialog.
        server.restartWithVideoTypes("[]")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val asking = { ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<TextView>(R.id.must_content_tv)?.text?.contains("网络异常，是否重新加载？") == true } }
        waitFor("the home tab's retry dialog") { asking().isNotEmpty() }

        // Passing null before confirming lets the reload get the six top tabs again.
        server.restartWithVideoTypes(null)
        asking().forEach { it.findViewById<View>(R.id.must_confirm_tv).performClick() }
        val home = activity.findPage<MainFragment>()!!
        waitFor("the top tabs after reloading") { home.binding.mustMainTab.tabCount == 6 }
    }
}
