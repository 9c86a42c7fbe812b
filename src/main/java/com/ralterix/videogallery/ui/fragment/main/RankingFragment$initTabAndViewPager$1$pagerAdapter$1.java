package com.ralterix.videogallery.ui.fragment.main;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class RankingFragment$initTabAndViewPager$1$pagerAdapter$1 extends FragmentStateAdapter {
    
    public final ArrayList fragments;
    
    /**
     * The list is kept as given, not copied; later changes to it alter what the pager shows.
     */
    public RankingFragment$initTabAndViewPager$1$pagerAdapter$1(RankingFragment fragment, ArrayList fragments) {
        super(fragment);
        this.fragments = fragments;
    }
    
    @Override()
    public final Fragment createFragment(int position) {
        // Position must be below fragments.size(); each entry must be a Fragment or the cast
        // fails.
        Object item = fragments.get(position);
        return (Fragment) item;
    }
    
    @Override()
    public final int getItemCount() {
        // Page count follows the live list size.
        return fragments.size();
    }
}
