/*
 * Looks up the viewAd frame layout once, when the row view is created, and keeps it in adContainer
 * so that binding code can reach it without another search.
 */
package com.ralterix.videogallery.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.videogallery.R;

public final class AdContainerViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout adContainer;

    public AdContainerViewHolder(View itemView) {
        super(itemView);
        adContainer = itemView.findViewById(R.id.viewAd);
    }
}
