/*
 * Holds a main fragment, a tab position and a variant number, and when run selects the tab at that
 * position in the fragment's main tab strip. It is a Runnable, so it can be posted to run later.
 * If no tab exists at the position, for example 5 on a four-tab strip, getTabAt returns null and
 * nothing is selected.
 */
package com.ralterix.videogallery.ui.fragment.main;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectRunnable implements Runnable {
    
    /**
     * 0 takes the first branch and any other value takes the default branch.
     */
    public final int variant;
    public final MainFragment fragment;
    public final int position;
    
    public TabSelectRunnable(MainFragment fragment, int position, int variant) {
        super();
        this.variant = variant;
        this.fragment = fragment;
        this.position = position;
    }
    
    // Both variants select the tab at the stored position.
    @Override()
    public final void run() {
        switch (variant) {
            case 0:
                {
                    TabLayout.Tab tab = fragment.getBinding().mustMainTab.getTabAt(position);
                    if (tab != null) {
                        tab.select();
                    }
                    return;
                }
            default:
                {
                    TabLayout.Tab tab = fragment.getBinding().mustMainTab.getTabAt(position);
                    if (tab != null) {
                        tab.select();
                    }
                    return;
                }
        }
    }
}
