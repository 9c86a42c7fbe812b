package com.ralterix.videogallery.ui.fragment.main

import androidx.viewpager2.widget.ViewPager2

/** Keeps the top tab in step with the page shown; the tab is selected once the tab row is laid out. */
class TabPageChangeCallback(private val fragment: MainFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.binding.mustMainTab.post(TabSelectRunnable(fragment, position, 0))
    }
}
