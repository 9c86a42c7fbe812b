/*
 * Exercises SearchActivity in the plain build, with native graphics so Screenshots can capture the
 * screen. The @Before builds the activity, takes its one SearchRecommendFragment and one
 * SearchResultFragment from the fragment manager, and waits for the hot-word tags. Every test
 * therefore starts on a loaded recommend page. Searches go in through the edit text's IME action
 * or through performSearch. Results are read from the result fragment's movieList and view model,
 * and history from the tags in flowHistory. One test stops and restarts the server to check paging
 * after a failure.
 */
package com.ralterix.videogallery.ui.activity.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.Screenshots
import com.ralterix.videogallery.StubServerRule
import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.fragment.main.waitFor
import com.ralterix.videogallery.utils.appFlavor
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The search page of the plain build against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchTest {
    @get:Rule
    val server = StubServerRule()

    private lateinit var activity: SearchActivity
    private lateinit var recommend: SearchRecommendFragment
    private lateinit var result: SearchResultFragment

    @Before
    fun openSearch() {
        appFlavor = ""
        activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // single() throws unless exactly one fragment of each kind is attached. Both are attached
        // when the activity is created, with one of them hidden.
        recommend = activity.supportFragmentManager.fragments.filterIsInstance<SearchRecommendFragment>().single()
        result = activity.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().single()
        // Hot words arrive from the server asynchronously, so the tests wait until the tag layout
        // has children.
        waitFor("the hot words") { recommend.binding.flowHot.childCount > 0 }
    }

    @Test
    fun typedKeywordShowsTheServersResults() {
        Screenshots.capture(activity, "search_recommend")
        activity.binding.mustSearchEt.setText("纪事")
        // Calling onEditorAction with IME_ACTION_SEARCH takes the same path as the keyboard's
        // search key.
        activity.binding.mustSearchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        waitFor("the results") { result.movieList.isNotEmpty() }
        val titles = result.movieList.map { (it as MovieBean).title }
        // For this keyword the server returns 8 matches, and each title contains the keyword.
        assertEquals(8, titles.size)
        assertTrue(titles.all { "纪事" in it })
        assertTrue(result.isVisible && recommend.isHidden)
        // The typed keyword has been added to the search history.
        assertEquals(listOf("纪事"), tags(recommend.binding.flowHistory))
        Screenshots.capture(activity, "search_results")

        result.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(DetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun historyIsNewestFirstWithoutRepeatsAndItsTagsSearchAgain() {
        activity.performSearch("云端")
        activity.performSearch("来信")
        activity.performSearch("云端")
        // Searching A, B and then A again gives [A, B]: a repeated keyword moves to the front
        // instead of being added twice.
        assertEquals(listOf("云端", "来信"), tags(recommend.binding.flowHistory))

        // Tapping the second tag searches it again and moves it to the front, so the order flips.
        recommend.binding.flowHistory.getChildAt(1).performClick()
        waitFor("the tag's results") { result.movieList.isNotEmpty() && result.keyword == "来信" }
        assertEquals(listOf("来信", "云端"), tags(recommend.binding.flowHistory))
    }

    @Test
    fun hotWordTapSearchesIt() {
        val hot = tags(recommend.binding.flowHot)
        // The server supplies 10 hot words. Searching the first one returns the film with exactly
        // that title first.
        assertEquals(10, hot.size)
        recommend.binding.flowHot.getChildAt(0).performClick()
        waitFor("the hot word's results") { result.movieList.isNotEmpty() }
        assertEquals(hot[0], (result.movieList[0] as MovieBean).title)
    }

    @Test
    fun emptyKeywordSearchesNothing() {
        activity.binding.mustSearchEt.setText("  ")
        activity.binding.mustSearchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Runs every posted main-looper task, so a search wrongly started by a blank keyword would
        // have shown by now.
        idle()
        assertTrue(result.isHidden)
        assertEquals(View.GONE, recommend.binding.historyContainer.visibility)
    }

    @Test
    fun keywordWithoutMatchesShowsTheEmptyText() {
        activity.performSearch("不存在的片名")
        // The wait is on the view model's value, because an empty movieList looks the same before
        // and after the answer arrives.
        waitFor("the answer") { result.viewModel.searchResult.value != null }
        assertTrue(result.movieList.isEmpty())
        val empty = result.movieAdapter.emptyLayout!!.getChildAt(0) as TextView
        assertEquals("暂无相关内容！换个关键词搜搜吧~", empty.text.toString())
    }

    @Test
    fun loadMoreAppendsToTheShownPage() {
        activity.performSearch("纪事")
        waitFor("page 1") { result.movieList.size == 8 }
        // The page-1 value is kept so the wait can use an identity check (!==) for the next value.
        val page1 = result.viewModel.searchResult.value
        result.onLoadMore(result.binding.smartRefreshLayout)
        waitFor("page 2") { result.viewModel.searchResult.value !== page1 }
        assertEquals(2, result.currentPage)
        assertTrue(result.viewModel.searchResult.value!!.list.isEmpty())
        // Page 2 comes back empty and movieList still holds 8 entries, so a later page is appended
        // to the list rather than replacing it.
        assertEquals(8, result.movieList.size)
    }

    @Test
    fun aFailedLoadMoreAsksItsPageAgain() {
        activity.performSearch("纪事")
        waitFor("page 1") { result.movieList.size == 8 }
        server.stop()
        result.onLoadMore(result.binding.smartRefreshLayout)
        // With the server stopped, load-more fails and currentPage falls back to 1. The retry then
        // asks for page 2 again, not page 3.
        waitFor("the failed page 2") { result.currentPage == 1 }
        // The server is restarted on the default port, where the client still sends its requests.
        server.server().start(StubServer.DEFAULT_PORT)
        val page1 = result.viewModel.searchResult.value
        result.onLoadMore(result.binding.smartRefreshLayout)
        waitFor("page 2") { result.viewModel.searchResult.value !== page1 }
        assertEquals(2, result.currentPage)
    }

    @Test
    fun clearHistoryAsksThenEmptiesIt() {
        activity.performSearch("云端")
        recommend.binding.mustDeleteHistoryAny.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.must_confirm_tv).performClick()
        assertFalse(dialog.isShowing)
        // After confirming, the dialog is dismissed and the history block is hidden.
        assertEquals(View.GONE, recommend.binding.historyContainer.visibility)

        activity.finish()
        val again = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val page = again.supportFragmentManager.fragments.filterIsInstance<SearchRecommendFragment>().single()
        // A new activity also shows no history, so the clear reached storage and not just the
        // view.
        assertEquals(View.GONE, page.binding.historyContainer.visibility)
    }

    private fun tags(flow: TagFlowLayout): List<String> =
        (0 until flow.childCount).map { ((flow.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
