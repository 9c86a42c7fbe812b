/*
 * Holds a row whose layout carries a ListEmptyView with id view_empty. The holder exposes no
 * fields, so the row's content comes from the layout alone.
 */
package com.ralterix.videogallery.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.videogallery.R;
import com.ralterix.videogallery.widget.ListEmptyView;

public final class EmptyListViewHolder extends RecyclerView.ViewHolder {

    public EmptyListViewHolder(View itemView) {
        super(itemView);
        ListEmptyView emptyView = itemView.findViewById(R.id.view_empty);
    }
}
