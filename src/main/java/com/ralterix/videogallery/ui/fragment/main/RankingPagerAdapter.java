/*
 * Feeds the ranking pager from a list of fragments built beforehand: the page count is the list's
 * size, and each page is the fragment at that index.
 */
package com.ralterix.videogallery.ui.fragment.main;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class RankingPagerAdapter extends FragmentStateAdapter {
    
    /**
     * The list is raw, so every element must be a Fragment or the cast in createFragment fails.
     */
    public final ArrayList fragments;
    
    public RankingPagerAdapter(RankingFragment fragment, ArrayList fragments) {
        super(fragment);
        this.fragments = fragments;
    }
    
    @Override()
    public final Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }
    
    @Override()
    public final int getItemCount() {
        return fragments.size();
    }
}
