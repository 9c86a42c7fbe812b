/*
 * Handles tab selection on the ChannelFragment's tab row: every selection first hides the filter
 * panel and calls updateTabArrows(-1). Then, unless the fragment has a video type, it stores the
 * tab's String tag as keyword, resets to page 1, loads types for that keyword and schedules
 * ChannelScrollRunnable kind 3 after 500 ms.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.google.android.material.tabs.TabLayout

/**
 * 频道 Tab 选中监听：切换分类后重置页码并重新加载。
 */
class TabSelectListener(private val fragment: ChannelFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.binding.filterLayout.visibility = android.view.View.GONE
        fragment.updateTabArrows(-1)
        if (tab == null) return
        // The panel is hidden even for a null tab or when hasVideoType stops the reload.
        if (fragment.hasVideoType) return
        fragment.keyword = tab.tag as String
        fragment.page = 1
        fragment.isRefreshing = false
        fragment.loadTypesForVideoType(fragment.keyword.orEmpty())
        fragment.binding.tabLayout.postDelayed(ChannelScrollRunnable(fragment, 3), 500)
    }
    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}
