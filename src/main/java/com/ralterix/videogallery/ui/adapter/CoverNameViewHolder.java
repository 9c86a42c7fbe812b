/*
 * Holds the cover image and name text of a movie card so an adapter can bind them without looking
 * the views up again.
 */
package com.ralterix.videogallery.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.videogallery.R;

public final class CoverNameViewHolder extends RecyclerView.ViewHolder {
    public final ImageView coverView;

    public final TextView nameView;

    public CoverNameViewHolder(View view) {
        super(view);
        // Each field is read by id from the row view, and findViewById leaves a field null when
        // the layout lacks that id.
        this.coverView = (ImageView) view.findViewById(R.id.iv_cover);
        TextView scoreView = (TextView) view.findViewById(R.id.tv_score);
        this.nameView = (TextView) view.findViewById(R.id.tv_name);
    }
}
