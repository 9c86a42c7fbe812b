/*
 * Handles a tab selection, unless ignoreTabSelect is set. It stores the tab's tag as tabId (the
 * tag must be an Int or the cast throws), resets paging to page 1 and reloads. After 500 ms it
 * posts ChooseTabRunnable case 0.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.google.android.material.tabs.TabLayout

class ChooseMovieYearListener(private val fragment: ChooseFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?: return
        if (fragment.ignoreTabSelect) return
        fragment.tabId = tab!!.tag as Int
        fragment.page = 1
        fragment.isLoadingMore = false
        fragment.loadMovies()
        fragment.mDataBinding.tabsView.postDelayed(ChooseTabRunnable(fragment, 0), 500)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

}
