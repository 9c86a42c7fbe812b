/*
 * Robolectric tests that check how the home screen's rows and the category grid follow tab and
 * category ids from the stub server. One test sets appFlavor before building the main screen and
 * opens tab id 27 through the home fragment's tabs; the other selects the main screen's second tab
 * and reads which drawable each of the five category cells was made from. The @After hook resets
 * the global flavour.
 */
package com.ralterix.videogallery.ui.fragment.main

import android.widget.ImageView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.StubServerRule
import com.ralterix.videogallery.net.bean.HomeBannerResp
import com.ralterix.videogallery.net.bean.HomeMovieBean
import com.ralterix.videogallery.net.bean.HomeTabResp
import com.ralterix.videogallery.net.bean.MovieTypeBean
import com.ralterix.videogallery.ui.activity.MainActivity
import com.ralterix.videogallery.ui.adapter.MainAdapter
import com.ralterix.videogallery.ui.fragment.classification.NewClassificationFragment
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

/** The tab-id rules: tabs 27–31 show their video type's chips, ids 35–43 pick the category icons. */
@RunWith(RobolectricTestRunner::class)
class HomeTabRulesTest {
    @get:Rule
    val server = StubServerRule()

    @After
    fun plainBuild() {
        appFlavor = ""
    }

    @Test
    fun videoTypeTabShowsTypeChipsAndNoCategoryStrip() {
        // Set before the activity is built, as openMain does, so the main screen is made in this
        // flavour.
        appFlavor = "national"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.findPage<MainFragment>()!!
        waitFor("the home tabs") { home.binding.mustMainTab.tabCount == 6 }
        home.binding.mustMainTab.getTabAt(1)!!.select()
        val page = home.childFragmentManager.fragments.filterIsInstance<MainClassificationFragment>()
            .first { it.tabBean!!.id == 27 }
        // More than one row means the type row and the groups are both present.
        waitFor("the film tab's rows") { (page.adapter?.itemCount ?: 0) > 1 }
        val rows = (page.binding.mustRecyclerView.adapter as MainAdapter).items
        // The first row must be the chip row for video type value 1.
        assertEquals(1, (rows[0] as MovieTypeBean).value)
        // No category strip or banner rows may appear on this tab.
        assertTrue(rows.none { it is HomeTabResp || it is HomeBannerResp })
        assertEquals(listOf("热门电影", "高分电影"), rows.filterIsInstance<HomeMovieBean>().map { it.group_name })
    }

    @Test
    fun categoryIconsFollowTheTabIds() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // selectTab(1) picks the main screen's second tab, where the category grid is.
        activity.selectTab(1)
        waitFor("the category grid") { activity.findPage<NewClassificationFragment>() != null }
        val grid = activity.findPage<NewClassificationFragment>()!!.binding.mustRecyclerView
        // Both the adapter count and the child count must be five, so every cell has a bound view
        // holder before its icon is read.
        waitFor("the categories") { (grid.adapter?.itemCount ?: 0) == 5 && grid.childCount == 5 }
        val icons = (0 until 5).map {
            // createdFromResId gives the drawable resource each icon was set from, collected in
            // position order.
            shadowOf(grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<ImageView>(R.id.iv_icon).drawable).createdFromResId
        }
        assertEquals(
            listOf(R.drawable.ic_new_classification_item_1, R.drawable.ic_new_classification_item_2,
                R.drawable.ic_new_classification_item_3, R.drawable.ic_new_classification_item_4,
                R.drawable.ic_new_classification_item_5),
            icons
        )
    }
}
