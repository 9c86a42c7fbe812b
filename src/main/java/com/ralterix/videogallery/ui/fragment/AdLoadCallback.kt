package com.ralterix.videogallery.ui.fragment

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.ralterix.videogallery.pangle.ListLoadCallback
import com.ralterix.videogallery.pangle.PangleAdHelper

/**
 * An ad of the happy home page loaded while scrolling (HomeScrollAdListener): 1 the one asked for at
 * the bottom of the page, shown in fl_ad_3; 2 the one asked for when fl_ad_2 comes into view, shown there.
 */
class AdLoadCallback(private val fragment: HomeFragment, private val position: Int) : ListLoadCallback {
    override fun onSuccess(adList: MutableList<Any?>?) {
        // Only the first ad is used. An empty list, a null list or a non-feed ad does nothing.
        val ad = adList?.firstOrNull() as? TTFeedAd ?: return
        // The load can finish after the fragment was detached, and binding or requireActivity
        // would then fail.
        if (!fragment.isAdded) return
        // Any position other than 1 renders into flAd2.
        val frame = if (position == 1) fragment.binding.flAd3 else fragment.binding.flAd2
        PangleAdHelper.renderFeedAd(ad, frame, fragment.requireActivity())
    }

    override fun onFailure() {
    }
}
