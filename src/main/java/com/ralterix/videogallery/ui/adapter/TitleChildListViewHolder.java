/*
 * Holds a section title view and a nested RecyclerView for the section's items, both found by id
 * once when the row view is created.
 */
package com.ralterix.videogallery.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.videogallery.R;

public final class TitleChildListViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final RecyclerView childList;

    public TitleChildListViewHolder(View itemView) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
        TextView moreView = (TextView) itemView.findViewById(R.id.tv_more);
        // The cast assumes rv_child is a RecyclerView in the inflated layout.
        this.childList = (RecyclerView) itemView.findViewById(R.id.rv_child);
    }
}
