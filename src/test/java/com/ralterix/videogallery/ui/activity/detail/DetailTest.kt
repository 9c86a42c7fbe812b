/*
 * Provides the shared helpers other tests use to reach a movie's detail page, and tests that page
 * against the stub server after a guest sign-in. launchDetail starts DetailActivity through its
 * own startSelf from a bare host. openDetail adds a wait for both the movie and its favourite
 * state, and tapHeart clicks the heart and waits for the reply toast. The tests cover opening a
 * detail from the home grid along with the browsing-history row that follows, toggling a favourite
 * across reopenings, refusing the heart when the state could not be fetched, and the play button's
 * web view.
 */
package com.ralterix.videogallery.ui.activity.detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.StubServerRule
import com.ralterix.videogallery.ui.activity.MainActivity
import com.ralterix.videogallery.ui.activity.WebViewActivity
import com.ralterix.videogallery.ui.activity.login.signInAsGuest
import com.ralterix.videogallery.ui.adapter.MovieAdAdapter
import com.ralterix.videogallery.ui.fragment.main.ClassificationFragment
import com.ralterix.videogallery.ui.fragment.main.MainFragment
import com.ralterix.videogallery.ui.fragment.main.findPage
import com.ralterix.videogallery.ui.fragment.main.waitFor
import com.ralterix.videogallery.utils.DaoHelper
import com.ralterix.videogallery.utils.appFlavor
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
import org.robolectric.shadows.ShadowToast

/** Starts the movie's detail page the way its callers do. */
internal fun launchDetail(id: Int): DetailActivity {
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    DetailActivity.startSelf(host, id.toString())
    // The id goes in as a string, and the detail is built from the exact intent that startSelf
    // produced.
    return Robolectric.buildActivity(DetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
}

/** The movie's detail page once its page and its favourite state have come. */
internal fun openDetail(id: Int): DetailActivity = launchDetail(id).also { detail ->
    waitFor("the detail of $id") { detail.movieDetail != null && detail.hasLoaded }
}

/** Taps the detail's heart and waits for the toast it answers with. */
internal fun DetailActivity.tapHeart(toast: String) {
    findViewById<ImageView>(R.id.iv_detail_collect).performClick()
    // Waits for the latest toast to equal the text, so a caller expecting the same text twice in a
    // row must reset ShadowToast between taps, as CollectTest does.
    waitFor(toast) { ShadowToast.getTextOfLatestToast() == toast }
}

/**
 * Builds an EXACTLY measure spec for a fixed pixel size, used to lay out the grid by hand.
 */
private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

@RunWith(RobolectricTestRunner::class)
class DetailTest {
    @get:Rule
    val server = StubServerRule()

    @Before
    fun signIn() {
        appFlavor = ""
        signInAsGuest()
    }

    @Test
    fun movieTapOnHomeGridOpensItsDetail() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Top tab 1 is selected, and its page is found by the videoTypeId argument 1 rather than
        // by position.
        val home = main.findPage<MainFragment>()!!
        waitFor("the top tabs") { home.binding.mustMainTab.tabCount > 1 }
        home.binding.mustMainTab.getTabAt(1)!!.select()
        val films = home.childFragmentManager.fragments.filterIsInstance<ClassificationFragment>()
            .first { it.arguments?.getInt("videoTypeId") == 1 }
        val grid = films.binding.recyclerView
        waitFor("the film grid") { (grid.adapter?.itemCount ?: 0) > 0 }
        // Measures and lays out the grid at 1080 × 1920 so the view holder at position 0 exists
        // and can be clicked.
        grid.measure(exactly(1080), exactly(1920))
        grid.layout(0, 0, 1080, 1920)
        val movie = (grid.adapter as MovieAdAdapter).movies[0]
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        waitFor("the detail") { detail.movieDetail != null }
        assertEquals(movie.title, detail.dataBinding.titleText.text.toString())
        assertEquals("${movie.score}分", detail.dataBinding.scoreText.text.toString())
        assertTrue(detail.dataBinding.tipText.text.contains(movie.type_list!![0].name!!))
        // The recommendation list shows exactly the entries of the detail's like_list.
        assertEquals(detail.movieDetail!!.like_list!!.size, detail.movieAdapter.itemCount)
        var history = emptyList<Int>()
        // getAllBrowsingHistory answers through a callback, so its result is copied into history
        // and polled until it holds exactly this movie's id.
        DaoHelper.getAllBrowsingHistory { list -> history = list.map { it.movieId } }
        waitFor("the history row") { history == listOf(movie.id) }
    }

    @Test
    fun favouriteAddsRemovesAndHoldsAfterReopening() {
        val detail = openDetail(1001)
        assertFalse(detail.isFavorite)
        detail.tapHeart("收藏成功")
        assertTrue(detail.findViewById<ImageView>(R.id.iv_detail_collect).isSelected)

        // Favourite state is checked on fresh DetailActivity instances, so it is reloaded from the
        // server rather than kept by the screen that changed it.
        val again = openDetail(1001)
        assertTrue(again.isFavorite)
        assertTrue(again.findViewById<ImageView>(R.id.iv_detail_collect).isSelected)
        again.tapHeart("取消收藏成功")
        assertFalse(again.findViewById<ImageView>(R.id.iv_detail_collect).isSelected)
        assertFalse(openDetail(1001).isFavorite)
    }

    @Test
    fun heartRefusesUntilTheStateIsKnown() {
        // launchDetail is used because openDetail's wait for the loaded state would not be met
        // with the server down; the state fetch fails, and a heart tap then only gives the refusal
        // toast.
        server.stop()
        val detail = launchDetail(1002)
        waitFor("the state failure") { ShadowToast.getTextOfLatestToast() == "获取收藏状态失败" }
        detail.findViewById<ImageView>(R.id.iv_detail_collect).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "收藏状态有误" }
        assertFalse(detail.isFavorite)
    }

    @Test
    fun playOpensTheJumpUrlInTheWebView() {
        val detail = openDetail(1003)
        // The play layout starts WebViewActivity with the detail's jump_url as its url extra; the
        // wait lets a start that is not immediate arrive.
        detail.dataBinding.gotoLayout.performClick()
        waitFor("the web view") { shadowOf(detail).peekNextStartedActivity() != null }
        val web = shadowOf(detail).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(detail.movieDetail!!.jump_url, web.getStringExtra("url"))
    }
}
