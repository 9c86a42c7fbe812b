/*
 * Handles taps on the four filter tabs of ChannelFragment, and the index given at construction
 * picks which tab's dropdown a tap opens or closes. A tap opens the dropdown through
 * fragment.showDropdown with a DropdownCallback numbered index + 1. For indexes 1 to 3 it also
 * posts a ChannelScrollRunnable that scrolls the selection list back to the top. Whether a tap
 * opens or closes depends on two pieces of shared fragment state: the visibility of the
 * mustSelectAny view and fragment.selectedTab.
 */
package com.ralterix.videogallery.ui.fragment.choose;

import android.view.View;

public final class ChannelClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1 and 2 have their own cases, and 3 or any other value falls
     * to the default, sort-tab branch.
     */
    public final int index;
    public final ChannelFragment fragment;

    public ChannelClickListener(ChannelFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case toggles: if the dropdown is visible for this tab, it is hidden (GONE) and
        // updateTabArrows(-1) resets every arrow; otherwise this tab's dropdown opens.
        switch (this.index) {
            case 0:
                // Tab 0 compares selectedTab with a literal 0, where the other branches use the
                // fragment's TAB_ constants.
                if (this.fragment.getBinding().mustSelectAny.getVisibility() == View.VISIBLE && this.fragment.selectedTab == 0) {
                    this.fragment.getBinding().mustSelectAny.setVisibility(View.GONE);
                    this.fragment.updateTabArrows(-1);
                    return;
                } else {
                    this.fragment.showDropdown(0, new DropdownCallback(this.fragment, 1));
                    return;
                }
            case 1:
                // Same toggle as the other cases, written with the test negated: the dropdown
                // opens unless it is already showing for TAB_TYPE.
                if (this.fragment.getBinding().mustSelectAny.getVisibility() != View.VISIBLE || this.fragment.selectedTab != this.fragment.TAB_TYPE) {
                    this.fragment.showDropdown(this.fragment.TAB_TYPE, new DropdownCallback(this.fragment, 2));
                    // The scroll is posted on typeLayout with a 500 ms delay instead of running at
                    // once, so it happens after showDropdown returns; the tab 0 branch posts no
                    // such scroll.
                    this.fragment.getBinding().typeLayout.postDelayed(new ChannelScrollRunnable(this.fragment, 0), 500L);
                    return;
                } else {
                    this.fragment.getBinding().mustSelectAny.setVisibility(View.GONE);
                    this.fragment.updateTabArrows(-1);
                    return;
                }
            case 2:
                if (this.fragment.getBinding().mustSelectAny.getVisibility() == View.VISIBLE && this.fragment.selectedTab == this.fragment.TAB_AREA) {
                    this.fragment.getBinding().mustSelectAny.setVisibility(View.GONE);
                    this.fragment.updateTabArrows(-1);
                    return;
                } else {
                    this.fragment.showDropdown(this.fragment.TAB_AREA, new DropdownCallback(this.fragment, 3));
                    this.fragment.getBinding().areaLayout.postDelayed(new ChannelScrollRunnable(this.fragment, 1), 500L);
                    return;
                }
            default:
                if (this.fragment.getBinding().mustSelectAny.getVisibility() == View.VISIBLE && this.fragment.selectedTab == this.fragment.TAB_SORT) {
                    this.fragment.getBinding().mustSelectAny.setVisibility(View.GONE);
                    this.fragment.updateTabArrows(-1);
                    return;
                } else {
                    this.fragment.showDropdown(this.fragment.TAB_SORT, new DropdownCallback(this.fragment, 4));
                    this.fragment.getBinding().sortLayout.postDelayed(new ChannelScrollRunnable(this.fragment, 2), 500L);
                    return;
                }
        }
    }
}
