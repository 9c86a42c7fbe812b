/*
 * Runs a deferred action on ChooseFragment's views, chosen by index. Indexes 0 to 4 scroll the
 * results recyclerView to its first item. Index 5, index 6 and any higher value reset the type,
 * area or sort TabLayout to its first tab. The binding is read inside run, so the action works on
 * whatever binding the fragment holds when it runs, not the one it held when the runnable was
 * built.
 */
package com.ralterix.videogallery.ui.fragment.choose;

import com.google.android.material.tabs.TabLayout;

public final class ChooseTabRunnable implements Runnable {
    public final int index;
    public final ChooseFragment fragment;

    public ChooseTabRunnable(ChooseFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                this.fragment.getBinding().recyclerView.scrollToPosition(0);
                return;
            case 1:
                this.fragment.getBinding().recyclerView.scrollToPosition(0);
                return;
            case 2:
                this.fragment.getBinding().recyclerView.scrollToPosition(0);
                return;
            case 3:
                this.fragment.getBinding().recyclerView.scrollToPosition(0);
                return;
            case 4:
                this.fragment.getBinding().recyclerView.scrollToPosition(0);
                return;
            case 5:
                // getTabAt(0) returns null when typeTab has no tabs, and then nothing is selected;
                // the same null check guards the area and sort cases below.
                TabLayout.Tab firstTypeTab = this.fragment.getBinding().typeTab.getTabAt(0);
                if (firstTypeTab != null) {
                    firstTypeTab.select();
                    return;
                }
                return;
            case 6:
                TabLayout.Tab firstAreaTab = this.fragment.getBinding().areaTab.getTabAt(0);
                if (firstAreaTab != null) {
                    firstAreaTab.select();
                    return;
                }
                return;
            // Index 7 and any value not matched above land here and reset sortTab.
            default:
                TabLayout.Tab firstSortTab = this.fragment.getBinding().sortTab.getTabAt(0);
                if (firstSortTab != null) {
                    firstSortTab.select();
                    return;
                }
                return;
        }
    }
}
