/*
 * Listens to a tab row of ChooseFragment: a selected tab's Int tag becomes yearId, paging restarts
 * at page 1 and a fresh load begins, then ChooseTabRunnable kind 4 runs after 500 ms.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.google.android.material.tabs.TabLayout

/**
 * TabSelectedListener：选中后重置页码并触发加载。
 */
class ChooseMovieAreaListener(private val fragment: ChooseFragment) :
    TabLayout.OnTabSelectedListener
{
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        // While ignoreTabSelect is set, a selection changes nothing, so tabs can be selected in
        // code without a load.
        if (fragment.ignoreTabSelect) return
        fragment.yearId = tab.tag as Int
        fragment.page = 1
        fragment.isLoadingMore = false
        fragment.loadMovies()
        fragment.dataBinding.recyclerView.postDelayed(ChooseTabRunnable(fragment, 4), 500)
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
