/*
 * Base RecyclerView holder. getViewOrNull looks up a child by id in the row view and returns it as
 * the caller's expected type, or null when the row has no view with that id.
 */
package com.ralterix.videogallery.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListAdViewHolder extends RecyclerView.ViewHolder {
    public final <T extends View> T getViewOrNull(int id) {
        return this.itemView.findViewById(id);
    }

    protected BaseListAdViewHolder() {
        super(null);
    }

    protected BaseListAdViewHolder(View itemView) {
        super(itemView);
    }
}
