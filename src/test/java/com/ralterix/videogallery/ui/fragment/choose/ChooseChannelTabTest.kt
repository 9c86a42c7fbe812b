/*
 * Tests the main screen's third tab in two builds: ChooseFragment with tab rows in the plain
 * build, and ChannelFragment with drop-downs in the latest build. openTab opens MainActivity for a
 * flavour and selects tab index 2. waitForPage then polls until findPage returns the fragment.
 * Filters are applied by selecting tabs by tag or tapping drop-down entries. Each test waits for a
 * settled list before asserting; the waits name id 102 comedies and 201 mainland.
 */
package com.ralterix.videogallery.ui.fragment.choose

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ralterix.videogallery.R
import com.ralterix.videogallery.StubServerRule
import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.ui.activity.MainActivity
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.activity.login.signInAsGuest
import com.ralterix.videogallery.ui.adapter.ToggleState
import com.ralterix.videogallery.ui.fragment.main.findPage
import com.ralterix.videogallery.ui.fragment.main.openMain
import com.ralterix.videogallery.ui.fragment.main.waitFor
import com.ralterix.videogallery.utils.appFlavor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The main screen's filter tab (plain build) and channel tab (latest build). */
@RunWith(RobolectricTestRunner::class)
class ChooseChannelTabTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * Runs after each test, since tests open the tab with other flavours and appFlavor is a
     * global.
     */
    @After
    fun plainBuild() {
        appFlavor = ""
    }

    private fun openTab(flavour: String): MainActivity = openMain(flavour).apply { selectTab(2) }

    /**
     * Selects the first tab whose tag equals the given one; first throws NoSuchElementException if
     * no tab matches.
     */
    private fun TabLayout.selectTag(tag: Any) = (0 until tabCount).map { getTabAt(it)!! }.first { it.tag == tag }.select()

    private fun List<MovieBean>.allOf(genre: Int, area: Int) =
        all { m -> m.type_list!!.any { it.id == genre } && m.area_list!![0].id == area }

    /**
     * A matching count alone could come from a list that is about to be replaced. So loaded also
     * requires that no request is in flight and that tab selections are not being ignored.
     */
    private fun ChooseFragment.loaded(count: Int) = !isRequesting && !ignoreTabSelect && adapter!!.movies.size == count

    @Test
    fun filterTabListsTheMoviesOfTwoFilters() {
        val choose = waitForPage<ChooseFragment>(openTab(""))
        // Five video types and a first page of 30 mark the initial load as done.
        waitFor("the filter rows and page 1") { choose.binding.videoTypeTabs.tabCount == 5 && choose.loaded(30) }
        choose.binding.movieTypeTabs.selectTag(102)
        // Fewer than 30 movies shows that the genre filter was applied.
        waitFor("the comedies") { !choose.isRequesting && choose.adapter!!.movies.size < 30 }
        choose.binding.areaTabs.selectTag(201)
        // Genre 102 combined with area 201 leaves 4 movies, each matching both.
        waitFor("mainland comedies") { choose.loaded(4) }
        assertTrue(choose.adapter!!.movies.allOf(102, 201))

        choose.binding.movieTypeTabs.selectTag(103)
        // Genre 103 with area 201 matches nothing, so the empty view shows its text.
        waitFor("no mainland action film") { choose.loaded(0) }
        assertEquals(View.VISIBLE, choose.binding.emptyView.visibility)
        assertEquals("暂无推荐内容！", choose.binding.emptyView.text.toString())
    }

    @Test
    fun sortTabReloadsPageOneInThatOrder() {
        val choose = waitForPage<ChooseFragment>(openTab(""))
        waitFor("page 1") { choose.binding.videoTypeTabs.tabCount == 5 && choose.loaded(30) }
        choose.binding.sortTypeTabs.selectTag("score")
        // The list must equal its own copy sorted by descending score. The sort reloads from page
        // 1, as the page check confirms.
        waitFor("page 1 by score") { choose.loaded(30) && choose.adapter!!.movies == choose.adapter!!.movies.sortedByDescending { it.score } }
        assertEquals(1, choose.page)
    }

    @Test
    fun loadMoreWhileAFilterLoadsKeepsPageOne() {
        val choose = waitForPage<ChooseFragment>(openTab(""))
        waitFor("page 1") { choose.binding.videoTypeTabs.tabCount == 5 && choose.loaded(30) }
        choose.binding.movieTypeTabs.selectTag(102)
        // Load-more fires while the filter request is still in flight. The page stays 1 and every
        // movie is a comedy, so no unfiltered page 2 was appended.
        choose.onLoadMore(choose.binding.refreshLayout)
        waitFor("the comedies") { !choose.isRequesting && choose.adapter!!.movies.size < 30 }
        assertEquals(1, choose.page)
        assertTrue(choose.adapter!!.movies.all { m -> m.type_list!!.any { it.id == 102 } })
    }

    @Test
    fun videoTypeChangeReloadsItsRowsAndList() {
        val choose = waitForPage<ChooseFragment>(openTab(""))
        waitFor("page 1") { choose.binding.videoTypeTabs.tabCount == 5 && choose.loaded(30) }
        choose.binding.videoTypeTabs.selectTag(6)
        waitFor("the variety shows") { choose.loaded(8) }
        // The variety type brings its own rows: 7 genres, 5 areas and 5 years.
        assertEquals(listOf(7, 5, 5), listOf(choose.binding.movieTypeTabs, choose.binding.areaTabs, choose.binding.yearTabs).map { it.tabCount })
        assertTrue(choose.adapter!!.movies.all { it.name == "综艺" })
    }

    @Test
    fun channelTabFiltersByDropDownsAndTogglesFavourites() {
        signInAsGuest()
        val activity = openTab("latest")
        val channel = waitForPage<ChannelFragment>(activity)
        waitFor("the channels and page 1") { channel.binding.channelTabs.tabCount == 5 && channel.adapter.sourceList.size == 30 }
        // With 30 movies, ToggleState items sit at adapter positions 6, 13, 20 and 27: one after
        // every six movies, giving 34 items in all.
        assertEquals(listOf(6, 13, 20, 27), channel.adapter.items.indices.filter { channel.adapter.items[it] is ToggleState })

        pick(channel, channel.binding.typeTab, "喜剧")
        // A size between 1 and 29 shows the type filter narrowed the 30.
        waitFor("the comedies") { channel.adapter.sourceList.size in 1..29 }
        pick(channel, channel.binding.areaTab, "内地")
        waitFor("mainland comedies") { channel.adapter.sourceList.size == 4 }
        assertTrue(channel.adapter.sourceList.allOf(102, 201))
        assertEquals("内地", channel.binding.channelArea.text.toString())

        val first = channel.adapter.sourceList[0]
        cell(channel.binding.movieList, 0).findViewById<View>(R.id.iv_collect).performClick()
        waitFor("the favourite toast") { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        // The favourite flag is set on the same MovieBean instance the adapter holds.
        assertTrue(first.is_collect)
        cell(channel.binding.movieList, 0).performClick()
        // The detail intent is recorded on the application's shadow, not the activity's.
        assertEquals(DetailActivity::class.java.name, shadowOf(activity.application).nextStartedActivity.component!!.className)
    }

    @Test
    fun channelLoadMoreAppendsAndAFilterAfterItLoadsItsFirstPage() {
        val channel = waitForPage<ChannelFragment>(openTab("latest"))
        waitFor("the channels and page 1") { channel.binding.channelTabs.tabCount == 5 && channel.adapter.sourceList.size == 30 }
        val first = channel.adapter.sourceList[0]
        channel.onLoadMore(channel.binding.smartRefreshLayout)
        // Page 2 adds 10 to the first 30, making 40, and the first item is unchanged, so the page
        // was appended.
        waitFor("page 2 appended") { channel.adapter.sourceList.size == 40 }
        assertEquals(first, channel.adapter.sourceList[0])

        pick(channel, channel.binding.typeTab, "喜剧")
        // A filter chosen after paging replaces the list with its own first page of 12 comedies.
        waitFor("the comedies' first page") { channel.adapter.sourceList.size == 12 }
        assertTrue(channel.adapter.sourceList.all { m -> m.type_list!!.any { it.id == 102 } })
    }

    /** Opens a drop-down and taps its entry [label]. */
    private fun pick(channel: ChannelFragment, head: View, label: String) {
        head.performClick()
        // Drop-down entries are bound after the head is clicked, so the test waits for the
        // labelled row.
        waitFor("the drop-down entry $label") { channel.binding.dropdownList.findText(label) != null }
        channel.binding.dropdownList.findText(label)!!.performClick()
    }

    private fun RecyclerView.findText(text: String): View? =
        (0 until childCount).map { getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_title)?.text == text }

    private fun cell(list: RecyclerView, position: Int): View {
        waitFor("cell $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private inline fun <reified T : androidx.fragment.app.Fragment> waitForPage(activity: MainActivity): T {
        // reified makes the fragment type T available at runtime for findPage and for the wait
        // message.
        waitFor("the ${T::class.simpleName} page") { activity.findPage<T>() != null }
        return activity.findPage<T>()!!
    }
}
