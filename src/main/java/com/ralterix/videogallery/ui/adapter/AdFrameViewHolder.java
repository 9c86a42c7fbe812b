/*
 * Keeps the row's viewAd FrameLayout in a field so an adapter can fill the ad frame each time the
 * row is bound.
 */
package com.ralterix.videogallery.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.videogallery.R;

public final class AdFrameViewHolder extends RecyclerView.ViewHolder {

    public final FrameLayout adContainer;

    public AdFrameViewHolder(View itemView) {
        super(itemView);
        // findViewById gives null if the inflated layout has no viewAd view.
        this.adContainer = (FrameLayout) itemView.findViewById(R.id.viewAd);
    }

}
