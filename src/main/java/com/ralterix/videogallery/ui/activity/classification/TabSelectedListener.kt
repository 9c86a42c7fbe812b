/*
 * Applies the chosen tab as the tabIndex filter and reloads from page 1, as a refresh would. Half
 * a second later it posts ClassificationScrollTask with id 2.
 */
package com.ralterix.videogallery.ui.activity.classification

import com.google.android.material.tabs.TabLayout

class TabSelectedListener(private val activity: ClassificationActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) {
            return
        }
        // Each tab's tag must hold an Int, or this cast throws.
        val tabValue = tab.tag as Int
        activity.tabIndex = tabValue
        activity.page = 1
        activity.refreshing = false
        activity.loadMovies()
        
        // 延迟500ms后执行
        activity.dataBinding.tabLayout.postDelayed(ClassificationScrollTask(activity, 2), 500)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
