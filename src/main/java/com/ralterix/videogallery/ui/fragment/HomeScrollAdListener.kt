/*
 * Watches the home scroll view and requests up to two express ads. One is requested when the
 * content is scrolled to its bottom, the other when fl_ad_2 first becomes visible. The BooleanRef
 * flags come from the creator and stay set across callbacks, so each ad is requested only once per
 * flag.
 */
package com.ralterix.videogallery.ui.fragment

import android.graphics.Rect
import android.view.View
import com.ralterix.videogallery.R
import com.ralterix.videogallery.databinding.FragmentHomeBinding
import kotlin.jvm.internal.Ref

class HomeScrollAdListener(
    private val binding: FragmentHomeBinding,
    private val bottomAdRequested: Ref.BooleanRef,
    private val fragment: HomeFragment,
    private val flAd2Requested: Ref.BooleanRef
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        binding.rootScroll.let { scrollView ->
            val child = scrollView.getChildAt(0)
            // 滚动到底部时加载广告
            if (!bottomAdRequested.element && child.measuredHeight == scrollView.scrollY + scrollView.height) {
                // Set before loading, so later scroll events never request this ad again.
                bottomAdRequested.element = true
                val adWidth = fragment.requireActivity().applicationContext.resources.displayMetrics.widthPixels
                // 200 dp in pixels, rounded: at density 2.75, 200 × 2.75 + 0.5 = 550.5 truncates
                // to 550.
                val adHeight = (200f * fragment.requireContext().resources.displayMetrics.density + 0.5f).toInt()
                fragment.pangleAdHelper.loadExpressAd(
                    adWidth,
                    adHeight,
                    fragment.requireActivity(),
                    AdLoadCallback(fragment,1)
                )
            }

            val helperView = child.findViewById<View>(R.id.fl_ad_2)
            val scrollBounds = Rect()
            scrollView.getHitRect(scrollBounds)
            // 判断View是否在当前屏幕可见
            if (helperView.getLocalVisibleRect(scrollBounds)) {
                if (!flAd2Requested.element) {
                    flAd2Requested.element = true
                    val adWidth = fragment.requireActivity().applicationContext.resources.displayMetrics.widthPixels
                    val adHeight = (200f * fragment.requireContext().resources.displayMetrics.density + 0.5f).toInt()
                    fragment.pangleAdHelper.loadExpressAd(
                        adWidth,
                        adHeight,
                        fragment.requireActivity(),
                        AdLoadCallback(fragment,2)
                    )
                }
            }
        }
    }
}
