/*
 * Keeps the ranking tab strip in step with the pager: when a page becomes selected, the tab at the
 * same index is selected. RankingTabListener does the reverse, moving the pager when a tab is
 * chosen, so swiping and tapping both keep the two views aligned.
 */
package com.ralterix.videogallery.ui.fragment.main;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.ralterix.videogallery.databinding.FragmentRankingBinding;

public final class RankingPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    
    public final RankingFragment fragment;
    
    public RankingPageChangeCallback(RankingFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override()
    public final void onPageSelected(int position) {
        FragmentRankingBinding binding = RankingFragment.bindingOf(fragment);
        // Selects the matching tab once the tab layout has been laid out.
        Runnable selectTab = () -> {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
            if (tab != null) {
                tab.select();
            }
        };
        // Posting runs the selection later on the tab layout's queue instead of during the page
        // callback; a position with no tab is skipped.
        binding.tabLayout.post(selectTab);
    }
}
