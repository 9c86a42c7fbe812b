/*
 * Moves the main fragment's view pager to match its tab strip: each time a tab is selected, the
 * pager switches to the page at the tab layout's selected position. Unselect and reselect events
 * are ignored, so tapping the current tab again does nothing.
 */
package com.ralterix.videogallery.ui.fragment.main;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.videogallery.databinding.FragmentMainBinding;

public final class MainTabListener implements TabLayout.OnTabSelectedListener {
    
    public final MainFragment fragment;
    
    public MainTabListener(MainFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override()
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab == null) {
            return;
        }
        FragmentMainBinding binding = MainFragment.bindingOf(fragment);
        // The position comes from the tab layout, not from the tab passed in.
        int selectedTabPosition = MainFragment.bindingOf(fragment).mustMainTab.getSelectedTabPosition();
        binding.mustViewPager.setCurrentItem(selectedTabPosition);
    }
    
    @Override()
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
    
    @Override()
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
