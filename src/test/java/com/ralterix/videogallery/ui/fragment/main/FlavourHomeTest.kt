/*
 * Robolectric tests that set the global appFlavor, start the main activity against the stub server
 * rule, and poll with waitFor until each flavour's home page has loaded its rows, then assert on
 * adapters and bound views. Pages are reached through findPage or the home fragment's child
 * fragment manager, so a fragment must have a view before its binding is read. Because appFlavor
 * is global state, the @After hook resets it after every test. The counts, ids and group names
 * asserted all depend on what the stub server serves.
 */
package com.ralterix.videogallery.ui.fragment.main

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.StubServerRule
import com.ralterix.videogallery.net.bean.HomeBannerResp
import com.ralterix.videogallery.net.bean.HomeHeadMovieResp
import com.ralterix.videogallery.net.bean.HomeMovieBean
import com.ralterix.videogallery.net.bean.HomeTabResp
import com.ralterix.videogallery.net.bean.MovieTypeBean
import com.ralterix.videogallery.ui.activity.classification.ClassificationActivity
import com.ralterix.videogallery.ui.adapter.LatestMainChildAdapter
import com.ralterix.videogallery.ui.adapter.MainAdapter
import com.ralterix.videogallery.ui.fragment.HomeFragment
import com.ralterix.videogallery.utils.appFlavor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each flavour's first home page, from the main screen with that flavour set. */
@RunWith(RobolectricTestRunner::class)
class FlavourHomeTest {
    /**
     * Every expected id, name and count in these tests depends on the data this server serves.
     */
    @get:Rule
    val server = StubServerRule()

    @After
    fun plainBuild() {
        // openMain sets this shared value before building the activity, so resetting it keeps one
        // test's flavour out of the next.
        appFlavor = ""
    }

    @Test
    fun happyHomeShowsBannerAndSections() {
        val activity = openMain("happy")
        // findPage returns only a fragment whose view exists, so once this wait ends the !! on the
        // next line cannot fail.
        waitFor("the happy home page") { activity.findPage<HomeFragment>() != null }
        val page = activity.findPage<HomeFragment>()!!
        // All four section adapters must exist before counts are read, since each stays null until
        // its own data arrives.
        waitFor("the four sections") { listOf(page.lastAdapter, page.classicAdapter, page.filmAdapter, page.animationAdapter).all { it != null } }
        assertEquals(3, page.binding.rcvLast.adapter!!.itemCount)
        assertEquals(9, page.animationList.size)
        // The banner gets its adapter apart from the sections, so it has its own wait; realCount
        // is the count asserted.
        waitFor("the banners") { page.binding.banner.adapter != null }
        assertEquals(5, page.binding.banner.adapter!!.realCount)
    }

    @Test
    fun nationalTabPageShowsBannerCategoriesAndGroups() {
        val activity = openMain("national")
        val home = activity.findPage<MainFragment>()!!
        // Six tabs shows the tab list has loaded before the first tab's text is checked.
        waitFor("the home tabs") { home.binding.mustMainTab.tabCount == 6 }
        assertEquals("推荐", home.binding.mustMainTab.getTabAt(0)!!.text)
        // The page is found by its tab id, 26, among the home fragment's child fragments, not by
        // tab index.
        val page = home.childFragmentManager.fragments.filterIsInstance<MainClassificationFragment>()
            .first { it.tabBean!!.id == 26 }
        // More than one row means rows past the first have arrived, not just the banner.
        waitFor("the recommended tab's rows") { (page.adapter?.itemCount ?: 0) > 1 }
        val rows = (page.binding.mustRecyclerView.adapter as MainAdapter).items
        assertTrue(rows[0] is HomeBannerResp)
        // The second row is the category strip, whose items must be ids 35 to 39 in that order.
        assertEquals(listOf(35, 36, 37, 38, 39), (rows[1] as HomeTabResp).list.map { it.id })
        assertEquals(listOf("热播推荐", "高分电影", "最新剧集"), rows.filterIsInstance<HomeMovieBean>().map { it.group_name })
        // adPositions must list exactly the indices holding ad rows, so the adapter's bookkeeping
        // matches its items.
        assertEquals(page.adapter!!.adPositions, rows.indices.filter { rows[it] is MainAdapter.AdBean })

        // Tabs 32 to 34 put each ad row after its movie.
        page.tabBean = page.tabBean!!.copy(id = 32)
        // Clearing adPositions first keeps tab 26's ad indices from mixing with the new ones; the
        // last assertion checks they are rebuilt to match.
        page.adapter!!.adPositions.clear()
        // rows still refers to the items list read before the refresh, so the next assertions rely
        // on the refresh changing that list in place.
        HomeListRefresher(page).refresh()
        // With id 32, index 2 is a movie and index 3 its ad row.
        assertTrue(rows[2] is HomeMovieBean && rows[3] is MainAdapter.AdBean)
        assertEquals(page.adapter!!.adPositions, rows.indices.filter { rows[it] is MainAdapter.AdBean })
    }

    @Test
    fun nationalGenreChipListsThatGenre() {
        val activity = openMain("national")
        val home = activity.findPage<MainFragment>()!!
        waitFor("the home tabs") { home.binding.mustMainTab.tabCount == 6 }
        // Selecting the second tab makes the pager create the page with tab id 27.
        home.binding.mustMainTab.getTabAt(1)!!.select()
        val page = home.childFragmentManager.fragments.filterIsInstance<MainClassificationFragment>()
            .first { it.tabBean!!.id == 27 }
        // The wait is on a MovieTypeBean row, the row holding the genre chips.
        waitFor("the film tab's genre chips") { page.adapter?.items?.any { it is MovieTypeBean } == true }
        val rows = page.binding.mustRecyclerView
        val position = page.adapter!!.items.indexOfFirst { it is MovieTypeBean }
        // The chip row may be off screen, so it is scrolled to and its view holder awaited before
        // the nested list is read.
        rows.scrollToPosition(position)
        waitFor("the chips' row") { rows.findViewHolderForAdapterPosition(position) != null }
        val chips = rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<RecyclerView>(R.id.classificationList)
        // A lambda rather than a value, so each call searches the nested list's current children,
        // which appear only after it lays out.
        val comedy = { (0 until chips.childCount).map { chips.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_title)?.text == "喜剧" } }
        waitFor("the chip 喜剧") { comedy() != null }
        comedy()!!.performClick()

        // The click only records an intent; it is taken from the shadow and used to build
        // ClassificationActivity by hand.
        val list = Robolectric.buildActivity(ClassificationActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // loading false with twenty movies marks the first page as done.
        waitFor("the comedies") { !list.loading && list.adapter!!.movies.size == 20 }
        assertEquals("喜剧", list.dataBinding.titleText.text.toString())
        // Every listed movie must carry type id 102 among its types.
        assertTrue(list.adapter!!.movies.all { m -> m.type_list!!.any { it.id == 102 } })
    }

    @Test
    fun latestTabPageShowsHeadAndGroups() {
        val activity = openMain("latest")
        val home = activity.findPage<MainFragment>()!!
        waitFor("the home tabs") { home.binding.mustMainTab.tabCount == 6 }
        // In this flavour the tab page is a LatestMainChildFragment, and the first one found is
        // used.
        val page = home.childFragmentManager.fragments.filterIsInstance<LatestMainChildFragment>().first()
        val adapter = page.binding.mustRecyclerView.adapter as LatestMainChildAdapter
        waitFor("the head group and the groups") { adapter.itemCount > 1 }
        // sourceList must open with the head group and hold three HomeMovieBean groups.
        assertEquals("热播推荐", (adapter.sourceList[0] as HomeHeadMovieResp).group_name)
        assertEquals(3, adapter.sourceList.filterIsInstance<HomeMovieBean>().size)
    }
}
