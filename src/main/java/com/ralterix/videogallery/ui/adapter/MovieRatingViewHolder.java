/*
 * Keeps the cover, score, name and rating bar views of a rated movie row, found by id once when
 * the holder is created.
 */
package com.ralterix.videogallery.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.videogallery.R;

public final class MovieRatingViewHolder extends RecyclerView.ViewHolder {

    public final ImageView coverView;

    public final TextView scoreView;

    public final TextView nameView;

    /**
     * findViewById leaves this null if the inflated layout has no rating_score view.
     */
    public final RatingBar ratingBar;

    public MovieRatingViewHolder(View itemView) {
        super(itemView);
        this.coverView = itemView.findViewById(R.id.iv_cover);
        this.scoreView = itemView.findViewById(R.id.tv_score);
        this.nameView = itemView.findViewById(R.id.tv_name);
        this.ratingBar = itemView.findViewById(R.id.rating_score);
    }
}
