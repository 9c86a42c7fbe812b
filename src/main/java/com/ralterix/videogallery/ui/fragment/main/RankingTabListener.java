/*
 * Moves the ranking fragment's view pager to match its tab strip: when a tab is selected, the
 * pager switches to the page at the tab layout's selected position. Unselect and reselect are
 * ignored, and a null tab returns early.
 */
package com.ralterix.videogallery.ui.fragment.main;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.videogallery.databinding.FragmentRankingBinding;

public final class RankingTabListener implements TabLayout.OnTabSelectedListener {
    
    public final RankingFragment fragment;
    
    public RankingTabListener(RankingFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override()
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab == null) {
            return;
        }
        FragmentRankingBinding binding = RankingFragment.bindingOf(fragment);
        // The index comes from the tab layout rather than the tab argument;
        // RankingPageChangeCallback moves the tabs the other way.
        int selectedTabPosition = RankingFragment.bindingOf(fragment).tabLayout.getSelectedTabPosition();
        binding.viewPager.setCurrentItem(selectedTabPosition);
    }
    
    @Override()
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
    
    @Override()
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
