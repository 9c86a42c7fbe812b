/*
 * Restyles an existing TabLayout in place, so its selected tab looks like a filled, rounded pill.
 */
package com.ralterix.videogallery.ui.fragment.choose

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.google.android.material.tabs.TabLayout
import com.jallenia.startover_lib.extension.getDp

/** Gives a filter tab row the segmented look: the selected tab filled with [colorHex] in white text. */
class SegmentedTabsHelper(
    @Suppress("UNUSED_PARAMETER") activity: Activity,
    private val tabLayout: TabLayout,
    private val colorHex: String
) {
    fun applySegmentedAppearance() {
        // Color.parseColor throws IllegalArgumentException if colorHex is not a colour string such
        // as "#FF6600".
        val color = Color.parseColor(colorHex)
        tabLayout.setSelectedTabIndicator(GradientDrawable().apply {
            setColor(color)
            cornerRadius = getDp(14).toFloat()
        })
        // STRETCH makes the indicator fill the tab's full height, so it reads as the tab's
        // background.
        tabLayout.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_STRETCH)
        tabLayout.setSelectedTabIndicatorColor(color)
        tabLayout.setTabTextColors(Color.parseColor("#666666"), Color.WHITE)
    }
}
