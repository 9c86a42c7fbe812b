/*
 * Moves the main fragment's view pager to whichever tab becomes selected in its main tab strip,
 * using the tab layout's selected position as the page index. Unselect and reselect do nothing,
 * and a null tab is ignored.
 */
package com.ralterix.videogallery.ui.fragment.main;

import com.google.android.material.tabs.TabLayout;

public final class MainTabSelectListener implements TabLayout.OnTabSelectedListener {
    public final MainFragment fragment;

    public MainTabSelectListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.material.tabs.TabLayout$OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout$OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout$OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab == null) {
            return;
        }
        // Example: selecting the third tab gives position 2, so the pager shows its third page.
        MainFragment.bindingOf(this.fragment).mustViewPager.setCurrentItem(MainFragment.bindingOf(this.fragment).mustMainTab.getSelectedTabPosition());
    }
}
