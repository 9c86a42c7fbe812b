/*
 * Holds a section's title view, its more view and a nested RecyclerView for the child items, all
 * found by id once when the row view is created.
 */
package com.ralterix.videogallery.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.videogallery.R;

public final class TitleMoreChildViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView moreView;
    public final RecyclerView childList;

    public TitleMoreChildViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
        moreView = itemView.findViewById(R.id.tv_more);
        childList = (RecyclerView) itemView.findViewById(R.id.rv_child);
    }

}
