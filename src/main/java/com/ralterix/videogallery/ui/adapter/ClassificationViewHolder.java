/*
 * Resolves the must_classification_rv RecyclerView from the row view once and exposes it, so that
 * binding does not repeat findViewById.
 */
package com.ralterix.videogallery.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.videogallery.R;

public final class ClassificationViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerView classificationList;

    public ClassificationViewHolder(View itemView) {
        super(itemView);
        classificationList = itemView.findViewById(R.id.must_classification_rv);
    }
}
