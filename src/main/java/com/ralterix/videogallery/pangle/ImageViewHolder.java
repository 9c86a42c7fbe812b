/*
 * Ad view holder variant holding one ImageView, which is null until set. It has the same shape as
 * ImageHolder.
 */
package com.ralterix.videogallery.pangle;

import android.widget.ImageView;

public final class ImageViewHolder extends AdViewHolder {

    public ImageView imageView = null;
}
