/*
 * Keeps references to a section row's title text, its more text and a nested RecyclerView of child
 * items. All three are resolved by id once, when the holder is constructed.
 */
package com.ralterix.videogallery.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.videogallery.R;

public final class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView moreView;
    public final RecyclerView childList;

    public SectionHeaderViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
        moreView = itemView.findViewById(R.id.tv_more);
        childList = itemView.findViewById(R.id.rv_child);
    }
}
