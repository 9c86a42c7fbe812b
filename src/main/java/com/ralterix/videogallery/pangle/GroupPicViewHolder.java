package com.ralterix.videogallery.pangle;

import android.widget.ImageView;

/**
 * Holder of the three-image feed ad layout (image mode 4), null until assigned.
 */
public final class GroupPicViewHolder extends AdViewHolder {

    /**
     * The fields are public and mutable and are filled from outside the holder.
     */
    public ImageView imageView1 = null;
    public ImageView imageView2 = null;
    public ImageView imageView3 = null;
}
