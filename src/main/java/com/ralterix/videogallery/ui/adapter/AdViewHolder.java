/*
 * Holds the ad container of a recycled row, found once by id when the holder is created.
 */
package com.ralterix.videogallery.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.videogallery.R;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout adContainer;

    public AdViewHolder(View itemView) {
        super(itemView);
        // The generic findViewById infers FrameLayout from the field, so no explicit cast is
        // written.
        this.adContainer = itemView.findViewById(R.id.viewAd);
    }
}
