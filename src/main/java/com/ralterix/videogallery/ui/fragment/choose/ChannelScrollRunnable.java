package com.ralterix.videogallery.ui.fragment.choose;

/**
 * Every index scrolls rvSelect to its top; index only tells the posting tabs apart.
 */
public final class ChannelScrollRunnable implements Runnable {
    public final /* synthetic */ int index;
    public final /* synthetic */ ChannelFragment this$0;

    public /* synthetic */ ChannelScrollRunnable(ChannelFragment channelFragment, int i) {
        this.index = i;
        this.this$0 = channelFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                int typeAll = ChannelFragment.TYPE_ALL;
                this.this$0.getBinding().rvSelect.scrollToPosition(0);
                return;
            case 1:
                int typeAll2 = ChannelFragment.TYPE_ALL;
                this.this$0.getBinding().rvSelect.scrollToPosition(0);
                return;
            case 2:
                int typeAll3 = ChannelFragment.TYPE_ALL;
                this.this$0.getBinding().rvSelect.scrollToPosition(0);
                return;
            case 3:
                int typeAll4 = ChannelFragment.TYPE_ALL;
                this.this$0.getBinding().rvSelect.scrollToPosition(0);
                return;
            default:
                int typeAll5 = ChannelFragment.TYPE_ALL;
                this.this$0.getBinding().rvSelect.scrollToPosition(0);
                return;
        }
    }
}
