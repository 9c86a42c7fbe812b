package com.ralterix.videogallery.ui.fragment.choose;

import android.view.View;

/**
 * One listener class serves four tabs; index picks the tab: 0 first tab, 1 type, 2 area, other
 * values sort.
 */
public final class ChannelClickListener implements View.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ ChannelFragment this$0;

    public /* synthetic */ ChannelClickListener(ChannelFragment channelFragment, int i) {
        this.index = i;
        this.this$0 = channelFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case toggles: if the dropdown is visible (0) for this tab, it is hidden (8) and
        // updateTabArrows(-1) resets every arrow; otherwise this tab's dropdown opens.
        switch (this.index) {
            case 0:
                int typeAll = ChannelFragment.TYPE_ALL;
                // Tab 0 compares selectedTab with the literal 0, not a TAB_ constant.
                if (this.this$0.getBinding().mustSelectAny.getVisibility() == 0 && this.this$0.selectedTab == 0) {
                    this.this$0.getBinding().mustSelectAny.setVisibility(8);
                    this.this$0.updateTabArrows(-1);
                    return;
                } else {
                    // Unlike the other tabs, opening tab 0 posts no delayed scroll.
                    this.this$0.showDropdown(0, new DropdownCallback(this.this$0, 1));
                    return;
                }
            case 1:
                int typeAll2 = ChannelFragment.TYPE_ALL;
                if (this.this$0.getBinding().mustSelectAny.getVisibility() != 0 || this.this$0.selectedTab != this.this$0.TAB_TYPE) {
                    this.this$0.showDropdown(this.this$0.TAB_TYPE, new DropdownCallback(this.this$0, 2));
                    // The 500 ms delay lets the dropdown list fill before rvSelect is scrolled
                    // back to the top.
                    this.this$0.getBinding().typeLayout.postDelayed(new ChannelScrollRunnable(this.this$0, 0), 500L);
                    return;
                } else {
                    this.this$0.getBinding().mustSelectAny.setVisibility(8);
                    this.this$0.updateTabArrows(-1);
                    return;
                }
            case 2:
                int typeAll3 = ChannelFragment.TYPE_ALL;
                if (this.this$0.getBinding().mustSelectAny.getVisibility() == 0 && this.this$0.selectedTab == this.this$0.TAB_AREA) {
                    this.this$0.getBinding().mustSelectAny.setVisibility(8);
                    this.this$0.updateTabArrows(-1);
                    return;
                } else {
                    this.this$0.showDropdown(this.this$0.TAB_AREA, new DropdownCallback(this.this$0, 3));
                    this.this$0.getBinding().areaLayout.postDelayed(new ChannelScrollRunnable(this.this$0, 1), 500L);
                    return;
                }
            default:
                int typeAll4 = ChannelFragment.TYPE_ALL;
                if (this.this$0.getBinding().mustSelectAny.getVisibility() == 0 && this.this$0.selectedTab == this.this$0.TAB_SORT) {
                    this.this$0.getBinding().mustSelectAny.setVisibility(8);
                    this.this$0.updateTabArrows(-1);
                    return;
                } else {
                    this.this$0.showDropdown(this.this$0.TAB_SORT, new DropdownCallback(this.this$0, 4));
                    this.this$0.getBinding().sortLayout.postDelayed(new ChannelScrollRunnable(this.this$0, 2), 500L);
                    return;
                }
        }
    }
}
