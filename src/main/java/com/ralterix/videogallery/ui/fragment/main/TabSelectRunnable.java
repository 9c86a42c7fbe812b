package com.ralterix.videogallery.ui.fragment.main;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.videogallery.base.BaseFragment;
import com.ralterix.videogallery.databinding.FragmentMainBinding;

public final class TabSelectRunnable implements Runnable {
    
    /**
     * Selects which branch run takes; any value other than 0 uses the default branch.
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
        int which = variant;
        int tabPosition = position;
        BaseFragment mainFragment = fragment;
        switch (which) {
            case 0:
                {
                    // getTabAt returns null when the position is outside the tab count, and
                    // nothing is selected then.
                    TabLayout.Tab tabAt = ((FragmentMainBinding) mainFragment.getBinding()).mustMainTab.getTabAt(tabPosition);
                    if (tabAt != null) {
                        tabAt.select();
                    }
                    return;
                }
            default:
                {
                    // Same as variant 0; the branches behave identically.
                    TabLayout.Tab tabAt = ((FragmentMainBinding) mainFragment.getBinding()).mustMainTab.getTabAt(tabPosition);
                    if (tabAt != null) {
                        tabAt.select();
                    }
                    return;
                }
        }
    }
}
