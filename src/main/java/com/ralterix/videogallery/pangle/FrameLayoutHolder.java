/*
 * Ad view holder variant carrying one FrameLayout, which is null until assigned.
 */
package com.ralterix.videogallery.pangle;

import android.widget.FrameLayout;

public final class FrameLayoutHolder extends AdViewHolder {

    public FrameLayout frameLayout = null;

}
