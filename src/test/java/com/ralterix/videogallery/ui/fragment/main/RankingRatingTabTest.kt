/*
 * Robolectric tests that open the main screen's fourth tab in a given flavour and check its
 * ranking or rating pages against the stub server: tab titles, rank and score order, and the id
 * passed on when a row is clicked. Pages are pulled from child fragment managers once the pager
 * has made them, polling with waitFor. Other tests change the server's video types or stop it and
 * expect retry dialogs, and one swaps the main thread's uncaught-exception handler to collect
 * crashes while a one-type rating tab opens. appFlavor is reset after each test.
 */
package com.ralterix.videogallery.ui.fragment.main

import android.view.View
import android.widget.TextView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.StubServerRule
import com.ralterix.videogallery.ui.activity.MainActivity
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.fragment.RatingFragment
import com.ralterix.videogallery.utils.TypeAndTabHelper
import com.ralterix.videogallery.utils.appFlavor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The main screen's ranking tab (plain build) and rating tab (BT build). */
@RunWith(RobolectricTestRunner::class)
class RankingRatingTabTest {
    @get:Rule
    val server = StubServerRule()

    @After
    fun plainBuild() {
        appFlavor = ""
    }

    /**
     * openMain sets the flavour and builds the activity, then index 3 selects the ranking or
     * rating tab.
     */
    private fun openTab(flavour: String): MainActivity = openMain(flavour).apply { selectTab(3) }

    /** The ranking category page of [cateId] and [cateType], once the pager has made it. */
    private fun RankingFragment.page(cateId: String, cateType: String): RankingListFragment {
        // A lambda so each call searches the current children; a category's page exists only once
        // its pager tab has been made.
        val page = { childFragmentManager.fragments.filterIsInstance<RankingListFragment>().firstOrNull { it.cateId == cateId && it.cateType == cateType } }
        waitFor("the $cateType page of $cateId") { page() != null }
        return page()!!
    }

    @Test
    fun rankingTabListsEachCategoryInRankOrder() {
        val activity = openTab("")
        waitFor("the ranking tab") { activity.findPage<RankingFragment>() != null }
        val ranking = activity.findPage<RankingFragment>()!!
        val tabs = ranking.binding.tabLayout
        waitFor("the ranking categories") { tabs.tabCount == 5 }
        assertEquals(listOf("电影热榜", "电视剧热榜", "动漫热榜", "综艺热榜", "高分榜"), (0 until 5).map { tabs.getTabAt(it)!!.text })

        val hot = ranking.page("1", "hot")
        waitFor("the hot films") { hot.rankingAdapter.data.size == 30 }
        // The first three ids fix the rank order the server returns.
        assertEquals(listOf(1008, 1029, 1011), hot.rankingAdapter.data.take(3).map { it.id })
        waitFor("the first row") { hot.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        // Clicking the first row starts DetailActivity with that row's id, 1008, as a string
        // extra.
        hot.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals("1008", detail.getStringExtra("id"))

        // Tab 4 switches to the score category for type 1.
        tabs.getTabAt(4)!!.select()
        val top = ranking.page("1", "score")
        waitFor("the top-rated films") { top.rankingAdapter.data.size == 30 }
        val scores = top.rankingAdapter.data.map { it.score }
        // Comparing the scores with their own descending sort checks the order without fixed
        // values.
        assertEquals(scores.sortedDescending(), scores)

    }

    @Test
    fun ratingTabListsEachVideoTypeByScore() {
        val activity = openTab("bt")
        waitFor("the rating tab") { activity.findPage<RatingFragment>() != null }
        val rating = activity.findPage<RatingFragment>()!!
        waitFor("the video type tabs") { rating.binding.tabLayout.tabCount == 5 }
        assertEquals("电影", rating.binding.tabLayout.getTabAt(0)!!.text)
        // Any RatingListFragment appearing shows the pager has started making pages; the one for
        // type 1 is picked next.
        waitFor("the film page") { rating.childFragmentManager.fragments.any { it is RatingListFragment } }
        val films = rating.childFragmentManager.fragments.filterIsInstance<RatingListFragment>().first { it.videoTypeId == 1 }
        waitFor("the rated films") { (films.adapter?.itemCount ?: 0) == 30 }
        // The scores in data2 must already be in descending order, with id 1037 at the top.
        val scores = films.adapter!!.data2.map { it.score }
        assertEquals(scores.sortedDescending(), scores)
        assertEquals(1037, films.adapter!!.data2[0].id)

        waitFor("the first row") { films.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        films.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The clicked row's id is passed as a string extra.
        assertEquals("1037", shadowOf(activity).nextStartedActivity.getStringExtra("id"))
    }

    @Test
    fun theRatingTabLeavesTheMainTabsWhole() {
        val activity = openTab("bt")
        waitFor("the rating tab's video types") { activity.findPage<RatingFragment>()?.binding?.tabLayout?.tabCount == 5 }
        var mainTabs: List<String>? = null
        // getMainTabs answers through a callback, so its result is stored and awaited.
        TypeAndTabHelper.getMainTabs { list -> mainTabs = list.map { it.name } }
        waitFor("the main tabs") { mainTabs != null }
        // Once the rating tab has its five video types, the main tabs must still be these six.
        assertEquals(listOf("热门", "电影", "电视剧", "动漫", "综艺", "儿童"), mainTabs)
    }

    @Test
    fun aRatingTabWithoutPagesStillOpens() {
        // The server now lists a single type with id -1.
        server.restartWithVideoTypes("[{\"id\": -1, \"name\": \"全部\"}]")
        // The main screen makes its rating page at once, which takes the types already loaded.
        var loaded = false
        TypeAndTabHelper.init({ loaded = true })
        waitFor("the video types") { loaded }
        val crashes = ArrayList<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        // Uncaught exceptions on this thread are collected instead of reaching the previous
        // handler, which finally puts back whatever happens.
        main.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            val activity = openMain("bt")
            val home = activity.findPage<MainFragment>()!!
            // With the one-type list the home fragment shows two top tabs.
            waitFor("the top tabs") { home.binding.mustMainTab.tabCount == 2 }
            activity.selectTab(3)
            waitFor("the rating tab") { activity.findPage<RatingFragment>() != null }
            val rating = activity.findPage<RatingFragment>()!!
            waitFor("its one tab") { rating.binding.tabLayout.tabCount == 1 }
            assertEquals("全部", rating.binding.tabLayout.getTabAt(0)!!.text)
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        // Checked after the handler is restored, so any crash during the flow fails the test here.
        assertEquals(emptyList<Throwable>(), crashes)

        // The server's types are restored and TypeAndTabHelper loaded again, so the one-type list
        // does not stay loaded for later tests.
        server.restartWithVideoTypes(null)
        loaded = false
        TypeAndTabHelper.init({ loaded = true })
        waitFor("the video types again") { loaded }
    }

    @Test
    fun rankingNetworkErrorAsksToReload() {
        server.stop()
        val activity = openTab("")
        // Two retry dialogs are expected; they are told apart from other dialogs by having a
        // must_content_tv view.
        waitFor("the retry dialogs") { ShadowDialog.getShownDialogs().count { it.findViewById<TextView>(R.id.must_content_tv) != null } == 2 }
        val dialogs = ShadowDialog.getShownDialogs().filter { it.findViewById<TextView>(R.id.must_content_tv) != null }
        assertEquals("网络异常，是否重新加载？", dialogs[0].findViewById<TextView>(R.id.must_content_tv).text.toString())

        // The server is started again before both dialogs are confirmed, so the retried loads
        // bring the five ranking categories.
        server.server().start(StubServer.DEFAULT_PORT)
        dialogs.forEach { it.findViewById<View>(R.id.must_confirm_tv).performClick() }
        val ranking = activity.findPage<RankingFragment>()!!
        waitFor("the ranking categories after reloading") { ranking.binding.tabLayout.tabCount == 5 }
    }
}
