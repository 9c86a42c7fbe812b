/*
 * Handles a tab chosen on the type tab layout by storing its Int tag in the activity's area field.
 * It then reloads from page 1 with refreshing off and posts a scroll task after 500 ms.
 */
package com.ralterix.videogallery.ui.activity.classification

import com.google.android.material.tabs.TabLayout

/**
 * 第一个 TabLayout 的监听器
 */
class TypeTabListener(val activity: ClassificationActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        val tabIndex = tab.tag as Int
        activity.area = tabIndex;
        activity.page = 1
        activity.refreshing = false
        activity.loadMovies()
        activity.dataBinding.typeTabLayout.postDelayed(ClassificationScrollTask(activity, 0), 500)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
