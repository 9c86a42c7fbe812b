/*
 * Stacks two fragments in one container and shows one at a time: recommendations until a search
 * runs, results after it. A search can start from the editor action listener, from a
 * SearchRecommendEvent on the main thread, or from a direct call. Every route ends in
 * performSearch(keyword), which saves the keyword to history, resets the result fragment's paging
 * fields and asks it to load.
 */
package com.ralterix.videogallery.ui.activity.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivitySearchBinding
import com.ralterix.videogallery.event.SearchRecommendEvent
import com.ralterix.videogallery.utils.SearchHistoryHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 搜索页：搜索框，未搜索时显示历史与热门（SearchRecommendFragment），搜索后显示结果（SearchResultFragment）。
 */
class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0
        private const val KEY_TEXT = "text"
        val flag = DEFAULT_FLAG

        /** The text, when not empty, is offered in the search box as its hint. */
        @JvmStatic
        fun start(activity: Activity, text: String) {
            activity.startActivity(Intent(activity, SearchActivity::class.java).putExtra(KEY_TEXT, text))
        }
    }

    /**
     * Both fragments are created with the activity and added once in initView; the later hide and
     * show calls depend on both being attached.
     */
    private val recommendFragment = SearchRecommendFragment()
    private val resultFragment = SearchResultFragment()

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun initData() {
        val text = intent.getStringExtra(KEY_TEXT) ?: ""
        if (text.isNotEmpty()) {
            // The passed text only becomes the hint and is not searched, so leaving the box empty
            // still searches nothing.
            binding.mustSearchEt.hint = text
        }
    }

    override fun initView() {
        supportFragmentManager.beginTransaction()
            .add(R.id.must_container_fl, recommendFragment)
            .add(R.id.must_container_fl, resultFragment)
            .hide(resultFragment)
            .commitNow()
        binding.mustBackAny.clickDelay(SearchActivityClickListener(this, 0))
        binding.mustClearAny.clickDelay(SearchActivityClickListener(this, 1))
        binding.mustSearchEt.setOnEditorActionListener(SearchEditorActionListener(this))
    }

    override fun initDataObserver() {}

    /** Searches the keyword typed in the box; an empty box searches nothing. */
    fun performSearch() {
        performSearch(binding.mustSearchEt.text.toString().trim())
    }

    fun performSearch(keyword: String) {
        // An empty keyword returns before anything changes, so the box, history and fragments stay
        // as they were.
        if (keyword.isEmpty()) {
            return
        }
        // Writes the keyword back into the box, so a search started from an event shows its text,
        // and puts the cursor at the end.
        binding.mustSearchEt.setText(keyword)
        binding.mustSearchEt.setSelection(keyword.length)
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(binding.mustSearchEt.windowToken, 0)
        SearchHistoryHelper.saveSearchHistory(keyword)
        SearchHistoryHelper.getSearchHistory()
        supportFragmentManager.beginTransaction().hide(recommendFragment).show(resultFragment).commitNow()
        resultFragment.keyword = keyword
        // Page 1 and isLoadingMore false reset paging, so a new keyword starts from its first
        // page.
        resultFragment.currentPage = 1
        resultFragment.isLoadingMore = false
        resultFragment.loadSearchResults()
    }

    /** Empties the search box and goes back to the history and hot list. */
    fun clearHistory() {
        binding.mustSearchEt.setText("")
        // Only the box text and fragment visibility change here; the stored search history is not
        // touched.
        supportFragmentManager.beginTransaction().hide(resultFragment).show(recommendFragment).commitNow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchRecommend(event: SearchRecommendEvent) {
        performSearch(event.text)
    }
}
