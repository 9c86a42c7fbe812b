package com.ralterix.videogallery.ui.fragment.choose;

import com.google.android.material.tabs.TabLayout;

/**
 * Index picks the action: 0 to 4 scroll the result list to the top; 5, 6 and other values select
 * the first tab of the type, area or sort row.
 */
public final class ChooseTabRunnable implements Runnable {
    public final /* synthetic */ int index;
    public final /* synthetic */ ChooseFragment this$0;

    public /* synthetic */ ChooseTabRunnable(ChooseFragment chooseFragment, int i) {
        this.index = i;
        this.this$0 = chooseFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Cases 0 to 4 behave the same; the index only keeps call sites apart.
        switch (this.index) {
            case 0:
                int i = ChooseFragment.TYPE_ALL;
                this.this$0.getBinding().recyclerView.scrollToPosition(0);
                return;
            case 1:
                int i2 = ChooseFragment.TYPE_ALL;
                this.this$0.getBinding().recyclerView.scrollToPosition(0);
                return;
            case 2:
                int i3 = ChooseFragment.TYPE_ALL;
                this.this$0.getBinding().recyclerView.scrollToPosition(0);
                return;
            case 3:
                int i4 = ChooseFragment.TYPE_ALL;
                this.this$0.getBinding().recyclerView.scrollToPosition(0);
                return;
            case 4:
                int i5 = ChooseFragment.TYPE_ALL;
                this.this$0.getBinding().recyclerView.scrollToPosition(0);
                return;
            case 5:
                int i6 = ChooseFragment.TYPE_ALL;
                // getTabAt returns null when the row has no tabs yet, so selection is skipped
                // then.
                TabLayout.Tab tabAt3 = this.this$0.getBinding().typeTab.getTabAt(0);
                if (tabAt3 != null) {
                    tabAt3.select();
                    return;
                }
                return;
            case 6:
                int i7 = ChooseFragment.TYPE_ALL;
                TabLayout.Tab tabAt4 = this.this$0.getBinding().areaTab.getTabAt(0);
                if (tabAt4 != null) {
                    tabAt4.select();
                    return;
                }
                return;
            default:
                int i8 = ChooseFragment.TYPE_ALL;
                TabLayout.Tab tabAt5 = this.this$0.getBinding().sortTab.getTabAt(0);
                if (tabAt5 != null) {
                    tabAt5.select();
                    return;
                }
                return;
        }
    }
}
