/*
 * Scrolls the channel fragment's rvSelect list back to its first item when run, and
 * ChannelClickListener posts it with a delay after opening a dropdown.
 */
package com.ralterix.videogallery.ui.fragment.choose;

public final class ChannelScrollRunnable implements Runnable {
    public final int index;
    public final ChannelFragment fragment;

    public ChannelScrollRunnable(ChannelFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every index, including values past 3 that reach default, does the same
        // scrollToPosition(0), so the index does not change the outcome.
        switch (this.index) {
            case 0:
                this.fragment.getBinding().rvSelect.scrollToPosition(0);
                return;
            case 1:
                this.fragment.getBinding().rvSelect.scrollToPosition(0);
                return;
            case 2:
                this.fragment.getBinding().rvSelect.scrollToPosition(0);
                return;
            case 3:
                this.fragment.getBinding().rvSelect.scrollToPosition(0);
                return;
            default:
                this.fragment.getBinding().rvSelect.scrollToPosition(0);
                return;
        }
    }
}
